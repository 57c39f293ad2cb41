/*
 * Holds the body for transferring a boar to another group. A data wrapper holds a bean with room,
 * sty, user and swid identifiers, a transfer date and a piggery code, all strings. Unlike most
 * neighbouring requests, it has no uniacid field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 公猪转群
 */

public class RqBoarTurn {

    /**
     * data : {"roomid":"123","styid":"123","uid":"4","swid":"2","transfer_time":"2018-01-08","piggery":"03"}
     * roomid : 123
     * styid : 123
     * uid : 4
     * swid : 2
     * transfer_time : 2018-01-08
     * piggery : 03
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
         * roomid and styid are separate ids ("123" each in the sample). Nothing here links them or
         * checks that the sty belongs to the room.
         */
        private String roomid;
        private String styid;
        private String uid;
        private String swid;
        /**
         * Transfer date as text in year-month-day form, as in the sample. It is not parsed here.
         */
        private String transfer_time;
        /**
         * Piggery code such as "03", held as text so the leading zero is kept.
         */
        private String piggery;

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

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
        }
    }
}
