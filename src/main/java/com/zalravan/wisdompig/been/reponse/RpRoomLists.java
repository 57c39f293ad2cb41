/*
 * Has the same result, code and info shape as the room reply, but each InfoBean adds a category
 * string beside piggery and roomid. Accessors store and return references directly, with no
 * copying and no null checks. A reply that never sets the info list leaves getInfo() returning
 * null rather than an empty list, so callers must test for null before iterating.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.filterRoom
 * (read by AddHomesActivity, AddHomesAdapter, BoarUpdataActivity, …).
 */
public class RpRoomLists {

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
             * All three entry fields are Strings, so any comparison or lookup on category or
             * roomid works on text.
             */
            private String category;
            private String piggery;
            private String roomid;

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

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }
        }
    }
}
