/*
 * Wraps a batch upgrade request in a single data object. It names the batch and room, sort and
 * grade, upgrade_sort and upgrade_num, and also carries remark, uniacid, uid and batch_num. All
 * ten fields are strings, so the class keeps no numeric rule, and any comparison between
 * upgrade_num and batch_num is left to the caller.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 批次升级请求 (batchpiggy.batchUpgrade)
 */

public class RqBatchUpgrade {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String batchid;
        private String roomid;
        /**
         * sort and upgrade_sort are separate fields; setting one does not touch the other.
         */
        private String sort;
        private String grade;
        private String remark;
        private String upgrade_sort;
        /**
         * upgrade_num and batch_num are both text, so a value such as "30" must be parsed before
         * it is compared or summed.
         */
        private String upgrade_num;
        private String uniacid;
        private String uid;
        private String batch_num;

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpgrade_sort() {
            return upgrade_sort;
        }

        public void setUpgrade_sort(String upgrade_sort) {
            this.upgrade_sort = upgrade_sort;
        }

        public String getUpgrade_num() {
            return upgrade_num;
        }

        public void setUpgrade_num(String upgrade_num) {
            this.upgrade_num = upgrade_num;
        }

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

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }
    }
}
