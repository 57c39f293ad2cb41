/*
 * Holds a reply whose result carries an int code and a list of InfoBean rows, each of four
 * Strings; its rows hold different fields from those of RpConservation, so one class cannot stand
 * in for the other.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of report.commercialPigReportNew
 * (read by ConservationDetailActivity, ConservationDetailAdapter).
 */
public class RpConservationDetail {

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
         * Null until setInfo runs; getInfo hands back this same list, not a copy.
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

            private String batch_num;
            private String number;
            /**
             * days and number are Strings; arithmetic needs Integer.parseInt, which throws
             * NumberFormatException on null or on text such as "30d".
             */
            private String days;
            /**
             * commer_time is raw text and is not checked against days here.
             */
            private String commer_time;

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getCommer_time() {
                return commer_time;
            }

            public void setCommer_time(String commer_time) {
                this.commer_time = commer_time;
            }
        }
    }
}
