/*
 * Holds a report reply whose result carries an int code and a single InfoBean rather than a list;
 * that InfoBean in turn holds two lists, sort rows of five Strings and month rows of nine Strings.
 * Some getters carry @JavascriptInterface, so when a row object is handed to a WebView through
 * addJavascriptInterface, page script can call those getters, while the unannotated ones stay
 * hidden on Android 4.2 and later. All values are stored and returned as text without checks.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.delivery
 * (read by ChildbirthReportActivity).
 */
public class RpChildren {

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
         * One object, not a list: getInfo() returns null until setInfo runs, so callers check it
         * before reading the sort or month lists.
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
             * The two lists are independent; nothing here keeps their lengths or order in step.
             */
            private List<SortBean> sort;
            private List<MonthBean> month;

            /**
             * Returns the stored list itself, so changes made through it alter this bean.
             */
            public List<SortBean> getSort() {
                return sort;
            }

            public void setSort(List<SortBean> sort) {
                this.sort = sort;
            }

            public List<MonthBean> getMonth() {
                return month;
            }

            public void setMonth(List<MonthBean> month) {
                this.month = month;
            }

            public static class SortBean {

                private String sort;
                private String porket;
                private String average_brood_number;
                private String rate;
                private String rational;

                /**
                 * Exposed to JavaScript; getPorket, getAverage_brood_number and getRational have
                 * no annotation and so are not callable from page script on Android 4.2 and later.
                 */
                @JavascriptInterface
                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getPorket() {
                    return porket;
                }

                public void setPorket(String porket) {
                    this.porket = porket;
                }

                public String getAverage_brood_number() {
                    return average_brood_number;
                }

                public void setAverage_brood_number(String average_brood_number) {
                    this.average_brood_number = average_brood_number;
                }

                /**
                 * Also exposed; it returns the stored String unchanged, so page script receives
                 * text, not a number.
                 */
                @JavascriptInterface
                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getRational() {
                    return rational;
                }

                public void setRational(String rational) {
                    this.rational = rational;
                }
            }

            /**
             * One month row of nine Strings; only getMonth, getTotal and getHealthy are annotated,
             * so only those three values are readable from page script.
             */
            public static class MonthBean {

                private String month;
                private String brood;
                private String total;
                private String healthy;
                private String weak;
                private String stillbirth;
                private String mummy;
                private String deformity;
                /**
                 * average_healthy is stored alongside the counts; nothing here computes it from
                 * healthy and brood, so it can disagree with them if either setter is called
                 * alone.
                 */
                private String average_healthy;

                /**
                 * Exposed to JavaScript, returning the stored text unchanged.
                 */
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
                 * Exposed together with getHealthy, letting script read the total and healthy
                 * values of a month; both are Strings, so a ratio needs both parsed first.
                 */
                @JavascriptInterface
                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                @JavascriptInterface
                public String getHealthy() {
                    return healthy;
                }

                public void setHealthy(String healthy) {
                    this.healthy = healthy;
                }

                public String getWeak() {
                    return weak;
                }

                public void setWeak(String weak) {
                    this.weak = weak;
                }

                public String getStillbirth() {
                    return stillbirth;
                }

                public void setStillbirth(String stillbirth) {
                    this.stillbirth = stillbirth;
                }

                public String getMummy() {
                    return mummy;
                }

                public void setMummy(String mummy) {
                    this.mummy = mummy;
                }

                public String getDeformity() {
                    return deformity;
                }

                public void setDeformity(String deformity) {
                    this.deformity = deformity;
                }

                public String getAverage_healthy() {
                    return average_healthy;
                }

                public void setAverage_healthy(String average_healthy) {
                    this.average_healthy = average_healthy;
                }
            }
        }
    }
}
