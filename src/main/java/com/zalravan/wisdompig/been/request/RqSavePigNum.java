/*
 * Holds a createtime and a uniacid in the nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 实时存栏查询请求 (pignum.savePigNum)
 */

public class RqSavePigNum {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * createtime is a single String with no parsing, so its date format is whatever the caller
         * sets.
         */
        private String createtime;
        private String uniacid;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
