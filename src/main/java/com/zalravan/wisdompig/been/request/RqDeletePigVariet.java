/*
 * Wraps a breed deletion request, as a data object with varid and uniacid strings, where varid
 * selects the breed. The caller fills both and passes the object to setData; either field left
 * unset stays null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除品种请求 (basic.deleteAssortment)
 */

public class RqDeletePigVariet {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String varid;
        private String uniacid;

        public String getVarid() {
            return varid;
        }

        public void setVarid(String varid) {
            this.varid = varid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
