/*
 * Pairs a uid with remark text in the nested DataBean held by the outer data field, and carries no
 * uniacid.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 设置员工备注请求 (user.setMemberRemark)
 */

public class RqStaffRemark {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        /**
         * remark is neither length-limited nor trimmed here.
         */
        private String remark;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
