/*
 * Holds a parsed wean report reply. An outer wrapper has one result, and that result carries an
 * int status code and a list of rows, each row a set of string figures. Readers call getResult,
 * then getInfo, and walk the list. Any step can return null when the reply lacked that part, since
 * nothing here assigns defaults. Three row getters carry @JavascriptInterface, so a row handed to
 * a WebView exposes just those to page scripts.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.weanReport
 * (read by PsyActivity, WeanReportActivity).
 */
public class RpWeanReport {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * code is a primitive int, so a reply without it reads as 0, and callers cannot tell a
         * missing code from an explicit 0.
         */
        private int code;
        /**
         * Null until set; an absent list and an empty list are different states that readers must
         * both handle.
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
             * Every figure is kept as a String, so arithmetic or sorting needs parsing by the
             * caller, and values such as "12.5" or "" pass through unchecked.
             */
            private String month;
            private String brood;
            private String wean_total;
            private String qualify;
            private String average_qualify;
            private String average_weight;
            private String rate;
            private String defective;

            @JavascriptInterface
            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getBrood() {
                return brood;
            }

            public void setBrood(String brood) {
                this.brood = brood;
            }

            /**
             * The accessor keeps the underscore of its field, so a script calls it as
             * getWean_total(), and renaming either the field or the method changes the name a
             * reflection-based mapper or script sees.
             */
            @JavascriptInterface
            public String getWean_total() {
                return wean_total;
            }

            public void setWean_total(String wean_total) {
                this.wean_total = wean_total;
            }

            @JavascriptInterface
            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getAverage_qualify() {
                return average_qualify;
            }

            public void setAverage_qualify(String average_qualify) {
                this.average_qualify = average_qualify;
            }

            public String getAverage_weight() {
                return average_weight;
            }

            public void setAverage_weight(String average_weight) {
                this.average_weight = average_weight;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getDefective() {
                return defective;
            }

            public void setDefective(String defective) {
                this.defective = defective;
            }
        }
    }
}
