/*
 * Holds a reply whose result carries an int code and a list of InfoBean rows of four Strings.
 * Three of the four getters are marked @JavascriptInterface, so a row handed to a WebView can be
 * read from page script.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.commercialPigReportNew
 * (read by ConservationActivity, ConservationAdapter).
 */
public class RpConservation {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the stored list itself, null until setInfo runs.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String state;
            private String detail;
            private String total_num;
            /**
             * percent is text; page script or Java code that charts it must convert it to a number
             * first.
             */
            private String percent;

            /**
             * getState, getTotal_num and getPercent are callable from page script; getDetail
             * carries no annotation, so on Android 4.2 and later script cannot read detail.
             */
            @JavascriptInterface
            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @JavascriptInterface
            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            @JavascriptInterface
            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }
    }
}
