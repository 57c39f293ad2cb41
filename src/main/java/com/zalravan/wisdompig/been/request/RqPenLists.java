/*
 * Pairs uniacid with roomid in the nested DataBean held by the outer data field, and both stay
 * null until their setters run.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 按栋舍查询栏位请求 (basic.filterSty)
 */

public class RqPenLists {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        /**
         * roomid is a String with no check, so an empty or unknown id is kept as given.
         */
        private String roomid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }
    }
}
