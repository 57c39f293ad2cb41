/*
 * Holds plain mutable data: an outer object wrapping a ResultBean with an int code and a List of
 * InfoBean records, each made of string values. There is no message field at this level. Setters
 * store the given reference without copying, and getters return it, so a list passed to setInfo
 * and the list later read back are the same object. Nothing here checks, sorts or filters the
 * records.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * result stays null until setResult runs, so chained calls on a fresh instance throw
 * NullPointerException.
 */
public class RpBreedHistory {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int that reads as 0 when never set.
         */
        private int code;
        /**
         * Null until set. An empty list and a null list are different states here, and callers
         * must handle both before iterating.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the stored list itself; adding or removing entries through it changes what every
         * later getInfo call sees.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Each record holds eighteen independent strings; no field is derived from another.
         */
        public static class InfoBean {

            private String createtime;
            private String breedid;
            private String sowid;
            private String gestational_age;
            private String before_state;
            private String birthtime;
            private String actual_state;
            private String firsttime;
            /**
             * defective and healthy are text, so summing them needs parsing first: "2" and "8"
             * become 10 only after Integer.parseInt on each.
             */
            private String defective;
            private String healthy;
            private String checktime;
            private String qualify;
            /**
             * The _en variants are stored apart from actual_state and before_state, and nothing
             * keeps each pair consistent.
             */
            private String actual_state_en;
            private String before_state_en;
            /**
             * pregnancyid, deliveryid and weanid may each be null on their own; no field here
             * requires another to be set.
             */
            private String pregnancyid;
            private String deliveryid;
            private String weanid;
            private String weantime;

            public String getActual_state_en() {
                return actual_state_en;
            }

            public void setActual_state_en(String actual_state_en) {
                this.actual_state_en = actual_state_en;
            }

            public String getBefore_state_en() {
                return before_state_en;
            }

            public void setBefore_state_en(String before_state_en) {
                this.before_state_en = before_state_en;
            }

            public String getDefective() {
                return defective;
            }

            public void setDefective(String defective) {
                this.defective = defective;
            }

            public String getPregnancyid() {
                return pregnancyid;
            }

            public void setPregnancyid(String pregnancyid) {
                this.pregnancyid = pregnancyid;
            }

            public String getDeliveryid() {
                return deliveryid;
            }

            public void setDeliveryid(String deliveryid) {
                this.deliveryid = deliveryid;
            }

            public String getWeanid() {
                return weanid;
            }

            public void setWeanid(String weanid) {
                this.weanid = weanid;
            }

            public String getBreedid() {
                return breedid;
            }

            public void setBreedid(String breedid) {
                this.breedid = breedid;
            }

            public String getChecktime() {
                return checktime;
            }

            public void setChecktime(String checktime) {
                this.checktime = checktime;
            }

            public String getBirthtime() {
                return birthtime;
            }

            public void setBirthtime(String birthtime) {
                this.birthtime = birthtime;
            }

            public String getFirsttime() {
                return firsttime;
            }

            public void setFirsttime(String firsttime) {
                this.firsttime = firsttime;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getHealthy() {
                return healthy;
            }

            public void setHealthy(String healthy) {
                this.healthy = healthy;
            }

            public String getWeantime() {
                return weantime;
            }

            public void setWeantime(String weantime) {
                this.weantime = weantime;
            }

            public String getActual_state() {
                return actual_state;
            }

            public void setActual_state(String actual_state) {
                this.actual_state = actual_state;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getBefore_state() {
                return before_state;
            }

            public void setBefore_state(String before_state) {
                this.before_state = before_state;
            }

            public String getSowid() {
                return sowid;
            }

            public void setSowid(String sowid) {
                this.sowid = sowid;
            }
        }
    }
}
