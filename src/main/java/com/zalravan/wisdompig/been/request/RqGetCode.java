/*
 * Holds a phone number and a flag in a nested DataBean under the outer data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 获取验证码请求 (user.sendCode)；flag: register / forget / mobile / company
 */
public class RqGetCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String phone;
        /**
         * flag is an unchecked String, so a value other than those named in the class comment is
         * stored as given.
         */
        private String flag;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
