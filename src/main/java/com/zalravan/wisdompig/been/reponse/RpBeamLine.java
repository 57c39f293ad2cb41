/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean points, each a lightVal
 * and timeStamp kept as strings.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Reply of batchpiggy.sunDetail. BeamLineActivity hands each InfoBean to its chart page
 * through a JavascriptInterface, so the page reads the getters marked @JavascriptInterface.
 */
public class RpBeamLine {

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
         * Returned as stored, with no copy; null until setInfo runs, so a reader must check it
         * before looping over the points.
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

            private String lightVal;
            private String timeStamp;

            /**
             * The setters carry no annotation, so the page can read each point but cannot call
             * setLightVal or setTimeStamp; bridge calls run on a WebView background thread, not
             * the main thread.
             */
            @JavascriptInterface
            public String getLightVal() {
                return lightVal;
            }

            public void setLightVal(String lightVal) {
                this.lightVal = lightVal;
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
