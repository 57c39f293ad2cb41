/*
 * Holds the body for adding a breeding record. A data wrapper holds a bean with the sow and boar
 * swids, an optional second boar, first and second service times, due time, gestational age,
 * location (piggery, room, sty), uid, uniacid and a prior state. Beyond the sample keys it also
 * has rfid and gap values for sow and boar plus a realname. All of these are strings that stay
 * null unless set.
 */
package com.zalravan.wisdompig.been.request;

/**添加配种接口
 *
 */

public class RqBreed {


    /**
     * data : {"second_boar_swid":"0202","firsttime":"20180104","sort":"1","roomid":"123","styid":"123","gestational_age":"13","sow_swid":"0101","duetime":"20180117","piggery":"01","uid":"4","before_state":"","secondtime":"20180111","uniacid":"3","boar_swid":"0202"}
     * second_boar_swid : 0202
     * firsttime : 20180104
     * sort : 1
     * roomid : 123
     * styid : 123
     * gestational_age : 13
     * sow_swid : 0101
     * duetime : 20180117
     * piggery : 01
     * uid : 4
     * before_state :
     * secondtime : 20180111
     * uniacid : 3
     * boar_swid : 0202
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
         * Second boar swid. The sample sets it to the same value as boar_swid, and nothing here
         * requires the two boars to differ.
         */
        private String second_boar_swid;
        /**
         * firsttime, secondtime and duetime use compact eight-digit year-month-day text in the
         * sample, unlike the dashed form in the transfer requests. No parsing happens here, so
         * whatever form is sent is stored as given.
         */
        private String firsttime;
        /**
         * Sort value, "1" in the sample. It is numeric text, not the "asc" word used by the batch
         * requests.
         */
        private String sort;
        private String roomid;
        private String styid;
        /**
         * Gestational age as text, "13" in the sample. It is not computed from the service or due
         * times.
         */
        private String gestational_age;
        private String sow_swid;
        private String duetime;
        private String piggery;
        private String uid;
        /**
         * Prior state. The sample sends it as an empty string.
         */
        private String before_state;
        private String secondtime;
        private String uniacid;
        private String boar_swid;
        /**
         * boar_rfid, sow_rfid, sow_gap and boar_gap do not appear in the sample JSON.
         */
        private String boar_rfid;
        private String sow_rfid;
        private String sow_gap;
        private String boar_gap;

        /**
         * The realname accessors sit above the field's declaration. Java allows this, and the
         * field still starts null like the others.
         */
        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        /**
         * Declared after its accessors, apart from the other fields.
         */
        private String realname;

        public String getBoar_rfid() {
            return boar_rfid;
        }

        public void setBoar_rfid(String boar_rfid) {
            this.boar_rfid = boar_rfid;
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

        public String getBoar_gap() {
            return boar_gap;
        }

        public void setBoar_gap(String boar_gap) {
            this.boar_gap = boar_gap;
        }

        public String getSecond_boar_swid() {
            return second_boar_swid;
        }

        public void setSecond_boar_swid(String second_boar_swid) {
            this.second_boar_swid = second_boar_swid;
        }

        public String getBoar_swid() {
            return boar_swid;
        }

        public void setBoar_swid(String boar_swid) {
            this.boar_swid = boar_swid;
        }

        public String getSow_swid() {
            return sow_swid;
        }

        public void setSow_swid(String sow_swid) {
            this.sow_swid = sow_swid;
        }

        public String getGestational_age() {
            return gestational_age;
        }

        public void setGestational_age(String gestational_age) {
            this.gestational_age = gestational_age;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getFirsttime() {
            return firsttime;
        }

        public void setFirsttime(String firsttime) {
            this.firsttime = firsttime;
        }

        public String getSecondtime() {
            return secondtime;
        }

        public void setSecondtime(String secondtime) {
            this.secondtime = secondtime;
        }

        public String getDuetime() {
            return duetime;
        }

        public void setDuetime(String duetime) {
            this.duetime = duetime;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

}
