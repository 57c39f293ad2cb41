/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean records, each made of
 * nine plain strings with no logic, defaults or validation. Readers reach a record through
 * getResult().getInfo().get(i), so every level must be non-null and the index must be in range.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.displayBackfat
 * (read by BackFatRightAdapter, BackFatRightFragment, BackFatUpdataActivity).
 */
public class RpBackFatHistory {

    /**
     * No constructor fills this, so a fresh instance has no result until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        /**
         * The same list object is stored and returned, never copied, so changing it through
         * getInfo changes what every holder of this bean sees.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Every field here is a String, including backfat, gestational_age, day and id, so numeric
         * handling such as sorting or summing must parse them first; an unset field reads as null.
         */
        public static class InfoBean {

            private String test_time;
            private String backfat;
            private String realname;
            private String uid;
            private String remark;
            private String gestational_age;
            private String state;
            private String day;
            /**
             * Read and written only through getId and setId; nothing here enforces uniqueness
             * across records in the list.
             */
            private String id;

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

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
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

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
