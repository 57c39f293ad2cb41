/*
 * Holds the reply to a scanned pen code: ResultBean pairs an int code with one InfoBean that names
 * the category, piggery and pigsty, along with the room and pen ids. The beans only store and
 * return values, so a reader gets null for any level or field that was never set.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply to a scanned pen QR code (ScanUtils.getQR_codeData): the room and pen it names.
 */
public class RpQrcodeBatch {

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
         * One object rather than a list, so one scan yields at most one location here.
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

            private String category;
            private String piggery;
            private String pigsty;
            /**
             * roomid and styid are the ids alongside the readable piggery and pigsty names;
             * nothing here keeps each id consistent with its name.
             */
            private String roomid;
            private String styid;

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

            public String getPigsty() {
                return pigsty;
            }

            public void setPigsty(String pigsty) {
                this.pigsty = pigsty;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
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
