/*
 * Wraps three text fields, batchs, uniacid and swids, in a nested DataBean reached through getData
 * and setData, with no logic beyond storing and returning them.
 */
package com.zalravan.wisdompig.been.request;

public class RqImmuneWriteDetali {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * batchs and swids are single strings, not lists; any splitting into several values is
         * left to the code that reads them.
         */
        private String batchs;
        private String uniacid;
        private String swids;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSwids() {
            return swids;
        }

        public void setSwids(String swids) {
            this.swids = swids;
        }

        public String getBatchs() {
            return batchs;
        }

        public void setBatchs(String batchs) {
            this.batchs = batchs;
        }
    }
}
