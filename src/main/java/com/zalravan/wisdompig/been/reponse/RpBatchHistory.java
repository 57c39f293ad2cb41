/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean entries, each carrying
 * batchid, pig_num and batch_num as strings.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.source
 * (read by HistoryTurnInActivity, TurnInLeftFragment).
 */
public class RpBatchHistory {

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
         * Stored and returned as the same reference and null until setInfo runs; a missing list
         * and an empty list are separate states a reader has to handle.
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

            private String batchid;
            /**
             * Held as text; summing it across entries needs each value parsed, and a null or
             * non-numeric value fails that parse.
             */
            private String pig_num;
            private String batch_num;

            public String getBatchid() {
                return batchid;
            }

            public void setBatchid(String batchid) {
                this.batchid = batchid;
            }

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }
        }
    }
}
