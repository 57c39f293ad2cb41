/*
 * Wraps three text fields, uniacid, flag and saveid, in a nested DataBean behind getData and
 * setData; each stays null until set and is returned unchanged.
 */
package com.zalravan.wisdompig.been.request;

public class RqInventoryHistory {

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
         * flag is free text; no allowed values are checked here.
         */
        private String flag;
        private String saveid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getSaveid() {
            return saveid;
        }

        public void setSaveid(String saveid) {
            this.saveid = saveid;
        }
    }
}
