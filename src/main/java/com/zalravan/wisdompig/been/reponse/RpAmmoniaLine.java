/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean points, each an nh3Val
 * and timeStamp pair kept as text.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of batchpiggy.Nh3Detail. AmmoniaLineActivity hands each InfoBean to its chart page
 * through a JavascriptInterface, so the page reads the getters marked @JavascriptInterface.
 */
public class RpAmmoniaLine {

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
         * getInfo hands back this same list reference, not a copy, so edits made through it change
         * the bean; it is null until setInfo runs.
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

            private String nh3Val;
            private String timeStamp;

            /**
             * Only the two getters carry the annotation, so the page can read each point but
             * cannot call either setter; bridge calls arrive on a WebView background thread, not
             * the main thread.
             */
            @JavascriptInterface
            public String getNh3Val() {
                return nh3Val;
            }

            public void setNh3Val(String nh3Val) {
                this.nh3Val = nh3Val;
            }

            @JavascriptInterface
            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }
        }
    }
}
