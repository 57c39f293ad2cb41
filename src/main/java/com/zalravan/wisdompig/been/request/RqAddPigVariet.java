/*
 * Holds the body for adding a pig variety. A single data wrapper holds a nested bean with the
 * uniacid, the variety name and the variety code, all as strings. Its field names match the keys
 * in the sample JSON above the data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 新增猪品种接口
 */

public class RqAddPigVariet {

    /**
     * data : {"uniacid":"3","variety_name":"藏猪","variety_code":"CZ"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload. Every field starts null until its setter is called, and no accessor checks
     * or converts values.
     */
    public static class DataBean {
        /**
         * uniacid : 3
         * variety_name : 藏猪
         * variety_code : CZ
         */

        private String uniacid;
        private String variety_name;
        private String variety_code;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getVariety_name() {
            return variety_name;
        }

        public void setVariety_name(String variety_name) {
            this.variety_name = variety_name;
        }

        public String getVariety_code() {
            return variety_code;
        }

        public void setVariety_code(String variety_code) {
            this.variety_code = variety_code;
        }
    }
}
