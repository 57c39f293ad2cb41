/*
 * Holds uniacid, deviceID, a startDate–endDate span and page in the nested DataBean under the
 * outer data field. One payload shape is shared by the three calls listed in the class comment.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 设备报警记录请求 (humiture.alarmRecord, batchpiggy.Nh3Decord, batchpiggy.sunRecord)
 */

public class RqTeratureWarme {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String deviceID;
        /**
         * startDate and endDate are raw Strings whose format and order are not checked. This pair
         * is named differently from the starttime and endtime fields of other requests here.
         */
        private String startDate;
        private String endDate;
        /**
         * page is text and is kept without any range check.
         */
        private String page;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
