/*
 * Holds one reply as ResultBean, with an int code, a msg string and a single InfoBean whose only
 * field is starttime.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of batchpiggy.updateBatch, batchpiggy.initialApi
 * (read by AddBatchActivity).
 */
public class RpAddBatch {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private String msg;
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * starttime is kept as a String, so the reader must parse it and handle a null or
             * empty value before using it as a time.
             */
            private String starttime;

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
        }
    }
}
