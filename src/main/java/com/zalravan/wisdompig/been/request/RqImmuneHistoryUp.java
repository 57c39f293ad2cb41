/*
 * Carries sixteen text fields inside a nested DataBean, written and read through plain setters and
 * getters and reached through getData and setData on the outer object. Nothing validates, converts
 * or cross-fills them, so a field not set stays null.
 */
package com.zalravan.wisdompig.been.request;

public class RqImmuneHistoryUp {

    /**
     * setData stores the caller's object itself rather than a copy, so later edits to it are
     * visible through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it is built directly as new RqImmuneHistoryUp.DataBean(); its simple name clashes
     * with other DataBean classes in this package, so qualify it.
     */
    public static class DataBean {

        private String immid;
        /**
         * imm_time and immune_time are independent strings; setting one never fills the other, so
         * a caller needing both must set both, and neither has an enforced format.
         */
        private String imm_time;
        private String immune_time;
        private String obj_state;
        private String uniacid;
        private String wid;
        /**
         * The dose is text, so units and decimal form are not checked: "2" and "2.0" are kept as
         * different values and compare unequal as strings.
         */
        private String immune_dose;
        /**
         * realname, username and uid are three independent strings; none is derived from another
         * here.
         */
        private String realname;
        private String vendor;
        /**
         * product_date is stored without any date parsing, so an unparseable value is accepted and
         * returned as given.
         */
        private String product_date;
        private String batchno;
        private String imm_way;
        /**
         * remark is free text; null and empty stay distinct, and no length limit is applied here.
         */
        private String remark;
        private String username;
        private String vacid;
        private String uid;

        public String getVacid() {
            return vacid;
        }

        public void setVacid(String vacid) {
            this.vacid = vacid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getImm_time() {
            return imm_time;
        }

        public void setImm_time(String imm_time) {
            this.imm_time = imm_time;
        }

        public String getImmune_time() {
            return immune_time;
        }

        public void setImmune_time(String immune_time) {
            this.immune_time = immune_time;
        }

        public String getObj_state() {
            return obj_state;
        }

        public void setObj_state(String obj_state) {
            this.obj_state = obj_state;
        }

        public String getImmid() {
            return immid;
        }

        public void setImmid(String immid) {
            this.immid = immid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getImmune_dose() {
            return immune_dose;
        }

        public void setImmune_dose(String immune_dose) {
            this.immune_dose = immune_dose;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
