/*
 * Carries a reply in which ResultBean holds an int code and a list of InfoBean rows of three
 * strings each. The classes only store and return values, with no validation, no copying and no
 * defaults beyond Java's null and 0.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.listFeed
 * (read by AddFeedActivity, AddFeeddapter, FeedLeftFragment, …).
 */
public class RpFeed {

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
         * The list passed to setInfo is kept as is and stays null until set, so a caller iterating
         * it needs its own null check.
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
             * feedid is a string, so ordering rows by it is textual: "10" sorts before "9".
             */
            private String feedid;
            private String category;
            private String vendor;

            public String getFeedid() {
                return feedid;
            }

            public void setFeedid(String feedid) {
                this.feedid = feedid;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getVendor() {
                return vendor;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }
    }
}
