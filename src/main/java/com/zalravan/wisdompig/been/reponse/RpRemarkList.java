/*
 * Holds the remark-history reply read by the history screen and its adapter: ResultBean pairs an
 * int code with a List of InfoBean entries, each a rid, a time and a content string. The list
 * keeps the order it was set in; the bean does not sort it by time.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of swine.displayRemark
 * (read by RemarkHistoryActivity, RemarkHistoryAdapter).
 */
public class RpRemarkList {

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

            private String rid;
            /**
             * time is plain text with no enforced format, so sorting or comparing it as a date
             * needs parsing by the reader.
             */
            private String time;
            private String content;

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
