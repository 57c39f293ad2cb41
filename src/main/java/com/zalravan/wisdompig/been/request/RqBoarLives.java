/*
 * Wraps a time-range query for livestock counts, as a data object with uniacid, starttime and
 * endtime strings. The class does not compare the two times, so an end before the start, or a
 * blank bound, reaches the request unchanged.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 按时间段查询存栏请求 (pignum.boarPig, pignum.sellPig, pignum.breedDetailMonth)
 */

public class RqBoarLives {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        /**
         * Both bounds are raw text, so their date format is fixed only by the caller.
         */
        private String starttime;
        private String endtime;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
