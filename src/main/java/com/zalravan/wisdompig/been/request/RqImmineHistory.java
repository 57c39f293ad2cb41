/*
 * Holds seven text fields in a nested DataBean behind getData and setData, with no logic of its
 * own; each field is null until set and is returned exactly as stored.
 */
package com.zalravan.wisdompig.been.request;

public class RqImmineHistory {

    /**
     * Kept by reference, so changes through the caller's DataBean show through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String wid;
        /**
         * page is a String, so a caller paging through results must parse it and decide what null
         * or non-numeric text means; nothing here defaults it.
         */
        private String page;
        private String swid;
        private String uniacid;
        /**
         * obj_state and flag are free text; no allowed values are checked.
         */
        private String obj_state;
        private String flag;
        private String immid;

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getObj_state() {
            return obj_state;
        }

        public void setObj_state(String obj_state) {
            this.obj_state = obj_state;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getImmid() {
            return immid;
        }

        public void setImmid(String immid) {
            this.immid = immid;
        }
    }
}
