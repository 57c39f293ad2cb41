/*
 * Holds a reply whose result carries an int code and one InfoBean, not a list, with five String
 * values; all are stored and returned unchanged.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.infoList
 * (read by CompanyActivity).
 */
public class RpCompanyInfor {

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
         * A single object: getInfo() returns null until setInfo runs, so read its fields only
         * after checking.
         */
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

            private String company;
            private String realname;
            /**
             * mobile is plain text; no format check or normalisation happens here, so the value is
             * used exactly as set.
             */
            private String mobile;
            private String address;
            /**
             * license is kept as raw text as well; whatever it holds is for the caller to
             * interpret.
             */
            private String license;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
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

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }
        }
    }
}
