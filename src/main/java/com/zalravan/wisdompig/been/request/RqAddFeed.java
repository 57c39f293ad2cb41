/*
 * Wraps the request to add a feed, as a data object with uniacid, category and vendor strings that
 * stay null until set. setData must be called before the request is used, since getData otherwise
 * returns null, and no field is checked here for emptiness.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 添加饲料请求 (basic.setFeed)
 */

public class RqAddFeed {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String category;
        private String vendor;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
