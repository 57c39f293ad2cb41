/*
 * Wraps a reply whose result holds just an int code and a String msg, both stored and returned
 * unchanged.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * 只有 code 和 msg 的通用返回
 */
public class RpCodeMsg {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Reads 0 until setCode runs, while msg stays null.
         */
        private int code;
        private String msg;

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
    }
}
