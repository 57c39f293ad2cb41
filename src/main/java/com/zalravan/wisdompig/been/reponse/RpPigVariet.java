/*
 * Holds the variety-list reply read by the add-variety screen, its adapter and a boar edit screen:
 * ResultBean pairs an int code with a List of InfoBean entries, each an id, a name and a code for
 * one variety. All three are Strings stored as set, so a reader must handle null at every level.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.listAssortment
 * (read by AddPigVarietActivity, AddVarietAdapter, BoarUpdataActivity).
 */
public class RpPigVariet {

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
             * varid, variety_name and variety_code are linked only by being in the same entry;
             * nothing here checks that they match or are unique.
             */
            private String varid;
            private String variety_name;
            private String variety_code;

            public String getVarid() {
                return varid;
            }

            public void setVarid(String varid) {
                this.varid = varid;
            }

            public String getVariety_name() {
                return variety_name;
            }

            public void setVariety_name(String variety_name) {
                this.variety_name = variety_name;
            }

            public String getVariety_code() {
                return variety_code;
            }

            public void setVariety_code(String variety_code) {
                this.variety_code = variety_code;
            }
        }
    }
}
