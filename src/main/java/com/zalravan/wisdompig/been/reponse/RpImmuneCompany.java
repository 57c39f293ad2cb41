/*
 * Wraps a reply as a ResultBean with an int code and a list of InfoBean entries whose single field
 * is a vendor string. The members are plain accessors that do no checking.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of basic.fetchVendor
 * (read by EditImmuneActivity, UrgentImmuneInputActivity).
 */
public class RpImmuneCompany {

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
         * Null until set and kept by reference; repeated vendor entries stay in the list as given,
         * because nothing here removes duplicates or sorts.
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

            private String vendor;

            public String getVendor() {
                return vendor;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }
    }
}
