/*
 * Carries the fields of a request as plain text: the outer object holds one DataBean, and the
 * DataBean holds uniacid plus a deviceID_ and a deviceNode_ value for each of the suffixes tem,
 * light and Nh3. A caller creates a DataBean, fills it through its setters and attaches it with
 * setData. Nothing is computed, checked or defaulted, so any field the caller does not set stays
 * null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:器件详情请求
 */

public class RqLiveDetai {

    /**
     * Starts null until setData is called. getData hands back the same reference setData stored,
     * so edits made to the DataBean after attaching it are seen through the wrapper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an RqLiveDetai instance and then attached
     * with setData.
     */
    public static class DataBean {

        private String uniacid;
        /**
         * The three deviceID_ fields and the three deviceNode_ fields use the same suffixes, so
         * each suffix forms one ID/node pair. Both halves are free-form Strings that are not
         * validated, so a caller must keep each pair consistent.
         */
        private String deviceID_tem;
        private String deviceID_light;
        private String deviceID_Nh3;
        private String deviceNode_tem;
        private String deviceNode_light;
        private String deviceNode_Nh3;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getDeviceID_tem() {
            return deviceID_tem;
        }

        public void setDeviceID_tem(String deviceID_tem) {
            this.deviceID_tem = deviceID_tem;
        }

        public String getDeviceID_light() {
            return deviceID_light;
        }

        public void setDeviceID_light(String deviceID_light) {
            this.deviceID_light = deviceID_light;
        }

        public String getDeviceID_Nh3() {
            return deviceID_Nh3;
        }

        public void setDeviceID_Nh3(String deviceID_Nh3) {
            this.deviceID_Nh3 = deviceID_Nh3;
        }

        public String getDeviceNode_tem() {
            return deviceNode_tem;
        }

        public void setDeviceNode_tem(String deviceNode_tem) {
            this.deviceNode_tem = deviceNode_tem;
        }

        public String getDeviceNode_light() {
            return deviceNode_light;
        }

        public void setDeviceNode_light(String deviceNode_light) {
            this.deviceNode_light = deviceNode_light;
        }

        public String getDeviceNode_Nh3() {
            return deviceNode_Nh3;
        }

        public void setDeviceNode_Nh3(String deviceNode_Nh3) {
            this.deviceNode_Nh3 = deviceNode_Nh3;
        }
    }
}
