/*
 * Wraps back-fat edit and delete requests with one shared DataBean of seven strings. Because both
 * operations use this type, every field is optional at this level. The caller decides which fields
 * to set, and unset ones remain null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 背膘修改/删除请求 (basic.editBackfat, basic.deleteBackfat)
 */

public class RqBackFat {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String swid;
        private String id;
        private String uid;
        /**
         * test_time is raw text, with no date parsing or format check here.
         */
        private String test_time;
        /**
         * backfat is a String, so a measurement such as 12.5 is carried as "12.5" exactly as
         * written. Any unit or range check is left to whoever sets or reads it.
         */
        private String backfat;
        private String remark;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTest_time() {
            return test_time;
        }

        public void setTest_time(String test_time) {
            this.test_time = test_time;
        }

        public String getBackfat() {
            return backfat;
        }

        public void setBackfat(String backfat) {
            this.backfat = backfat;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
