/*
 * Holds the reply read by the no-batch screen and its adapter: ResultBean pairs an int code with a
 * List of InfoBean rows, each describing animals by room, birth time, category and pen. The beans
 * only store and return values; no field is checked, parsed or defaulted, so each reference may be
 * null.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.noBatchDetail
 * (read by NoBatchActivity, NoBatchAdapter).
 */
public class RpNoBatch {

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
         * The list reference is kept as given by setInfo, so an adapter reading it must handle
         * both null and an empty list.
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

            private String day_batch;
            private String roomid;
            /**
             * birthtime is plain text, so any date arithmetic needs the reader to parse it first,
             * and a null or malformed value fails there, not here.
             */
            private String birthtime;
            private String display;
            private String qualify;
            private String category;
            /**
             * piggery and roomid are separate fields; the bean does not tie one to the other.
             */
            private String piggery;

            public String getDay_batch() {
                return day_batch;
            }

            public void setDay_batch(String day_batch) {
                this.day_batch = day_batch;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getBirthtime() {
                return birthtime;
            }

            public void setBirthtime(String birthtime) {
                this.birthtime = birthtime;
            }

            public String getDisplay() {
                return display;
            }

            public void setDisplay(String display) {
                this.display = display;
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

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }
        }
    }
}
