/*
 * Bundles seventeen text fields in a nested DataBean, set and read through plain accessors and
 * reached through getData and setData on the outer object. No method computes, checks or copies
 * one field into another, so each value is returned exactly as the caller set it, and anything
 * never set reads back as null.
 */
package com.zalravan.wisdompig.been.request;

public class RqImmuneWrite {

    /**
     * Held by reference; replacing it with setData(null) makes getData return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, created as new RqImmuneWrite.DataBean() without an outer instance;
     * qualify the name, since other request classes here declare their own DataBean.
     */
    public static class DataBean {

        private String immid;
        /**
         * imm_time and immine_date are separate fields; neither is filled from the other, and no
         * date format is enforced on either.
         */
        private String imm_time;
        private String uniacid;
        private String flag;
        private String realname;
        private String vendor;
        private String product_date;
        private String batchno;
        private String imm_way;
        private String remark;

         /**
          * mid and immid are kept in separate fields and never copied into each other.
          */
         private String mid;//伪免疫的ID
         /**
          * Held as text, so summing or comparing needs parsing first; setNumber("05") keeps the
          * leading zero, and getNumber() returns "05".
          */
         private String number;//总数
         /**
          * state and flag accept any string; no allowed values are checked.
          */
         private String state;
         private String vacid;
         private String immine_date;
         /**
          * piggery and uniacid are independent strings with no link enforced between them.
          */
         private String piggery;
         private String uid;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getVacid() {
            return vacid;
        }

        public void setVacid(String vacid) {
            this.vacid = vacid;
        }

        public String getImmine_date() {
            return immine_date;
        }

        public void setImmine_date(String immine_date) {
            this.immine_date = immine_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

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

        public String getImm_time() {
            return imm_time;
        }

        public void setImm_time(String imm_time) {
            this.imm_time = imm_time;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getProduct_date() {
            return product_date;
        }

        public void setProduct_date(String product_date) {
            this.product_date = product_date;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getImm_way() {
            return imm_way;
        }

        public void setImm_way(String imm_way) {
            this.imm_way = imm_way;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
