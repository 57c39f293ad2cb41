/*
 * Holds a reply whose result carries an int code and one InfoBean with seven String values, all
 * stored and returned unchanged.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of swineBasic.dieOutDetail
 * (read by DeathInputeUpdataActivity).
 */
public class RpDeathDetial {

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
         * A single object rather than a list; getInfo() is null until setInfo runs.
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
             * typesid and reasonid are Strings; comparing them to numeric ids needs a conversion
             * on one side, e.g. "3".equals(String.valueOf(3)) is true while "03" would not match.
             */
            private String typesid;
            private String reasonid;
            /**
             * identify_time is raw text; no date parsing or validation happens here.
             */
            private String identify_time;
            private String realname;
            /**
             * swid, uid and id are three separate String values; nothing here links or checks
             * them, so each reads as whatever its setter last received.
             */
            private String swid;
            private String uid;
            private String id;

            public String getTypesid() {
                return typesid;
            }

            public void setTypesid(String typesid) {
                this.typesid = typesid;
            }

            public String getReasonid() {
                return reasonid;
            }

            public void setReasonid(String reasonid) {
                this.reasonid = reasonid;
            }

            public String getIdentify_time() {
                return identify_time;
            }

            public void setIdentify_time(String identify_time) {
                this.identify_time = identify_time;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getSwid() {
                return swid;
            }

            public void setSwid(String swid) {
                this.swid = swid;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
