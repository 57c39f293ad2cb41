/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean rows, each holding
 * timeStamp, sun_name and lightVal as strings.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.sunRecord
 * (read by BeamWarmActivity, BeamWarmAdapter).
 */
public class RpBeamWarme {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int; it reads 0 until setCode is called, so 0 and unset look the same.
         */
        private int code;
        /**
         * getInfo returns this list itself; it is null until setInfo runs, and rows keep the order
         * in which they were stored.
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

            private String timeStamp;
            private String sun_name;
            /**
             * Unlike lightVal in the chart reply, its getter here has no JavascriptInterface
             * annotation, so a page given this row as a bridge object cannot call getLightVal.
             */
            private String lightVal;

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getSun_name() {
                return sun_name;
            }

            public void setSun_name(String sun_name) {
                this.sun_name = sun_name;
            }

            public String getLightVal() {
                return lightVal;
            }

            public void setLightVal(String lightVal) {
                this.lightVal = lightVal;
            }
        }
    }
}
