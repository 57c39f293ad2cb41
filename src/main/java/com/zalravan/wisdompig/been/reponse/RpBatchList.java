/*
 * Holds a reply whose ResultBean carries an int code, a list of InfoBean rows of nine strings
 * each, and a total kept as a String alongside the list. Nothing here ties total to the size of
 * the list, so the two can differ.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.batchApi
 * (read by CommodityAdapter, CommodityFragment).
 */
public class RpBatchList {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int; it stays 0 until setCode runs.
         */
        private int code;
        /**
         * Stored and returned as the same reference with no copy, so appending rows through
         * getInfo changes this bean's list directly.
         */
        private List<InfoBean> info;
        /**
         * Text, not a number: parse it before comparing it with info.size() or doing arithmetic on
         * it, and expect null if it was never set.
         */
        private String total;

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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Plain holder with no equals or hashCode of its own, so two rows with the same values are
         * still distinct objects in a list.
         */
        public static class InfoBean {

            private String batch_num;
            private String pig_num;
            /**
             * batch_state and flag are separate Strings; nothing here limits them to a fixed set
             * of values, so readers comparing them must handle any text and null.
             */
            private String batch_state;
            private String flag;
            private String days;
            /**
             * Like days, held as text; parse it before any arithmetic.
             */
            private String rate;
            private String username;
            private String batchid;
            private String piggery;

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            public String getBatch_state() {
                return batch_state;
            }

            public void setBatch_state(String batch_state) {
                this.batch_state = batch_state;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBatchid() {
                return batchid;
            }

            public void setBatchid(String batchid) {
                this.batchid = batchid;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }
        }
    }
}
