/*
 * Holds a reply whose ResultBean pairs an int code with one InfoBean holding two lists, reasons
 * and age. Each ReasonsBean and AgeBean row has three string fields whose getters are marked
 * @JavascriptInterface, so a WebView page given a row as a bridge object can read them but cannot
 * call any setter.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.boarDeath
 * (read by BoarEliminateActivity, BoarEliminateAdapter, BoarEliminateAdapter2).
 */
public class RpBoarDeath {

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
         * One object, not a list; the repeated parts are the two lists inside it.
         */
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * reasons and age are independent lists with no link in length or order, and either
             * may be null or empty on its own.
             */
            private List<ReasonsBean> reasons;
            private List<AgeBean> age;

            public List<ReasonsBean> getReasons() {
                return reasons;
            }

            public void setReasons(List<ReasonsBean> reasons) {
                this.reasons = reasons;
            }

            public List<AgeBean> getAge() {
                return age;
            }

            public void setAge(List<AgeBean> age) {
                this.age = age;
            }

            public static class ReasonsBean {

                private String reason;
                private String reason_num;
                /**
                 * Counts and rates are Strings, so code that totals reason_num or checks
                 * reason_rate must parse each one, and an unset value comes back as null.
                 */
                private String reason_rate;

                /**
                 * Calls from the page arrive on a WebView background thread rather than the main
                 * thread.
                 */
                @JavascriptInterface
                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                @JavascriptInterface
                public String getReason_num() {
                    return reason_num;
                }

                public void setReason_num(String reason_num) {
                    this.reason_num = reason_num;
                }

                @JavascriptInterface
                public String getReason_rate() {
                    return reason_rate;
                }

                public void setReason_rate(String reason_rate) {
                    this.reason_rate = reason_rate;
                }
            }

            /**
             * Same shape as ReasonsBean, but its fields are name, eliminate_num and
             * eliminate_rate, so code reading both lists cannot share one set of accessors.
             */
            public static class AgeBean {

                private String name;
                private String eliminate_num;
                private String eliminate_rate;

                @JavascriptInterface
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @JavascriptInterface
                public String getEliminate_num() {
                    return eliminate_num;
                }

                public void setEliminate_num(String eliminate_num) {
                    this.eliminate_num = eliminate_num;
                }

                @JavascriptInterface
                public String getEliminate_rate() {
                    return eliminate_rate;
                }

                public void setEliminate_rate(String eliminate_rate) {
                    this.eliminate_rate = eliminate_rate;
                }
            }
        }
    }
}
