/*
 * Pairs styid with uniacid in the nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除栏位请求 (basic.deleteSty)
 */

public class RqStyId {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * styid is stored as given, and a null or empty value is not rejected.
         */
        private String styid;
        private String uniacid;

        public String getStyid() {
            return styid;
        }

        public void setStyid(String styid) {
            this.styid = styid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
