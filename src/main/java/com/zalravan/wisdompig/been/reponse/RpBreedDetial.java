/*
 * Holds plain mutable data in three nested levels: an outer object whose only field is a
 * ResultBean, which carries an int code, a message string and a single InfoBean record of string
 * values. Nothing here validates, converts or links values. Each setter stores its argument as
 * given, and each getter returns that same reference. Callers therefore walk getResult().getInfo()
 * and must null-check every step themselves. Every record value is a String, so dates and numbers
 * stay text until a caller parses them.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * A new instance has result null until setResult runs, so calling getResult().getCode() on it
 * throws NullPointerException.
 */
public class RpBreedDetial {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing instance; it keeps the status
     * fields and the single record together.
     */
    public static class ResultBean {

        /**
         * Primitive int, so a code that was never set reads as 0, and that cannot be told apart
         * from an explicit 0.
         */
        private int code;
        /**
         * One record, not a list; it stays null when nothing was set, and getInfo then returns
         * null.
         */
        private InfoBean info;
        /**
         * Independent of code: nothing here checks that a message matches a code value.
         */
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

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
         * Twenty-four string properties whose names keep their underscores, which is why the
         * accessors read getBoar_mark rather than getBoarMark. Renaming a field or accessor
         * changes the property name these accessors expose.
         */
        public static class InfoBean {

            private String sowid;
            private String styid;
            private String roomid;
            private String category;
            private String pigsty;
            private String boar_rfid;
            private String boar_swid;
            private String sow_swid;
            private String mark;
            private String boar_mark;
            private String sow_mark;
            /**
             * The second_boar_mark and second_boar_swid pair is stored apart from boar_mark and
             * boar_swid; setting one pair leaves the other as it was.
             */
            private String second_boar_mark;
            private String second_boar_swid;
            private String secondtime;
            /**
             * Held as text, so a caller needing a number must parse it: Integer.parseInt("3")
             * gives 3, while parseInt(null) throws NumberFormatException.
             */
            private String boar_gap;
            /**
             * before_state and before_state_value are set separately, and nothing keeps the two in
             * agreement.
             */
            private String before_state;
            /**
             * Time values carry no format check; comparing them with String.compareTo orders them
             * by characters, so "9" sorts after "10" unless every value has the same fixed width.
             */
            private String duetime;
            private String gestational_age;
            private String piggery;
            private String before_state_value;
            private String uid;
            private String createtime;
            private String firsttime;
            private String realname;

            public String getSecond_boar_mark() {
                return second_boar_mark;
            }

            public void setSecond_boar_mark(String second_boar_mark) {
                this.second_boar_mark = second_boar_mark;
            }

            public String getSecond_boar_swid() {
                return second_boar_swid;
            }

            public void setSecond_boar_swid(String second_boar_swid) {
                this.second_boar_swid = second_boar_swid;
            }

            public String getBefore_state_value() {
                return before_state_value;
            }

            public void setBefore_state_value(String before_state_value) {
                this.before_state_value = before_state_value;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getSow_swid() {
                return sow_swid;
            }

            public void setSow_swid(String sow_swid) {
                this.sow_swid = sow_swid;
            }

            public String getBoar_swid() {
                return boar_swid;
            }

            public void setBoar_swid(String boar_swid) {
                this.boar_swid = boar_swid;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPigsty() {
                return pigsty;
            }

            public void setPigsty(String pigsty) {
                this.pigsty = pigsty;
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

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getFirsttime() {
                return firsttime;
            }

            public void setFirsttime(String firsttime) {
                this.firsttime = firsttime;
            }

            public String getSowid() {
                return sowid;
            }

            public void setSowid(String sowid) {
                this.sowid = sowid;
            }

            public String getBoar_rfid() {
                return boar_rfid;
            }

            public void setBoar_rfid(String boar_rfid) {
                this.boar_rfid = boar_rfid;
            }

            public String getBoar_gap() {
                return boar_gap;
            }

            public void setBoar_gap(String boar_gap) {
                this.boar_gap = boar_gap;
            }

            public String getSecondtime() {
                return secondtime;
            }

            public void setSecondtime(String secondtime) {
                this.secondtime = secondtime;
            }

            public String getBefore_state() {
                return before_state;
            }

            public void setBefore_state(String before_state) {
                this.before_state = before_state;
            }

            public String getDuetime() {
                return duetime;
            }

            public void setDuetime(String duetime) {
                this.duetime = duetime;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
