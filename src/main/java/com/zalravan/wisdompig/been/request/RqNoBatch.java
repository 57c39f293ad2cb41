/*
 * Holds uniacid, a starttime–endtime span and a page in the nested DataBean under the outer data
 * field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 无批次仔猪详情请求 (batchpiggy.noBatchDetail)
 */

public class RqNoBatch {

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
         * The span bounds are raw Strings, so their format and order are left to whoever fills
         * them.
         */
        private String starttime;
        private String endtime;
        /**
         * page is text, so any value set here is kept unchecked.
         */
        private String page;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
