/*
 * One payload serves both batch calls named in the class comment. Its nested DataBean holds a
 * batch identifier, uniacid and uid, room and piggery placement, counts, age, weight, a time span
 * and a remark, all kept as Strings. No field is required or checked, so callers fill the subset
 * each call needs and leave the rest null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 批次初始化/修改请求 (batchpiggy.initialApi, batchpiggy.updateBatch)
 */

public class RqInitialApi {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Nothing here requires batchid, so the same object can be built with or without it for
         * either call named in the class comment.
         */
        private String batchid;
        private String uniacid;
        private String sort;
        /**
         * batch_age, weight, batch_num and pig_num hold numbers as text. No parsing happens here,
         * so "12.5" and "abc" are stored alike, and this class fixes no units.
         */
        private String batch_age;
        private String weight;
        private String remark;
        private String uid;
        private String roomid;
        private String batch_num;
        private String piggery;
        private String starttime;
        /**
         * starttime and endtime are stored without parsing or any ordering check, so an end
         * earlier than the start is kept as given.
         */
        private String endtime;
        private String pig_num;

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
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

        public String getBatch_age() {
            return batch_age;
        }

        public void setBatch_age(String batch_age) {
            this.batch_age = batch_age;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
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

        public String getPig_num() {
            return pig_num;
        }

        public void setPig_num(String pig_num) {
            this.pig_num = pig_num;
        }
    }
}
