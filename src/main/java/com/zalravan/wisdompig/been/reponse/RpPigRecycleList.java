/*
 * Holds the deleted-farm list reply read by the recycle screen and its adapter: ResultBean pairs
 * an int code with a List of InfoBean entries, one per farm. Its InfoBean keeps a subset of the
 * farm fields found in RpLookPigFarm, without description, tel, account or the ids. It does not
 * implement Serializable, so an entry cannot be passed by Java serialization the way a farm-list
 * entry can.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of hogpen.deletedHogpenList
 * (read by DeletePigFramAdapter, PigFarmDeleteActivity).
 */
public class RpPigRecycleList {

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
         * The list is stored by reference, and it may be null or empty; check both cases
         * separately before reading its size or items.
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
             * uniacid is the only id-like field here, and the bean does not check that it is
             * present or unique.
             */
            private String uniacid;
            private String name;
            private String province;
            private String city;
            private String country;
            private String subscribeurl;
            private String head;

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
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

            public String getSubscribeurl() {
                return subscribeurl;
            }

            public void setSubscribeurl(String subscribeurl) {
                this.subscribeurl = subscribeurl;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
