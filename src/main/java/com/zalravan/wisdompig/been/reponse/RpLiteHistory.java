/*
 * Wraps a reply one level deeper than its siblings: ResultBean holds an int code and one InfoBean,
 * and that InfoBean holds the list of HistoryBean rows, each with three strings. Reaching a row
 * takes getResult().getInfo().getHistory(), and any of those three steps can return null if the
 * value was never set.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * 精简版: reply of the lite record history (LiteHistory, LiteHistoryAdapter).
 */
public class RpLiteHistory {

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
             * The list lives inside InfoBean, not directly in ResultBean as in RpFeed or
             * RpImmuneHistory, so code written for those shapes does not fit this one.
             */
            private List<HistoryBean> history;

            public List<HistoryBean> getHistory() {
                return history;
            }

            public void setHistory(List<HistoryBean> history) {
                this.history = history;
            }

            public static class HistoryBean {

                private String herd;
                private String remark;
                /**
                 * number is a string, so "05" and "5" stay distinct, and a caller that needs a
                 * count must parse it.
                 */
                private String number;

                public String getHerd() {
                    return herd;
                }

                public void setHerd(String herd) {
                    this.herd = herd;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
