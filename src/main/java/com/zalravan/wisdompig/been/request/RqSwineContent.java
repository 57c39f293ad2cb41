/*
 * Holds remark content together with identifying and context fields in the nested DataBean under
 * the outer data field. Every field is an unvalidated String, so this class enforces no required
 * fields, formats or combinations.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 添加猪只备注请求 (swine.addRemark)
 */

public class RqSwineContent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and uid are separate fields, and this class does not tie one to the other.
         */
        private String id;
        private String uid;
        /**
         * flag accepts any String, and no set of values is defined here.
         */
        private String flag;
        /**
         * time is stored as text with no format check.
         */
        private String time;
        private String uniacid;
        /**
         * content is neither trimmed nor limited in length here.
         */
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
