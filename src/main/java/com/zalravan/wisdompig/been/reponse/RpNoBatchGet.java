/*
 * Holds the batch-number reply used by the no-batch screen: ResultBean pairs an int code with a
 * List of InfoBean entries, each holding a batch number and its id as Strings. Values are stored
 * exactly as set, so null may appear at any level.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.batch_num
 * (read by NoBatchActivity).
 */
public class RpNoBatchGet {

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
             * batch_num and batch_piggyid live in the same InfoBean, so a list index picks both
             * together. Sorting or filtering must move whole entries to keep them paired.
             */
            private String batch_num;
            private String batch_piggyid;

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getBatch_piggyid() {
                return batch_piggyid;
            }

            public void setBatch_piggyid(String batch_piggyid) {
                this.batch_piggyid = batch_piggyid;
            }
        }
    }
}
