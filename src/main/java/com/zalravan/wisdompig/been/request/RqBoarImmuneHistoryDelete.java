/*
 * Wraps the request to delete an immunity record or setting, as a data object with uniacid and
 * immid strings, where immid picks the entry. The object must be passed to setData before use.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除免疫记录请求 (swine.delSowImmuneRecord, immunity.deleteImmunitySet)
 */

public class RqBoarImmuneHistoryDelete {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String immid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getImmid() {
            return immid;
        }

        public void setImmid(String immid) {
            this.immid = immid;
        }
    }
}
