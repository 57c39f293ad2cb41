/*
 * Carries one saveid in the nested DataBean of the outer data field and, unlike many requests
 * here, has no uniacid field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除盘点记录请求 (basic.deleteSaveRecord)
 */

public class RqInventoryDelete {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String saveid;

        public String getSaveid() {
            return saveid;
        }

        public void setSaveid(String saveid) {
            this.saveid = saveid;
        }
    }
}
