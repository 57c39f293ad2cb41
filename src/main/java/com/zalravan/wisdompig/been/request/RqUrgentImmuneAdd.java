/*
 * Carries a request as text: the outer object holds one DataBean of seventeen String fields
 * covering timing, dose, way, state, location, remark, user and vaccine-source values. A caller
 * fills the DataBean through its setters and attaches it with setData. Nothing is parsed,
 * defaulted or cross-checked, so fields with similar names stay fully independent and unset fields
 * remain null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:紧急免疫提交数据
 */
public class RqUrgentImmuneAdd {

    /**
     * Null until setData is called. getData returns the same DataBean reference that was stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder that can be built before any RqUrgentImmuneAdd exists.
     */
    public static class DataBean {

        private String uniacid;
        private String type;
        /**
         * immune_time and imm_time are two distinct fields. Setting one leaves the other
         * unchanged, so a caller needing both must set both.
         */
        private String immune_time;
        private String immune_dose;
        /**
         * obj_state and state are likewise separate; neither is derived from the other.
         */
        private String obj_state;
        private String imm_time;
        private String imm_way;
        private String state;
        private String piggery;
        /**
         * remark is free text with no length limit enforced in this class.
         */
        private String remark;
        private String username;
        private String realname;

        /**
         * vacid and uid are declared apart from the other fields, but they are ordinary Strings
         * like the rest.
         */
        private String vacid;

        private String uid;

        /**
         * vendor, product_date and batchno are stored as given. product_date is not parsed as a
         * date.
         */
        private String vendor;
        private String product_date;
        private String batchno;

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

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImmune_time() {
            return immune_time;
        }

        public void setImmune_time(String immune_time) {
            this.immune_time = immune_time;
        }

        public String getImmune_dose() {
            return immune_dose;
        }

        public void setImmune_dose(String immune_dose) {
            this.immune_dose = immune_dose;
        }

        public String getObj_state() {
            return obj_state;
        }

        public void setObj_state(String obj_state) {
            this.obj_state = obj_state;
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
