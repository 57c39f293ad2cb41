/*
 * Holds the body for adding a vaccine name. A data wrapper holds a bean with the vaccine name, the
 * vendor and the uniacid as strings, named after the keys in the sample JSON above the data field.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 新增疫苗名称  请求体
 */

public class RqAddVaccine {

    /**
     * data : {"vaccine_name":"口蹄疫","vendor":"小资本猪","uniacid":"3"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload. The accessors only store and return values, so any field left unset stays
     * null.
     */
    public static class DataBean {
        /**
         * vaccine_name : 口蹄疫
         * vendor : 小资本猪
         * uniacid : 3
         */

        private String vaccine_name;
        private String vendor;
        private String uniacid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getVaccine_name() {
            return vaccine_name;
        }

        public void setVaccine_name(String vaccine_name) {
            this.vaccine_name = vaccine_name;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
