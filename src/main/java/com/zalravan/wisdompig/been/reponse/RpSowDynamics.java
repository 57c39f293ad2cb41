/*
 * Models a report reply: the result holds an int code and a list of InfoBean rows, each with
 * number, rate and stage strings. The three row getters are annotated with JavascriptInterface, so
 * page script can read them once a row is added to a WebView via addJavascriptInterface. The
 * unannotated setters are not callable from script.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.sowDdynamic
 * (read by GirlStatusActivity, GirlStatusAdapter).
 */
public class RpSowDynamics {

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

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String number;
            private String rate;
            private String stage;

            @JavascriptInterface
            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            @JavascriptInterface
            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            /**
             * getStage returns the stored String unchanged, or null if it was never set; no
             * formatting happens on this side.
             */
            @JavascriptInterface
            public String getStage() {
                return stage;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }
        }
    }
}
