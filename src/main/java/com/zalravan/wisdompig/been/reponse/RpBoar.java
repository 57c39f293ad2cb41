/*
 * Holds a result made of a numeric code, a message and a list of records. The nesting mirrors that
 * shape: RpBoar wraps ResultBean, which holds the InfoBean list, so a caller goes through
 * getResult().getInfo() and then each record's getters. No class here validates or converts
 * anything; each getter returns exactly what its setter stored, and an unset level is null.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpBoar {

    /**
     * Null until set, so getResult().getCode() then throws a NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Keeps the status fields and the record list together inside the single result object.
     */
    public static class ResultBean {

        /**
         * A primitive int, so it reads 0 when never set, which cannot be told apart from a real
         * code of 0.
         */
        private int code;
        private String msg;
        /**
         * Stays null when never set; an empty list and a null list need separate handling before
         * iterating.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Null when the message was never set.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the stored list reference without copying, so adding or removing items through
         * it changes this object's list.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            // Keeps the caller's list reference as given; later edits to that list show through
            // getInfo().
            this.info = info;
        }

        /**
         * One record. Every field is a String, counts and dates included, so a caller that needs a
         * number from breed_num or pig_num must parse it and handle null or non-numeric text.
         */
        public static class InfoBean {
            /**
             * Some values come in pairs stored independently, such as state and state_en or
             * category and category_en; setting one never changes the other.
             */
            private String state_en;
            private String category_en;
            private String gestational_age;
            private String roomid;
            private String styid;
            private String room;
            private String swid;
            private String sex;
            private String gap;
            private String breed_num;
            private String state;
            private String pigsty;
            /**
             * Time values such as firsttime, statetime and birthday are plain text; any formatting
             * or parsing happens outside this class.
             */
            private String statetime;
            private String piggery;
            private String rfid;
            private String mark;
            private String realname;
            private String reason;
            private String firsttime;
            private String actual_state;
            private String qualify;
            private String varid;
            private String variety_name;
            private String batch_num;
            private String rate;
            private String category;
            private String pig_num;
            private String birthday;
            private String remark;
            private String boar_mark;
            private String sow_mark;

            public String getCategory_en() {
                return category_en;
            }

            public void setCategory_en(String category_en) {
                this.category_en = category_en;
            }

            public String getState_en() {
                return state_en;
            }

            public void setState_en(String state_en) {
                this.state_en = state_en;
            }

            public String getSow_mark() {
                return sow_mark;
            }

            public void setSow_mark(String sow_mark) {
                this.sow_mark = sow_mark;
            }

            public String getBoar_mark() {
                return boar_mark;
            }

            public void setBoar_mark(String boar_mark) {
                this.boar_mark = boar_mark;
            }

            public String getVariety_code() {
                return variety_code;
            }

            public void setVariety_code(String variety_code) {
                this.variety_code = variety_code;
            }

            /**
             * Declared after the accessors that read and write it; Java allows this, and it
             * behaves like the other record fields.
             */
            private String variety_code;

            public String getFirsttime() {
                return firsttime;
            }

            public void setFirsttime(String firsttime) {
                this.firsttime = firsttime;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            /**
             * Returned as the raw string; turning it into a number is left to the caller.
             */
            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getActual_state() {
                return actual_state;
            }

            public void setActual_state(String actual_state) {
                this.actual_state = actual_state;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getPigsty() {
                return pigsty;
            }

            public void setPigsty(String pigsty) {
                this.pigsty = pigsty;
            }

            public String getStatetime() {
                return statetime;
            }

            public void setStatetime(String statetime) {
                this.statetime = statetime;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getBreed_num() {
                return breed_num;
            }

            public void setBreed_num(String breed_num) {
                this.breed_num = breed_num;
            }

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getStyid() {
                return styid;
            }

            public void setStyid(String styid) {
                this.styid = styid;
            }

            public String getSwid() {
                return swid;
            }

            public void setSwid(String swid) {
                this.swid = swid;
            }

            public String getRfid() {
                return rfid;
            }

            /**
             * Held as text, so leading zeros or letters in the value survive unchanged.
             */
            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public String getGap() {
                return gap;
            }

            public void setGap(String gap) {
                this.gap = gap;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getVarid() {
                return varid;
            }

            public void setVarid(String varid) {
                this.varid = varid;
            }

            public String getVariety_name() {
                return variety_name;
            }

            public void setVariety_name(String variety_name) {
                this.variety_name = variety_name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Accepts null or any text; no trimming or length check is applied.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
