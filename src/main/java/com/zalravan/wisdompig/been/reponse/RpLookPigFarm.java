/*
 * Holds the farm-list reply read by several farm screens and an adapter: ResultBean pairs an int
 * code with a List of InfoBean entries, one per farm. Only InfoBean implements Serializable, so a
 * single farm entry can be handed on by Java serialization while the enclosing RpLookPigFarm and
 * ResultBean cannot. Every field is a String with no defaults, so readers must check for null at
 * each level.
 */
package com.zalravan.wisdompig.been.reponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of hogpen.hogpenList
 * (read by LookPigFarmActivity, LookPigFramAdapter, PigFarmDeleteActivity, …).
 */
public class RpLookPigFarm {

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
         * setInfo stores the caller's list reference as is, so later edits to that list show
         * through getInfo. A null list throws on size() while an empty one returns 0, so readers
         * must tell the two apart.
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

        /**
         * Serializable with no declared serialVersionUID, so the runtime derives one from the
         * class shape. Adding, removing or retyping fields changes it and stops previously
         * serialized instances from being read back. All fields are Strings, which are themselves
         * serializable.
         */
        public static class InfoBean implements Serializable {

            private String uniacid;
            private String head;
            private String name;
            private String province;
            private String city;
            private String country;
            private String subscribeurl;
            private String description;
            private String tel;
            private String account;
            /**
             * Ids are kept as Strings alongside the matching province and city names; nothing here
             * keeps the id and name pairs consistent.
             */
            private String cityid;
            private String provinceid;

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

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

            public String getSubscribeurl() {
                return subscribeurl;
            }

            public void setSubscribeurl(String subscribeurl) {
                this.subscribeurl = subscribeurl;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getCityid() {
                return cityid;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public String getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(String provinceid) {
                this.provinceid = provinceid;
            }
        }
    }
}
