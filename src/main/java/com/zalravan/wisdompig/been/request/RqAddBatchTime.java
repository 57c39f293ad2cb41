/*
 * Wraps the query for piglets without a batch, as a data object carrying a start time, a uniacid
 * and a room id, all strings. The caller fills a DataBean and passes it to setData. Unset fields
 * stay null, and no format is checked for starttime.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 无批次仔猪按出生时间查询请求 (batchpiggy.notBatch)
 */

public class RqAddBatchTime {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String starttime;
        private String uniacid;
        private String roomid;

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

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
