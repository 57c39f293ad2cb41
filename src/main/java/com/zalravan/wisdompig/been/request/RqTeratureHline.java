/*
 * Pairs a deviceID with uniacid in the nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 温湿度设备详情请求 (humiture.deviceDetail)
 */

public class RqTeratureHline {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * deviceID keeps the capitalised ID in its field name and is stored as given, with no
         * check for null or empty.
         */
        private String deviceID;
        private String uniacid;

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
