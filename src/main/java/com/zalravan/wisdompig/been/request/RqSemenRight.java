/*
 * Wraps one DataBean of four Strings (uniacid, boarid, flag, swid), filled through setters and
 * attached with setData. No field is checked or derived, and any field left unset is null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:精液请求
 */
public class RqSemenRight {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String uniacid;
        private String boarid;
        /**
         * flag is stored as any String; no allowed values are enforced here.
         */
        private String flag;
        private String swid;

        public String getBoarid() {
            return boarid;
        }

        public void setBoarid(String boarid) {
            this.boarid = boarid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
