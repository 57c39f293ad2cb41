/*
 * Wraps a reply as a ResultBean with an int code and a list of InfoBean rows. Each row has
 * twenty-two string fields, the widest row among these replies. It contains every field of
 * RpImmuneHistory, RpImmineHistory and RpImmineHistoryDetali, including both imm_time and
 * immune_time. It adds state, obj_state, num, pig, timestr, product_date, vacid, mark and uid.
 * Nothing is computed: each getter returns its field and each setter replaces it, so a field that
 * was never set reads null.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of immunity.catImmuniteRecord
 * (read by ImmuneHostoryAdapter, ImmuneHostoryLookActivity).
 */
public class RpImmuneHistorySum {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        /**
         * Kept by reference and null until set; the class neither sorts nor filters the rows, so
         * their order is whatever the setter received.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * state and obj_state are independent strings; no rule here links them or limits them
             * to a fixed set of values.
             */
            private String state;
            private String immune_name;
            private String obj_state;
            private String type;
            /**
             * num is a string, so a caller totalling rows must parse each one; concatenating "12"
             * and "3" as text gives "123", not 15.
             */
            private String num;
            private String pig;
            private String immune_time;
            /**
             * timestr is held as a separate string next to imm_time and immune_time, and none of
             * the three is derived from another here.
             */
            private String timestr;
            private String imm_time;
            private String immune_dose;
            /**
             * A row holds several identifier strings (wid, immid, vacid, uid), and nothing here
             * checks that they are present or consistent with one another.
             */
            private String wid;
            private String vendor;
            private String batchno;
            private String remark;
            private String realname;
            private String immune_obj;
            private String imm_way;
            /**
             * product_date is kept as text with no date parsing, so an invalid date is caught, if
             * at all, only by whoever reads it.
             */
            private String product_date;
            private String immid;
            private String vacid;
            private String mark;
            private String uid;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getImmune_name() {
                return immune_name;
            }

            public void setImmune_name(String immune_name) {
                this.immune_name = immune_name;
            }

            public String getObj_state() {
                return obj_state;
            }

            public void setObj_state(String obj_state) {
                this.obj_state = obj_state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPig() {
                return pig;
            }

            public void setPig(String pig) {
                this.pig = pig;
            }

            public String getImmune_time() {
                return immune_time;
            }

            public void setImmune_time(String immune_time) {
                this.immune_time = immune_time;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getImm_time() {
                return imm_time;
            }

            public void setImm_time(String imm_time) {
                this.imm_time = imm_time;
            }

            public String getImmune_dose() {
                return immune_dose;
            }

            public void setImmune_dose(String immune_dose) {
                this.immune_dose = immune_dose;
            }

            public String getWid() {
                return wid;
            }

            public void setWid(String wid) {
                this.wid = wid;
            }

            public String getVendor() {
                return vendor;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            public String getBatchno() {
                return batchno;
            }

            public void setBatchno(String batchno) {
                this.batchno = batchno;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getImmune_obj() {
                return immune_obj;
            }

            public void setImmune_obj(String immune_obj) {
                this.immune_obj = immune_obj;
            }

            public String getImm_way() {
                return imm_way;
            }

            public void setImm_way(String imm_way) {
                this.imm_way = imm_way;
            }

            public String getProduct_date() {
                return product_date;
            }

            public void setProduct_date(String product_date) {
                this.product_date = product_date;
            }

            public String getImmid() {
                return immid;
            }

            public void setImmid(String immid) {
                this.immid = immid;
            }

            public String getVacid() {
                return vacid;
            }

            public void setVacid(String vacid) {
                this.vacid = vacid;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
