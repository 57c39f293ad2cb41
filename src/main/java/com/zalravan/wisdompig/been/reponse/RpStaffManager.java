/*
 * Models a reply whose result pairs an int code with a list of InfoBean entries, each holding
 * eight strings from avatar through uid. The beans only store what they are given: no getter
 * formats, trims or falls back to another field. A blank realname does not borrow from name, and
 * an unset avatar stays null. Callers reach an entry through getResult(), getInfo() and an index,
 * and must allow for a null at each step.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of user.memberInfo
 * (read by StaffActivity, StaffAdapter).
 */
public class RpStaffManager {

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
         * The list is returned as stored, so sorting or removing entries through getInfo() changes
         * the bean's own list.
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
             * avatar is a plain String that the bean neither loads nor checks.
             */
            private String avatar;
            private String name;
            private String remark;
            private String realname;
            private String mobile;
            private String address;
            /**
             * name, realname and pigName are three separate values with separate setters, and
             * nothing keeps them in step.
             */
            private String pigName;
            private String uid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPigName() {
                return pigName;
            }

            public void setPigName(String pigName) {
                this.pigName = pigName;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
