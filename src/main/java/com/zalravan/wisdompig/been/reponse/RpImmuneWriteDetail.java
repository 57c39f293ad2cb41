/*
 * Holds plain mutable data: an outer object wrapping a ResultBean with an int code, a message
 * string and a List of InfoBean records of nine string fields each. Setters keep the given
 * references and getters return them, so the list is shared with whoever supplied it. No field is
 * checked or derived from another.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpImmuneWriteDetail {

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
        /**
         * Null until set; an empty list and null both need handling by callers.
         */
        private List<InfoBean> info;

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

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Nine independent string fields; setting one leaves every other field unchanged.
         */
        public static class InfoBean {

            private String batchid;
            /**
             * pig_num is text, so Integer.parseInt("6") yields 6, while a null value throws
             * NumberFormatException.
             */
            private String pig_num;
            private String gap;
            private String piggery;
            private String sex;
            private String gestational_age;
            /**
             * rfid and swid are stored separately, and nothing ensures that they refer to the same
             * thing.
             */
            private String rfid;
            private String batch_num;
            private String swid;

            public String getSwid() {
                return swid;
            }

            public void setSwid(String swid) {
                this.swid = swid;
            }

            public String getRfid() {
                return rfid;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public String getGap() {
                return gap;
            }

            public void setGap(String gap) {
                this.gap = gap;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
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
        }
    }
}
