/*
 * Wraps a like request for circle posts, as a data object holding a uid and content_id_str.
 * content_id_str is one String, so the class carries whatever text the caller builds, with no
 * parsing or checks.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 圈子点赞请求 (coterie.given)
 */

public class RqCirleFabulous {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String content_id_str;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getContent_id_str() {
            return content_id_str;
        }

        public void setContent_id_str(String content_id_str) {
            this.content_id_str = content_id_str;
        }
    }
}
