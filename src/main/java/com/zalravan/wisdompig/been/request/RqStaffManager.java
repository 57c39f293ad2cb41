/*
 * Carries page, queryStr, uniacid and uid in the nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 员工列表请求 (user.memberInfo)
 */

public class RqStaffManager {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * page is text with no range check.
         */
        private String page;
        /**
         * queryStr is an unfiltered String, so null and empty values are both stored as given, and
         * this class neither trims nor escapes it.
         */
        private String queryStr;
        private String uniacid;
        private String uid;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getQueryStr() {
            return queryStr;
        }

        public void setQueryStr(String queryStr) {
            this.queryStr = queryStr;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
