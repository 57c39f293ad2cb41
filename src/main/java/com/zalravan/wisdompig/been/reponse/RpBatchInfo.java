/*
 * Holds a reply whose ResultBean pairs an int code with one InfoBean, not a list, describing a
 * single record of sixteen string fields. InfoBean implements Serializable, so the record alone
 * can travel in an Intent extra or Bundle, while the wrappers around it cannot be serialized. No
 * field is computed or checked, and every accessor is a plain read or write.
 */
package com.zalravan.wisdompig.been.reponse;

import java.io.Serializable;

/**
 * Reply of batchpiggy.viewBatch
 * (read by AddBatchActivity, BatchFragment, CommodityArchivesActivity).
 */
public class RpBatchInfo {

    /**
     * A fresh instance holds no result; getResult returns null until setResult runs, so
     * getResult().getInfo() throws NullPointerException on an unfilled bean.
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
         * Primitive int, so it reads 0 before setCode is called; a reader cannot tell an unset
         * code from one explicitly set to 0.
         */
        private int code;
        /**
         * A single object, unlike the list-valued info in most of the other replies here, so code
         * written against a list will not compile against this getInfo.
         */
        private InfoBean info;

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

        /**
         * No serialVersionUID is declared, so Java computes one from the class structure; any
         * field change alters it, and copies serialized earlier no longer deserialize.
         */
        public static class InfoBean implements Serializable {

            /**
             * pig_num, days, rate and total_weight are all Strings; any arithmetic on them needs
             * parsing, and an unset one reads as null rather than 0.
             */
            private String pig_num;
            private String days;
            private String rate;
            private String username;
            /**
             * batchid and batch_num are independent fields, and nothing here keeps them consistent
             * with each other.
             */
            private String batchid;
            private String roomid;
            private String category;
            private String piggery;
            private String batch_num;
            /**
             * birthday and birth_end are unparsed text; nothing here checks their format or any
             * ordering between them.
             */
            private String birthday;
            private String birth_end;
            private String total_weight;
            private String uid;
            private String remark;
            private String batch_age;
            private String createtime;

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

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

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirth_end() {
                return birth_end;
            }

            public void setBirth_end(String birth_end) {
                this.birth_end = birth_end;
            }

            public String getTotal_weight() {
                return total_weight;
            }

            public void setTotal_weight(String total_weight) {
                this.total_weight = total_weight;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getBatch_age() {
                return batch_age;
            }

            public void setBatch_age(String batch_age) {
                this.batch_age = batch_age;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
