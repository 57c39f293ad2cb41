/*
 * Wraps the create and edit requests for a breeding pig record. A single DataBean holds eleven
 * strings: uniacid, uid, swid, sex, varid, mark, rfid, gap, roomid, styid and birthday. Create and
 * edit share the type, so the class marks no field as required. Callers set what the target call
 * needs, and the rest remain null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 种猪档案的新增与修改 (basic.swineAdd, swineBasic.swineEdit, swine.updateSwineInfo)
 */
public class RqBoarUpdata {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String uid;
        /**
         * swid is a plain string stored next to uid and uniacid; no field here is generated or
         * derived from another.
         */
        private String swid;
        private String sex;
        private String varid;
        private String mark;
        /**
         * rfid and mark are kept exactly as typed, so leading zeros survive, since neither is
         * parsed as a number.
         */
        private String rfid;
        private String gap;
        /**
         * roomid and styid are independent strings; the class does not check that the pen lies in
         * the room.
         */
        private String roomid;
        private String styid;
        /**
         * birthday is raw text with no date check, so its format is set only by the caller.
         */
        private String birthday;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getVarid() {
            return varid;
        }

        public void setVarid(String varid) {
            this.varid = varid;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
