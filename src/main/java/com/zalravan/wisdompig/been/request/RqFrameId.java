/*
 * Serves as a shared query payload: the outer object holds a DataBean in which uniacid is joined
 * by optional filters such as sex, roomid, pigsty, a starttime–endtime span, page, state, batch
 * and flag fields, each kept as a String. Fields a caller never sets stay null, so one class can
 * stand in for several queries that fill different subsets. No setter validates or converts its
 * input, so every value is held exactly as given.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 按猪场(uniacid)查询的通用请求，按需附带栋舍、分页、筛选等条件
 */

public class RqFrameId {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String sex;
        private String roomid;
        /**
         * starttime and endtime are plain Strings with no parsing, so their format, and whether
         * starttime comes before endtime, are left to the caller.
         */
        private String starttime;
        private String endtime;
        /**
         * page is text rather than a number, so no range or sign check happens here; "0", "1" or
         * an empty string are all stored unchanged.
         */
        private String page;
        private String actual_state;
        private String pigsty;
        private String state_days;
        private String vacid;
        private String day_batch;
        private String batch_piggyid;
        /**
         * flag takes any String, and no accepted values are defined in this class.
         */
        private String flag;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getActual_state() {
            return actual_state;
        }

        public void setActual_state(String actual_state) {
            this.actual_state = actual_state;
        }

        public String getPigsty() {
            return pigsty;
        }

        public void setPigsty(String pigsty) {
            this.pigsty = pigsty;
        }

        public String getState_days() {
            return state_days;
        }

        public void setState_days(String state_days) {
            this.state_days = state_days;
        }

        public String getVacid() {
            return vacid;
        }

        public void setVacid(String vacid) {
            this.vacid = vacid;
        }

        public String getDay_batch() {
            return day_batch;
        }

        public void setDay_batch(String day_batch) {
            this.day_batch = day_batch;
        }

        public String getBatch_piggyid() {
            return batch_piggyid;
        }

        public void setBatch_piggyid(String batch_piggyid) {
            this.batch_piggyid = batch_piggyid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
