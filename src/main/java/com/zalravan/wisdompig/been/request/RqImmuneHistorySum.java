/*
 * Carries uniacid, a startTime–endTime span and a page number inside a nested DataBean under the
 * outer data field. Its span fields use the camelCase names startTime and endTime, not the
 * starttime and endtime used by other time-span requests in this package.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 按时间段分页查询请求 (immunity.catImmuniteRecord, report.boarDeath, report.delivery, report.parityFarrowing)
 */

public class RqImmuneHistorySum {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        /**
         * The span bounds are stored as raw Strings, with no parsing and no check that startTime
         * comes before endTime.
         */
        private String startTime;
        private String endTime;
        /**
         * page is text, so a value such as "1" is kept as given without any range check.
         */
        private String page;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
