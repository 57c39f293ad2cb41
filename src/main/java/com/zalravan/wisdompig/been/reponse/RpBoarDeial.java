/*
 * Holds a result made of a code, a message and one record object rather than a list. The caller
 * reaches the record through getResult().getInfo(), and each level is null when it was never set.
 * The record has fields the list form lacks, such as backfat, due_time, state_value and
 * category_value, and every one of its fields is a String.
 */
package com.zalravan.wisdompig.been.reponse;

public class RpBoarDeial {

    /**
     * Null until set; getResult().getInfo() then throws a NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Defaults to 0 when never set, the same as an explicit 0.
         */
        private int code;
        private String msg;
        /**
         * A single object, not a list, so an absent record leaves this null rather than empty.
         */
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the held record itself, so setter calls on it change this response's data.
         */
        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * All values are strings, so numeric-looking ones like backfat, gap or breed_num need
         * parsing by the caller, with null and non-numeric text handled.
         */
        public static class InfoBean {

            private String gestational_age;
            private String roomid;
            private String styid;
            private String room;
            private String swid;
            private String sex;
            private String gap;
            private String state;
            private String pigsty;
            private String statetime;
            private String piggery;
            private String rfid;
            private String mark;
            /**
             * state_value and category_value are stored apart from state and category; setting one
             * pair leaves the other unchanged.
             */
            private String state_value;
            private String category_value;
            private String varid;
            private String variety_name;
            private String pig_num;
            private String birthday;
            private String remark;
            private String backfat;
            /**
             * Kept as raw text like the other time fields; no date parsing happens here.
             */
            private String due_time;
            private String category;
            private String breed_num;

            public String getDue_time() {
                return due_time;
            }

            public void setDue_time(String due_time) {
                this.due_time = due_time;
            }

            /**
             * Returns the stored text unchanged; "18.5", for example, still needs
             * Double.parseDouble to become a number.
             */
            public String getBackfat() {
                return backfat;
            }

            public void setBackfat(String backfat) {
                this.backfat = backfat;
            }

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            public String getState_value() {
                return state_value;
            }

            public void setState_value(String state_value) {
                this.state_value = state_value;
            }

            public String getCategory_value() {
                return category_value;
            }

            public void setCategory_value(String category_value) {
                this.category_value = category_value;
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

            public String getSwid() {
                return swid;
            }

            public void setSwid(String swid) {
                this.swid = swid;
            }

            public String getRfid() {
                return rfid;
            }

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

            /**
             * Kept as text; comparing dates means parsing it first in whatever format it holds.
             */
            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            /**
             * Returned as text; a value such as "114" needs Integer.parseInt, which throws
             * NumberFormatException on null or blank input.
             */
            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getBreed_num() {
                return breed_num;
            }

            /**
             * Stores whatever text is passed, null included; no range or format check is made.
             */
            public void setBreed_num(String breed_num) {
                this.breed_num = breed_num;
            }
        }
    }
}
