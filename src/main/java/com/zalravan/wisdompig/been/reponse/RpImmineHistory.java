/*
 * Wraps a reply as a ResultBean with an int code and a list of InfoBean records whose fields are
 * all strings. The classes hold values only: getters return the stored references unchanged, and
 * setters overwrite without checks. This row overlaps RpImmineHistoryDetali's InfoBean through
 * fields such as immid, immune_name and imm_time, but it also carries wid, which the detail bean
 * lacks.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of swine.sowImmuneRecord
 * (read by BoarImmuneFragment, BoarImuneAdapter).
 */
public class RpImmineHistory {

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
         * The list reference is kept unchanged and is null until set; rows are not sorted or
         * deduplicated here.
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
             * imm_time and immune_dose are strings, so no date or number parsing happens here, and
             * a malformed value reaches the caller as it came.
             */
            private String imm_time;
            private String type;
            private String immune_obj;
            private String immune_dose;
            private String immune_name;
            /**
             * immid and wid are separate identifier strings, and nothing here requires them to be
             * set or distinct.
             */
            private String immid;
            private String wid;

            public String getImm_time() {
                return imm_time;
            }

            public void setImm_time(String imm_time) {
                this.imm_time = imm_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImmune_obj() {
                return immune_obj;
            }

            public void setImmune_obj(String immune_obj) {
                this.immune_obj = immune_obj;
            }

            public String getImmune_dose() {
                return immune_dose;
            }

            public void setImmune_dose(String immune_dose) {
                this.immune_dose = immune_dose;
            }

            public String getImmune_name() {
                return immune_name;
            }

            public void setImmune_name(String immune_name) {
                this.immune_name = immune_name;
            }

            public String getImmid() {
                return immid;
            }

            public void setImmid(String immid) {
                this.immid = immid;
            }

            public String getWid() {
                return wid;
            }

            public void setWid(String wid) {
                this.wid = wid;
            }
        }
    }
}
