/*
 * Models a reply whose result pairs an int code with a list of InfoBean entries, each a title and
 * a num string. The list is returned as stored, so an absent list reads as null and an empty list
 * as size 0. A reader has to tell these two cases apart before showing rows. An unset code reads
 * as 0.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of the wean condition list
 * (read by WeanConditionActivity posts to the URL it is given).
 */
public class RpWeanCondition {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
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

            private String title;
            /**
             * num is text, so any sum across entries needs each value parsed first.
             */
            private String num;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
