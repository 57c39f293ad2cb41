/*
 * Holds a reply whose result carries an int code and one InfoBean with a single String,
 * invite_code, stored and returned unchanged.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.createInviteCode
 * (read by MyInforActivity).
 */
public class RpCreateInviteCode {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        /**
         * One object: getInfo() is null until setInfo runs, so check it before calling
         * getInvite_code.
         */
        private InfoBean info;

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

        public static class InfoBean {

            /**
             * Null until its setter runs; no format or length check is made.
             */
            private String invite_code;

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }
        }
    }
}
