/*
 * Holds the per-variety count reply read by the variety screen and its two adapters. Unlike the
 * list replies, ResultBean holds a single InfoBean, which in turn splits the data into two lists,
 * boar and sow. Each list element carries variety, num and sex as Strings. The two element classes
 * have the same three fields in a different order, but they are separate types, so one cannot be
 * stored in the other's list.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.varietyView
 * (read by PigVarietyActivity, PigVarietyAdapter, PigVarietyItemAdapter).
 */
public class RpPigVariety {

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
         * A single object, so getInfo returns null rather than an empty holder when nothing was
         * set.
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
             * Either list may be null independently of the other, so a reader showing both must
             * check each one.
             */
            private List<BoarBean> boar;
            private List<SowBean> sow;

            public List<BoarBean> getBoar() {
                return boar;
            }

            public void setBoar(List<BoarBean> boar) {
                this.boar = boar;
            }

            public List<SowBean> getSow() {
                return sow;
            }

            public void setSow(List<SowBean> sow) {
                this.sow = sow;
            }

            public static class SowBean {

                private String variety;
                /**
                 * num is text, so a total across entries needs parsing, which fails on null or
                 * non-numeric values.
                 */
                private String num;
                private String sex;

                public String getVariety() {
                    return variety;
                }

                public void setVariety(String variety) {
                    this.variety = variety;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }
            }

            public static class BoarBean {

                /**
                 * Same fields as SowBean, but a change to one class does not carry over to the
                 * other.
                 */
                private String num;
                private String sex;
                private String variety;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getVariety() {
                    return variety;
                }

                public void setVariety(String variety) {
                    this.variety = variety;
                }
            }
        }
    }
}
