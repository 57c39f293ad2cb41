/*
 * Holds a reply as three nested plain holders: the outer object keeps one ResultBean, which keeps
 * an int code and a list of InfoBean rows whose fields are all strings. Nothing is computed or
 * checked. Every getter returns exactly what its setter last stored, and a field never set reads
 * as null, or as 0 for code.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of swineBasic.dieOutList
 * (read by DeathHistoryActivity, DeathInputeRightAdapter).
 */
public class RpDeathHistory {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A primitive int, so a code that was never set reads 0 and cannot be told apart from a
         * reply that really sent 0.
         */
        private int code;
        /**
         * setInfo keeps the caller's list reference itself, not a copy, so later changes to that
         * list show through getInfo; null until set.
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

        public static class InfoBean {

            private String id;
            private String sex;
            /**
             * identify_time stays text and is not parsed into a date here, so a malformed value
             * passes through untouched and any ordering or formatting is up to the reader.
             */
            private String identify_time;
            private String mark;
            private String types;
            private String types_en;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIdentify_time() {
                return identify_time;
            }

            public void setIdentify_time(String identify_time) {
                this.identify_time = identify_time;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public String getTypes_en() {
                return types_en;
            }

            public void setTypes_en(String types_en) {
                this.types_en = types_en;
            }
        }
    }
}
