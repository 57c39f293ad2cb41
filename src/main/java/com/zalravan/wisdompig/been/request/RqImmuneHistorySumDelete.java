/*
 * Identifies one entry by wid, together with uniacid, inside the nested DataBean of the outer data
 * field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除免疫录入请求 (immunity.deleteImmunieWrite)
 */

public class RqImmuneHistorySumDelete {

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
         * wid is the only record identifier this payload carries, and it stays null like uniacid
         * until its setter runs.
         */
        private String wid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
