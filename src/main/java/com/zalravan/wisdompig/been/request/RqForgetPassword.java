/*
 * Bundles a phone number, a check code and a new password with its confirmation into the nested
 * DataBean held by the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 忘记密码请求 (user.forgetPwd)
 */
public class RqForgetPassword {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String phone;
        private String checkCode;
        private String password;
        /**
         * confirPwd is stored apart from password, and nothing in this class compares the two, so
         * any match test has to happen outside this object.
         */
        private String confirPwd;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getConfirPwd() {
            return confirPwd;
        }

        public void setConfirPwd(String confirPwd) {
            this.confirPwd = confirPwd;
        }
    }
}
