/*
 * Carries uid, oldPwd and the new password in the nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 修改密码请求 (user.modifyPwd)
 */

public class RqUpDataPassword {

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
         * oldPwd and password are plain Strings that are never compared here, so this class does
         * not reject a new password equal to the old one.
         */
        private String oldPwd;
        private String password;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOldPwd() {
            return oldPwd;
        }

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
