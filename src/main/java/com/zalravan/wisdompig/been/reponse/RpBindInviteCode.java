/*
 * Holds a reply whose ResultBean carries an int code and one InfoBean with a single invite_name
 * string; unlike the other replies here, ResultBean also carries a msg string.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * 绑定邀请码的返回，info 带回邀请人的名字
 */
public class RpBindInviteCode {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private String msg;
        /**
         * A single object that is null until setInfo runs; reading getInfo().getInvite_name() on a
         * reply without it throws NullPointerException.
         */
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String invite_name;

            public String getInvite_name() {
                return invite_name;
            }

            public void setInvite_name(String invite_name) {
                this.invite_name = invite_name;
            }
        }
    }
}
