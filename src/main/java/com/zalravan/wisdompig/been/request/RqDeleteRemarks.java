/*
 * Wraps a remark deletion request whose data object holds only the rid string naming the remark.
 * rid is null until set.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除备注请求 (swine.deleteRemark)
 */

public class RqDeleteRemarks {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String rid;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
    }
}
