/*
 * Wraps a reply whose ResultBean holds an int code and one InfoBean with num and weight. All
 * members are plain accessors with no checks.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of batchpiggy.getPiggyNum
 * (read by AddBatchActivity).
 */
public class RpGetBatchNum {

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
         * A single InfoBean, not a list as in several sibling replies; it is null when never set,
         * and then getInfo().getNum() throws NullPointerException.
         */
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
             * num and weight are both strings, so a caller doing arithmetic must parse them, and a
             * non-numeric value fails there, not here.
             */
            private String num;
            private String weight;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
