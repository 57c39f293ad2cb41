/*
 * Holds one parsed reply in three nested levels: the outer object owns a ResultBean, which pairs
 * an int code with a single InfoBean carrying one start-time string.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of batchpiggy.notBatch
 * (read by AddBatchActivity).
 */
public class RpAddBatchTime {

    /**
     * Stays null until setResult is called, so a chained read such as
     * getResult().getInfo().getStarttime() throws NullPointerException on an unfilled instance.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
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
             * Kept as raw text; nothing here parses it or checks its format.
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
