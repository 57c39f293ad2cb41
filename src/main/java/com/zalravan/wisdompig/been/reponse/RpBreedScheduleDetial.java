/*
 * Wraps a reply as an outer bean around a ResultBean with an int code and a list of InfoBean rows,
 * each holding six String values that are stored and returned as given.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.breedDetailList
 * (read by BreedScheduleDetialActivity, BreedScheduleDetialAdapter).
 */
public class RpBreedScheduleDetial {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Stays 0 until setCode runs, because it is a primitive int.
         */
        private int code;
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the live list, not a copy; edits by one caller are seen by every other holder of
         * this bean.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String sow_mark;
            private String boar_mark;
            /**
             * firsttime and checktime are raw text; no date parsing happens here, so any gap
             * between them must be computed by the caller.
             */
            private String firsttime;
            private String checktime;
            /**
             * days is a String even though it reads as a count; parse it before arithmetic, e.g.
             * "12" gives 12 with Integer.parseInt, while null or "12d" throws
             * NumberFormatException.
             */
            private String days;
            private String realname;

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

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
