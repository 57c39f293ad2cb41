/*
 * Holds the per-piggery count reply read by the livestock home screen and its adapter. ResultBean
 * pairs an int code with a List of InfoBean entries. Each entry names a category and piggery,
 * gives a num, and nests its own List of StyBean pen rows, each with a pigsty name and a num. A
 * reader walks two list levels, and any of them may be null, since nothing here fills in defaults.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.piggeryView
 * (read by LivesHomesAdapter, LivestockHomesActivity).
 */
public class RpPiggeryCount {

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

            private List<StyBean> sty;
            private String category;
            private String piggery;
            /**
             * The bean does not compute num or check it against the StyBean counts; it returns
             * whatever was set.
             */
            private String num;

            public List<StyBean> getSty() {
                return sty;
            }

            public void setSty(List<StyBean> sty) {
                this.sty = sty;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public static class StyBean {

                /**
                 * pigsty and num are text, so the reader must parse num if it needs arithmetic and
                 * must handle null.
                 */
                private String pigsty;
                private String num;

                public String getPigsty() {
                    return pigsty;
                }

                public void setPigsty(String pigsty) {
                    this.pigsty = pigsty;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}
