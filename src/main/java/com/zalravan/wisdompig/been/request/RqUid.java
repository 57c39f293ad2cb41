/*
 * Carries a uid and a uniacid in the nested DataBean under the outer data field, and its DataBean
 * has the same two fields as RqGetPermission's.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 用户id / 猪场id 请求
 */
public class RqUid {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each field starts null and stays null unless its setter runs.
         */
        private String uid;
        private String uniacid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
