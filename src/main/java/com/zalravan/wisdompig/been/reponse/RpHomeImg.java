/*
 * Wraps a reply whose ResultBean holds an int code and a list of InfoBean entries, each with one
 * image string. The members are plain accessors with no checks or copies.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of home.rotation
 * (read by HomeFragment).
 */
public class RpHomeImg {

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
         * Held by reference and null until set, so an empty list and a missing one are different
         * states here.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * image is held as text, and nothing here checks its form.
             */
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
