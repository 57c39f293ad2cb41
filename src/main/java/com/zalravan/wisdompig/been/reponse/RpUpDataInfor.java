/*
 * Models a reply whose result carries an int code, a msg string and a single InfoBean with
 * province, city, country and mobile strings. Among these replies it is the only ResultBean that
 * holds msg beside code and info. All accessors are direct field reads and writes, giving null for
 * unset references and 0 for an unset code.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of user.updatePersonProfile
 * (read by PigFramDeailActivity, UpDataInforActivity, UpDataInforPhoneActivity).
 */
public class RpUpDataInfor {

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
         * msg is independent of code: nothing here derives one from the other or requires both to
         * be set.
         */
        private String msg;
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * The four InfoBean fields are separate Strings. The bean does not join them into one
             * value or check the format of mobile.
             */
            private String province;
            private String city;
            private String country;
            private String mobile;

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
