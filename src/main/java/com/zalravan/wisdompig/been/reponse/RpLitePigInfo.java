/*
 * Holds the reply read by the home-info screen as a three-level object tree: the outer object
 * carries one ResultBean, which pairs an int code with a single InfoBean of text fields. Nothing
 * here validates or fills in values, so every reference starts null, and a reader must walk
 * result, then info, checking each level before reading a field.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of simple.detail
 * (read by LitePigHomeInfoActivity).
 */
public class RpLitePigInfo {

    /**
     * Stays null until setResult is called; getResult then returns that same reference, not a
     * copy.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A primitive int, so an unset code reads as 0 and cannot be told apart from a code of 0.
         */
        private int code;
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

        /**
         * All seven fields are Strings with no parsing or trimming, so an empty string and null
         * both pass through unchanged.
         */
        public static class InfoBean {

            private String head;
            private String name;
            private String province;
            private String city;
            private String country;
            private String description;
            private String subscribeurl;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSubscribeurl() {
                return subscribeurl;
            }

            public void setSubscribeurl(String subscribeurl) {
                this.subscribeurl = subscribeurl;
            }
        }
    }
}
