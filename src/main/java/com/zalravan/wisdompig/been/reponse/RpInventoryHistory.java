/*
 * Wraps a reply as a ResultBean with an int code and a list of InfoBean rows whose five fields are
 * all strings. There are accessors only: no totals, parsing or validation are done here.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.listSaveRecord
 * (read by InventoryRightAdapter, InventoryRightFragment).
 */
public class RpInventoryHistory {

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
         * Null until set and held by reference, so changes to the caller's list after setInfo show
         * through getInfo.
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

            private String createtime;
            /**
             * sowNum, boar and piggy are strings, while RpInventorySys holds its values as ints;
             * comparing the two needs Integer.parseInt or similar, which throws
             * NumberFormatException on non-numeric text.
             */
            private String sowNum;
            private String boar;
            private String piggy;
            /**
             * saveid is the only identifier in the row, and nothing here requires it to be set or
             * unique.
             */
            private String saveid;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getSowNum() {
                return sowNum;
            }

            public void setSowNum(String sowNum) {
                this.sowNum = sowNum;
            }

            public String getBoar() {
                return boar;
            }

            public void setBoar(String boar) {
                this.boar = boar;
            }

            public String getPiggy() {
                return piggy;
            }

            public void setPiggy(String piggy) {
                this.piggy = piggy;
            }

            public String getSaveid() {
                return saveid;
            }

            public void setSaveid(String saveid) {
                this.saveid = saveid;
            }
        }
    }
}
