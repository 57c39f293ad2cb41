/*
 * Holds the pen-filter reply read by several livestock screens and an adapter: ResultBean pairs an
 * int code with a List of InfoBean entries, each a piggery name and a styid. Fields are stored as
 * set, so a missing list stays null and callers must check before iterating.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.filterSty
 * (read by AddHomelivesAdapter, AddLivestockActivity, BoarUpdataActivity, …).
 */
public class RpPenLists {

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
             * The name and the id travel together in one entry, so a picker that shows piggery can
             * read styid from the same entry.
             */
            private String piggery;
            private String styid;

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getStyid() {
                return styid;
            }

            public void setStyid(String styid) {
                this.styid = styid;
            }
        }
    }
}
