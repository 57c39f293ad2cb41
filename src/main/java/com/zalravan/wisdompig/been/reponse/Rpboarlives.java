/*
 * Holds a parsed livestock count reply. A wrapper has one result, whose int code and list of rows
 * give, per row, sex and sort labels plus the start, in, sell, die, out and end figures as
 * strings. Callers go through getResult, getInfo, then each row, and any of these may be null when
 * the reply omitted it. Nothing here computes or checks totals across the figures; that is left to
 * the reader after parsing.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.boarPig, pignum.sellPig
 * (read by BoarLivestockActivity, CommodLivestockActivity).
 */
public class Rpboarlives {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int, so a reply without a code reads as 0 rather than null.
         */
        private int code;
        /**
         * Null until set; readers must handle both null and an empty list before iterating.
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

            /**
             * Every field is a String, so counts need parsing before they can be summed, and a
             * non-numeric value is kept exactly as received.
             */
            private String sex;
            private String sort;
            private String start;
            /**
             * The accessors for in and out are getIn and getOut, matching the field names exactly,
             * so renaming a field also means renaming its getter and setter pair.
             */
            private String in;
            private String sell;
            private String die;
            private String out;
            private String end;

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getIn() {
                return in;
            }

            public void setIn(String in) {
                this.in = in;
            }

            public String getSell() {
                return sell;
            }

            public void setSell(String sell) {
                this.sell = sell;
            }

            public String getDie() {
                return die;
            }

            public void setDie(String die) {
                this.die = die;
            }

            public String getOut() {
                return out;
            }

            public void setOut(String out) {
                this.out = out;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}
