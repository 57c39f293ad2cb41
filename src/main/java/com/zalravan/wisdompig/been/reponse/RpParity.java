/*
 * Holds the parity-farrowing report reply read by a daily-report screen: ResultBean pairs an int
 * code with a List of InfoBean rows of counts kept as Strings. Three getters of InfoBean carry
 * @JavascriptInterface. On API level 17 and later, once an instance is registered with
 * addJavascriptInterface, those three and no other InfoBean methods can be called from script in a
 * WebView.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of report.parityFarrowing
 * (read by BoarDailyActivity).
 */
public class RpParity {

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

            /**
             * The counts are Strings, so both script and Java callers get text. Summing or
             * comparing them needs parsing, which fails on null or non-numeric values.
             */
            private String age;
            private String num;
            private String total_num;
            private String healthy_num;
            private String weak_num;
            private String out_num;

            @JavascriptInterface
            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            @JavascriptInterface
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            @JavascriptInterface
            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            /**
             * This getter has no annotation, so healthy_num, weak_num and out_num are readable
             * from Java but are not exposed to script under the annotation rule.
             */
            public String getHealthy_num() {
                return healthy_num;
            }

            public void setHealthy_num(String healthy_num) {
                this.healthy_num = healthy_num;
            }

            public String getWeak_num() {
                return weak_num;
            }

            public void setWeak_num(String weak_num) {
                this.weak_num = weak_num;
            }

            public String getOut_num() {
                return out_num;
            }

            public void setOut_num(String out_num) {
                this.out_num = out_num;
            }
        }
    }
}
