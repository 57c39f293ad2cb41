/*
 * Pairs a roomid with uniacid in the nested DataBean held by the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除栋舍下全部栏位请求 (basic.deleteAllSty)
 */

public class RqRoomId {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Neither roomid nor uniacid is checked here, so a null or empty id is kept as given.
         */
        private String roomid;
        private String uniacid;

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
