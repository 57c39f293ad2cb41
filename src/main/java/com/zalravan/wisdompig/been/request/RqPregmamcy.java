/*
 * Carries a request as plain text: the outer object wraps one DataBean of fourteen String fields
 * that are read and written only through their getters and setters. A caller fills the DataBean,
 * attaches it with setData, and reads it back with getData. No field is derived from another, and
 * nothing is parsed or validated, so unset fields stay null and any value format is left to the
 * code that consumes the object.
 */
package com.zalravan.wisdompig.been.request;

public class RqPregmamcy {

    /**
     * Null until setData is called. The same DataBean reference is stored and returned, so later
     * changes to it show through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder that can be created on its own before being attached to the wrapper
     * with setData.
     */
    public static class DataBean {
        private String uniacid;
        private String swid;
        /**
         * The sow_ and boar_ fields come in matching rfid/gap pairs. Each pair is set
         * independently, and nothing here checks that both halves are present or agree.
         */
        private String sow_rfid;
        private String sow_gap;
        private String boar_rfid;
        private String boar_gap;
        /**
         * sort and checktime are kept as raw Strings. No ordering is applied and no time is parsed
         * in this class, so their formats depend entirely on the caller.
         */
        private String sort;
        private String checktime;

        /**
         * Stored as text with no allowed set of values enforced here; any value, including an
         * empty one, is accepted.
         */
        private String actual_state;

        /**
         * piggery, uid, realname, roomid and styid are independent setters. Nothing links roomid
         * to styid or uid to realname, so the caller must supply values that belong together.
         */
        private String piggery;
        private String uid;
        private String realname;
        private String roomid;
        private String styid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getSow_rfid() {
            return sow_rfid;
        }

        public void setSow_rfid(String sow_rfid) {
            this.sow_rfid = sow_rfid;
        }

        public String getSow_gap() {
            return sow_gap;
        }

        public void setSow_gap(String sow_gap) {
            this.sow_gap = sow_gap;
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

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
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

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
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
    }
}
