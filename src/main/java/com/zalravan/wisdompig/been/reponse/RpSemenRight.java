/*
 * Models a reply whose ResultBean holds an int code and a list of InfoBean entries, each made of
 * seven strings. Paired fields such as adopt_level with adopt_level_en, and color with color_en,
 * sit side by side, and a reader picks the one it shows. No accessor converts, trims or validates,
 * and no field has an initial value, so a field whose setter was never called makes its getter
 * return null.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of swineBasic.semenList
 * (read by SemenRightAdapter, SemenRightFragment).
 */
public class RpSemenRight {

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
         * getInfo() returns the stored list itself, so an adapter that keeps it shares the same
         * object. setInfo(null) is accepted without complaint.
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

            /**
             * adopt_time is a String and nothing here parses it, so its format is whatever the
             * reply supplies.
             */
            private String adopt_time;
            private String adopt_level;
            private String color;
            private String adopt_precise;
            /**
             * The _en fields are separate values, not derived from adopt_level or color, so
             * setting one leaves its partner unchanged.
             */
            private String adopt_level_en;
            private String color_en;
            private String boarid;

            public String getAdopt_time() {
                return adopt_time;
            }

            public void setAdopt_time(String adopt_time) {
                this.adopt_time = adopt_time;
            }

            public String getAdopt_level() {
                return adopt_level;
            }

            public void setAdopt_level(String adopt_level) {
                this.adopt_level = adopt_level;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getAdopt_precise() {
                return adopt_precise;
            }

            public void setAdopt_precise(String adopt_precise) {
                this.adopt_precise = adopt_precise;
            }

            public String getAdopt_level_en() {
                return adopt_level_en;
            }

            public void setAdopt_level_en(String adopt_level_en) {
                this.adopt_level_en = adopt_level_en;
            }

            public String getColor_en() {
                return color_en;
            }

            public void setColor_en(String color_en) {
                this.color_en = color_en;
            }

            public String getBoarid() {
                return boarid;
            }

            public void setBoarid(String boarid) {
                this.boarid = boarid;
            }
        }
    }
}
