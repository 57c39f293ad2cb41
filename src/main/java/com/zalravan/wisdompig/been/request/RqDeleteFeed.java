/*
 * Wraps a feed deletion request whose data object carries only a feedid string. feedid stays null
 * until set, and getData is null until setData is called.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除饲料请求 (basic.deleteFeed)
 */

public class RqDeleteFeed {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String feedid;

        public String getFeedid() {
            return feedid;
        }

        public void setFeedid(String feedid) {
            this.feedid = feedid;
        }
    }
}
