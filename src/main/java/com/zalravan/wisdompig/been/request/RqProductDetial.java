/*
 * Carries page, time, state and uniacid in the nested DataBean of the outer data field, all as
 * unvalidated Strings.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 生产明细列表请求 (pignum.breedDetailList, pignum.deliveryDetailList)
 */

public class RqProductDetial {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String page;
        /**
         * time is a single String, not a start–end pair as in the time-span requests here, and
         * this class does not set its format.
         */
        private String time;
        /**
         * state is free text, and no allowed values are defined here.
         */
        private String state;
        private String uniacid;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
