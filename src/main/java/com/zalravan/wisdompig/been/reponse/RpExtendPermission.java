/*
 * Wraps a reply whose ResultBean carries an int code and a single data string, with plain
 * accessors and no checks. data is one opaque string rather than a structure, and this class does
 * no parsing of it.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.getModulePermission
 * (read by ExtendActivity, PigMoreActivity).
 */
public class RpExtendPermission {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
