/*
 * Wraps a reply as a ResultBean with an int code and one InfoBean whose only field is a permission
 * string. Every member is a bare accessor.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.permissionList
 * (read by MainActivity).
 */
public class RpGetPermission {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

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

        public static class InfoBean {

            /**
             * permission is one string, not a list, so any splitting into separate entries happens
             * outside this class; it is null if never set.
             */
            private String permission;

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }
        }
    }
}
