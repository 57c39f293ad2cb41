/*
 * Wraps one death or culling entry. A single DataBean type serves both the add and the edit calls,
 * so every field is optional at this level, and nothing here checks which ones are set. Unset
 * fields stay null, and getData is null until setData is called.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 死亡淘汰录入/修改请求 (basic.addDie, swineBasic.dieOutEdit)
 */

public class RqAddDeath {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String reason;
        private String uid;
        /**
         * id and swid are separate strings; this class does not link them or check that either is
         * present.
         */
        private String id;
        private String swid;
        /**
         * identify_time is kept as raw text, so its date format is whatever the caller writes.
         */
        private String identify_time;
        /**
         * types is a String rather than a number or enum, so any value passes through unchecked.
         */
        private String types;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getIdentify_time() {
            return identify_time;
        }

        public void setIdentify_time(String identify_time) {
            this.identify_time = identify_time;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }
    }
}
