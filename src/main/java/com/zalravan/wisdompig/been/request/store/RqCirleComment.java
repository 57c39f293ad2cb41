/*
 * Request body for the circle comment and browse calls. One nested DataBean carries content_id,
 * page, uid and comment as strings under a single data object, attached through setData.
 */
package com.zalravan.wisdompig.been.request.store;

/**
 * 圈子评论/浏览请求 (coterie.comment, coterie.show, coterie.initSkim)
 */

public class RqCirleComment {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String content_id;
        /**
         * Unlike RpGoodsList, page is a String here, so callers pass the page number as text, and
         * an unset page is null rather than 0.
         */
        private String page;
        private String uid;
        private String comment;

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
