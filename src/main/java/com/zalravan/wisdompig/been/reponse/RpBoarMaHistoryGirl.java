/*
 * Holds a result made of a code, a message and a list of groups. Each group has a type string and
 * its own list of SowBean entries, so reaching every entry takes two loops: over getInfo(), then
 * over each group's getSow(). Either list is null when never set, and every SowBean value is a
 * String.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpBoarMaHistoryGirl {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private String msg;
        /**
         * Null when never set; check it before the outer loop.
         */
        private List<InfoBean> info;

        /**
         * A primitive int, so a missing code reads as 0.
         */
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Groups entries under one type value; nothing here checks that a type is unique across
         * groups, so two groups may share one.
         */
        public static class InfoBean {

            private String type;
            /**
             * May be null or empty independently of the outer list, so the inner loop needs its
             * own check.
             */
            private List<SowBean> sow;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<SowBean> getSow() {
                return sow;
            }

            public void setSow(List<SowBean> sow) {
                this.sow = sow;
            }

            /**
             * One entry. Time values such as firsttime, checktime, weantime and birthtime are
             * plain text, so ordering entries by date needs parsing first.
             */
            public static class SowBean {

                /**
                 * boar_mark and sow_mark are separate from mark; each getter returns only its own
                 * field.
                 */
                private String boar_mark;
                private String gap;
                private String firsttime;
                private String checktime;
                private String sow_mark;
                private String actual_state;
                private String weantime;
                private String qualify;
                private String birthtime;
                private String gestational_age;
                private String effective;
                private String realname;
                private String mark;

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public String getSow_mark() {
                    return sow_mark;
                }

                public void setSow_mark(String sow_mark) {
                    this.sow_mark = sow_mark;
                }

                public String getBoar_mark() {
                    return boar_mark;
                }

                public void setBoar_mark(String boar_mark) {
                    this.boar_mark = boar_mark;
                }

                public String getGap() {
                    return gap;
                }

                public void setGap(String gap) {
                    this.gap = gap;
                }

                public String getFirsttime() {
                    return firsttime;
                }

                public void setFirsttime(String firsttime) {
                    this.firsttime = firsttime;
                }

                public String getChecktime() {
                    return checktime;
                }

                public void setChecktime(String checktime) {
                    this.checktime = checktime;
                }

                public String getActual_state() {
                    return actual_state;
                }

                public void setActual_state(String actual_state) {
                    this.actual_state = actual_state;
                }

                public String getWeantime() {
                    return weantime;
                }

                public void setWeantime(String weantime) {
                    this.weantime = weantime;
                }

                public String getQualify() {
                    return qualify;
                }

                public void setQualify(String qualify) {
                    this.qualify = qualify;
                }

                public String getBirthtime() {
                    return birthtime;
                }

                public void setBirthtime(String birthtime) {
                    this.birthtime = birthtime;
                }

                public String getGestational_age() {
                    return gestational_age;
                }

                public void setGestational_age(String gestational_age) {
                    this.gestational_age = gestational_age;
                }

                /**
                 * Returned as text; nothing here maps it to a boolean or number.
                 */
                public String getEffective() {
                    return effective;
                }

                public void setEffective(String effective) {
                    this.effective = effective;
                }

                public String getRealname() {
                    return realname;
                }

                /**
                 * Stores the given text as is, null included.
                 */
                public void setRealname(String realname) {
                    this.realname = realname;
                }
            }
        }
    }
}
