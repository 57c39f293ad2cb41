/*
 * Gathers profile data in the nested DataBean under the outer data field: user and uniacid ids,
 * location ids, contact details, a check code and descriptive text, all as Strings. No setter
 * validates, trims or cross-checks its value, so any rules tying these fields together are left to
 * the code that fills the object.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 修改个人资料请求 (user.updatePersonProfile)
 */

public class RqUpDataInfor {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String add;
        private String uniacid;
        /**
         * provinceid and cityid are plain Strings, and nothing here checks that the city belongs
         * to the province.
         */
        private String provinceid;
        private String cityid;
        private String uid;
        /**
         * mobile and checkCode are separate fields with no link enforced here, so pairing a code
         * with the right number is left to the caller.
         */
        private String mobile;
        private String checkCode;
        private String realname;
        private String address;
        private String company;
        private String name;
        private String description;
        /**
         * subscribeurl is stored as text without URL parsing.
         */
        private String subscribeurl;
        private String account;
        /**
         * tel is a separate field from mobile, and neither is format-checked here.
         */
        private String tel;

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }
    

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSubscribeurl(String subscribeurl) {
            this.subscribeurl = subscribeurl;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
