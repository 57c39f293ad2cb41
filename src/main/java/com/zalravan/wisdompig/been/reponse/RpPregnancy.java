/*
 * Holds a sow-record reply. RpPregnancy wraps one ResultBean with a code, a message and one
 * InfoBean made of IDs, location names, a before and an actual state, a realname, and two time
 * strings. All values are kept as text and each accessor only reads or writes its field, so state
 * changes, ID lookups and time parsing happen in callers.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * 返回  (母猪)
 */

public class RpPregnancy {

    /**
     * This is null until set, so check it and then getInfo() before reading the record.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private InfoBean info;
        private String msg;
        /**
         * A code that was never set reads as 0, which cannot be told apart from a real 0.
         */
        private int code;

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

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Every field is a String, including IDs and times, so an unset field is null. IDs are
         * compared as text, which means "07" and "7" are different values here.
         */
        public static class InfoBean {

            /**
             * before_state and actual_state are set independently. Nothing here requires them to
             * differ or keeps any history between them.
             */
            private String actual_state;
            private String before_state;
            private String piggery;
            private String realname;
            private String sowid;
            private String uid;
            /**
             * actual_stateid sits beside actual_state but is set separately, so the two can
             * disagree unless the caller sets both.
             */
            private String actual_stateid;
            /**
             * Location is spread over piggery, pigsty, roomid and styid, and nothing here checks
             * that these values belong together.
             */
            private String category;
            private String pigsty;
            private String roomid;
            private String styid;
            /**
             * checktime and createtime are raw text. Sorting or comparing them as times needs
             * parsing by the caller, because string order only matches time order for fixed-width
             * formats.
             */
            private String checktime;
            private String createtime;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getActual_stateid() {
                return actual_stateid;
            }

            public void setActual_stateid(String actual_stateid) {
                this.actual_stateid = actual_stateid;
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

            public String getChecktime() {
                return checktime;
            }

            public void setChecktime(String checktime) {
                this.checktime = checktime;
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

            public String getSowid() {
                return sowid;
            }

            public void setSowid(String sowid) {
                this.sowid = sowid;
            }

            public String getBefore_state() {
                return before_state;
            }

            public void setBefore_state(String before_state) {
                this.before_state = before_state;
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
