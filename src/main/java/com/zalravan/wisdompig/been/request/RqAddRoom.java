/*
 * Wraps the request to add one building or pen, as a data object with uniacid, category, piggery,
 * pigsty and sign strings. Its single DataBean carries one entry, so adding several means building
 * and sending several requests.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 单个添加栋舍/栏位请求 (basic.roomStyAdd)
 */

public class RqAddRoom {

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
        /**
         * piggery and pigsty are independent strings; this class does not check that the pen
         * belongs to the building.
         */
        private String piggery;
        private String pigsty;
        private String sign;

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

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
        }

        public String getPigsty() {
            return pigsty;
        }

        public void setPigsty(String pigsty) {
            this.pigsty = pigsty;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
