/*
 * Holds the body for querying an ammonia history trend. A data wrapper holds a bean with the
 * uniacid, a device id and an an_node value, all strings.
 */
package com.zalravan.wisdompig.been.request;

/**
 *查看氨气历史走势
 */

public class RqAmmoniaHline {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * uniacid : UNIACID_PLACEHOLDER
         * DeviceId : xxxxxxxxx
         * an_node : 1
         */

        private String uniacid;
        /**
         * Capitalized unlike the other fields, matching the DeviceId key in the sample. Its setter
         * assigns it from the parameter deviceId.
         */
        private String DeviceId;
        private String an_node;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String deviceId) {
            DeviceId = deviceId;
        }

        public String getAn_node() {
            return an_node;
        }

        public void setAn_node(String an_node) {
            this.an_node = an_node;
        }
    }
}
