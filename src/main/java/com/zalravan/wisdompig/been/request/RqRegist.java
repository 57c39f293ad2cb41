/*
 * Bundles phone, checkCode, password and invite_code into the nested DataBean under the outer data
 * field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 注册请求 (user.userRegister)；invite_code 可为空
 */
public class RqRegist {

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
        /**
         * password is kept as given in a plain String field, with no hashing or length check in
         * this class.
         */
        private String password;
        /**
         * invite_code starts null, so if its setter is never called the field stays null.
         */
        private String invite_code;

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

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }
}
