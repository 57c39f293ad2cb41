/*
 * Wraps one DataBean of four Strings (querySty, roomid, uniacid, queryStr), filled through setters
 * and attached with setData. Nothing is checked, and unset fields are null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:查询一级导航模块
 */
public class RqsearchRoom {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * querySty and queryStr differ by a single letter but are separate fields with separate
         * accessors, so using the wrong setter leaves the intended field null.
         */
        private String querySty;
        private String roomid;
        private String uniacid;
        private String queryStr;

        public String getQuerySty() {
            return querySty;
        }

        public void setQuerySty(String querySty) {
            this.querySty = querySty;
        }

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

        public String getQueryStr() {
            return queryStr;
        }

        public void setQueryStr(String queryStr) {
            this.queryStr = queryStr;
        }
    }
}
