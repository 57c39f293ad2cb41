/*
 * Holds a reply as three nested plain beans: the outer object wraps one ResultBean, which carries
 * an int code and a list of InfoBean rows, each a set of five String values. Every getter returns
 * the stored field as is and every setter overwrites it, with no checks, so a field never set
 * stays null (or 0 for code).
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of room.roomNameList
 * (read by BoarManagerActivity, BoarManagerLeftAdapter).
 */
public class RpBoarHomeList {

    /**
     * Null until setResult is called; callers reach the code and the rows through getResult(), so
     * a null here must be checked before chaining.
     */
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this bean.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String roomid;
            private String piggery;
            private String number;
            private String qualify;
            private String category;

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }
    }
}
