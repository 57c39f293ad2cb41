/*
 * Holds the body for a vaccine event. A data wrapper holds a bean with the event type, uniacid,
 * immune dose, immune time, obj_state and vacid. Type is the only int field, so it reads 0 until
 * set, while every string field reads null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 疫苗事件   请求体
 */

public class RqAddVaccineEvent {

    /**
     * data : {"type":1,"uniacid":"3","immune_dose":"3","immune_time":"00:00","obj_state":"10","vacid":3}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * type : 1     是   1：胚胎、精液免疫 2：断奶转群免疫 3：保育转直接出栏日龄 4：后备母猪免疫
         * uniacid : 3
         * immune_dose : 3
         * immune_time : 00:00
         * obj_state : 10   类型1： 没有juli  否则在2-95之间
         * vacid : 3
         */

        private int type;
        private String uniacid;
        private String immune_dose;
        private String immune_time;
        /**
         * Stored as plain text, so the 2 to 95 range noted above is not checked here.
         */
        private String obj_state;
        /**
         * Kept as a String although the sample JSON writes vacid as the bare number 3.
         */
        private String vacid;

        public String getVacid() {
            return vacid;
        }

        public void setVacid(String vacid) {
            this.vacid = vacid;
        }

        /**
         * Explicit no-argument constructor. It sets nothing, so type defaults to 0 and the other
         * fields to null.
         */
        public DataBean() {
        }

        public String getImmune_dose() {
            return immune_dose;
        }

        public void setImmune_dose(String immune_dose) {
            this.immune_dose = immune_dose;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
