/*
 * Wraps a paged request for a circle's content list, as a data object with group_id, uid and page
 * strings. page is text, so page 1 goes out as "1". Nothing here checks that it is a positive
 * number or that group_id is set.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 圈子内容列表请求 (coterie.display)
 */

public class RqCirleLeftList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String group_id;
        private String uid;
        private String page;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
