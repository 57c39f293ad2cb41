/*
 * Names the record by boarid together with uniacid, both kept in the nested DataBean under the
 * outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除精液记录请求 (swineBasic.deleteSemen)
 */

public class RqSemenDelete {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * boarid is stored as given and is the only record identifier field this payload offers.
         */
        private String boarid;
        private String uniacid;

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
    }
}
