/*
 * Wraps the request to bind an invite code to a user, as a data object holding uid and invite_code
 * strings. It is sent once the caller fills both and passes the object to setData; either field
 * left unset stays null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 绑定邀请码 (user.bindingInviteCode)
 */
public class RqBindInviteCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String invite_code;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }
}
