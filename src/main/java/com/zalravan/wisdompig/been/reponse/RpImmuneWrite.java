/*
 * Holds plain mutable data: an outer object wrapping a ResultBean with an int code, a message
 * string and a List of InfoBean records, each made of nineteen string properties. Setters keep the
 * references they receive, so the list passed to setInfo is the one getInfo returns, and changes
 * through either are shared. Dates, doses and counts stay text, and no value is derived from
 * another.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * result stays null until setResult runs.
 */
public class RpImmuneWrite {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int; never setting it leaves 0.
         */
        private int code;
        private String msg;
        /**
         * Null until set. Callers must tell null apart from an empty list before looping.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * Stores the caller's list without copying, so later edits to that list show through
         * getInfo.
         */
        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Each record's fields are independent strings; no setter validates or reformats its
         * argument.
         */
        public static class InfoBean {

            private String mid;
            private String num;
            private String type;
            /**
             * batchs and swids each hold a whole value in one String; if several items are packed
             * into it, splitting them is up to the caller.
             */
            private String batchs;
            private String vacid;
            private String mark;
            /**
             * immine_date keeps its spelling, as do its accessors getImmine_date and
             * setImmine_date. It is a separate field from immune_set_date and immune_time, so
             * setting one does not change the others.
             */
            private String immine_date;
            private String immune_set_date;
            private String swids;
            private String timestr;
            private String immid;
            private String immune_type;
            private String birthday;
            private String pig;
            private String immune_obj;
            private String immune_name;
            private String immune_time;
            /**
             * immune_dose is text; a numeric dose must be parsed, and parsing null throws
             * NumberFormatException.
             */
            private String immune_dose;
            private String obj_state;
            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getVacid() {
                return vacid;
            }

            public void setVacid(String vacid) {
                this.vacid = vacid;
            }

            public String getImmune_set_date() {
                return immune_set_date;
            }

            public void setImmune_set_date(String immune_set_date) {
                this.immune_set_date = immune_set_date;
            }

            public String getImmune_type() {
                return immune_type;
            }

            public void setImmune_type(String immune_type) {
                this.immune_type = immune_type;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getSwids() {
                return swids;
            }

            public void setSwids(String swids) {
                this.swids = swids;
            }

            public String getBatchs() {
                return batchs;
            }

            public void setBatchs(String batchs) {
                this.batchs = batchs;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getPig() {
                return pig;
            }

            public void setPig(String pig) {
                this.pig = pig;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getImmid() {
                return immid;
            }

            public void setImmid(String immid) {
                this.immid = immid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImmune_obj() {
                return immune_obj;
            }

            public void setImmune_obj(String immune_obj) {
                this.immune_obj = immune_obj;
            }

            public String getImmune_name() {
                return immune_name;
            }

            public void setImmune_name(String immune_name) {
                this.immune_name = immune_name;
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

            public String getImmine_date() {
                return immine_date;
            }

            public void setImmine_date(String immine_date) {
                this.immine_date = immine_date;
            }
        }
    }
}
