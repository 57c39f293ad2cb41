/*
 * Wraps the market pig report query, as a data object with uniacid, batch_state, flag, start, end
 * and detail strings. All six are optional at this level and stay null unless set, and getData is
 * null until setData is called.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 商品猪报表请求 (report.commercialPigReportNew)
 */

public class RqCommodityPig {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String batch_state;
        private String flag;
        /**
         * start and end are raw text; the class neither parses them nor checks which comes first.
         */
        private String start;
        private String end;
        /**
         * detail and flag are free strings, with no fixed set of values here.
         */
        private String detail;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getBatch_state() {
            return batch_state;
        }

        public void setBatch_state(String batch_state) {
            this.batch_state = batch_state;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
