/*
 * Holds uid, page and category in the nested DataBean under the outer data field, and has no
 * uniacid.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 版本更新记录请求 (news.show)
 */

public class RqVersionUpdata {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        /**
         * page is text with no range check.
         */
        private String page;
        /**
         * category accepts any String, and no allowed values are defined here.
         */
        private String category;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
