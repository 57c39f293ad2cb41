/*
 * Wraps uniacid, uid and type in a nested DataBean that the outer object exposes through its data
 * field, with plain getters and setters and no checks.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 获取扩展模块权限请求 (user.getModulePermission)
 */

public class RqExtendPermission {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String uid;
        /**
         * type is free text, and this class does not limit it to any set of values, so the caller
         * decides what goes here.
         */
        private String type;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
