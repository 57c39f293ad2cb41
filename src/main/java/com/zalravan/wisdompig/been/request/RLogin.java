/*
 * Carries login credentials as a data wrapper around a phone and password pair; setData must be
 * called with a filled DataBean before use, since getData otherwise returns null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 登录请求 (user.checkLogin)
 */
public class RLogin {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String phone;
        private String password;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
