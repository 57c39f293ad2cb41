/*
 * Wraps a reply whose ResultBean has an int code, a msg string and one InfoBean holding license,
 * avatar and head strings. Unlike the sibling replies that carry only code and info, this one has
 * both a message and an info object, so either may be null on its own. The members only store and
 * return values.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.avatarUpload
 * (read by CompanyActivity, MyInforActivity, PigFramDeailActivity).
 */
public class RpHead {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private InfoBean info;
        /**
         * msg sits beside info in ResultBean, not inside InfoBean, so it can be read even when
         * info is null.
         */
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * license, avatar and head are separate strings; a reply may fill some and leave the
         * others null, and the class does not tie them together.
         */
        public static class InfoBean {

            private String license;
            private String avatar;
            private String head;

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
