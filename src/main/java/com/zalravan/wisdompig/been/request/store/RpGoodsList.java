/*
 * Request body for a paged, sorted goods list. The caller fills a nested DataBean and attaches it
 * through setData, so the serialized form carries page, sortField, sortBy and uid under one data
 * object.
 */
package com.zalravan.wisdompig.been.request.store;

/**
 * 商城商品列表请求 (mall.goodsList)
 */

public class RpGoodsList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * page is a primitive int, so a page that is never set goes out as 0 rather than null.
         */
        private int page;
        private String sortField;
        private String sortBy;
        private String uid;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getSortField() {
            return sortField;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public String getSortBy() {
            return sortBy;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
