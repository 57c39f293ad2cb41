/*
 * Holds the operator-list reply read by many record screens: ResultBean pairs an int code with a
 * List of InfoBean entries, each a realname and a uid as Strings. Nothing is validated, so
 * duplicate names, empty strings and null values all pass through.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of user.operator
 * (read by AddBatchActivity, BackFatLeftFragment, BackFatUpdataActivity, …).
 */
public class RpPerson {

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

            /**
             * realname and uid are paired only by sitting in the same entry; nothing here checks
             * that either is unique.
             */
            private String realname;
            private String uid;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
