/*
 * Wraps a reply as a ResultBean with an int code and a list of InfoBean rows, each with five
 * string fields. Every member only stores or returns a value. These rows use immune_time where
 * RpImmineHistory uses imm_time, so code moved between the two beans must switch getter names.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of immunity.immunityList
 * (read by SubFragments, SuchingAdapter).
 */
public class RpImmuneHistory {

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
         * The list reference is stored unchanged; an absent list stays null and an empty one has
         * size 0, which are two cases a caller handles separately.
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

            private String type;
            /**
             * immune_time stays a string, so sorting rows by it compares text, which matches time
             * order only when every value shares one fixed-width format.
             */
            private String immune_time;
            private String immune_name;
            private String immune_dose;
            /**
             * immid is a string identifier, and no uniqueness across the list is enforced.
             */
            private String immid;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImmune_time() {
                return immune_time;
            }

            public void setImmune_time(String immune_time) {
                this.immune_time = immune_time;
            }

            public String getImmune_name() {
                return immune_name;
            }

            public void setImmune_name(String immune_name) {
                this.immune_name = immune_name;
            }

            public String getImmune_dose() {
                return immune_dose;
            }

            public void setImmune_dose(String immune_dose) {
                this.immune_dose = immune_dose;
            }

            public String getImmid() {
                return immid;
            }

            public void setImmid(String immid) {
                this.immid = immid;
            }
        }
    }
}
