/*
 * Wraps one DataBean that holds uniacid, batchid and sort as Strings, set through setters and
 * attached with setData. Values are stored without any checking, and unset fields stay null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:后台删除批次
 */

public class RqRevokeBatch {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String batchid;
        /**
         * sort is stored as text; this class does not restrict its values.
         */
        private String sort;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
