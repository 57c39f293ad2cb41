/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean rows, each holding
 * timeStamp, an_name and nh3Val as strings.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.Nh3Decord
 * (read by AmmoniaWarmActivity, AmmoniaWarmAdapter).
 */
public class RpAmmoniaWarme {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int, so it stays 0 until setCode is called rather than reading as null.
         */
        private int code;
        /**
         * getInfo returns this list as stored; it is null until setInfo runs, so readers must
         * check it before iterating.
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
            private String an_name;
            /**
             * Held as a String, not a number; any comparison or arithmetic needs parsing first,
             * and a null or non-numeric value fails at that step.
             */
            private String nh3Val;

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getAn_name() {
                return an_name;
            }

            public void setAn_name(String an_name) {
                this.an_name = an_name;
            }

            public String getNh3Val() {
                return nh3Val;
            }

            public void setNh3Val(String nh3Val) {
                this.nh3Val = nh3Val;
            }
        }
    }
}
