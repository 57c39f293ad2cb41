/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean records of eleven
 * strings each. Only InfoBean implements Serializable, so a single record can be put into a Bundle
 * or Intent extra, while the outer object and ResultBean cannot be serialized as a whole.
 */
package com.zalravan.wisdompig.been.reponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of batchpiggy.batchImmune
 * (read by BoarImmuneFragment, BoarImuneAdapter, ImmuneDetailsActivity).
 */
public class RpBatchImmune {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int; it reads 0 until setCode is called.
         */
        private int code;
        /**
         * Returned as stored, with no copy; null until setInfo runs.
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
         * No serialVersionUID is declared, so Java derives one from the class shape; adding,
         * removing or retyping a field changes it, and instances serialized under the old shape no
         * longer read back. Every field is a String, so the whole record serializes with it.
         */
        public static class InfoBean implements Serializable {

            /**
             * batch_num and batchno are separate fields with separate accessors; setting one
             * leaves the other unchanged.
             */
            private String batch_num;
            private String immune_name;
            private String imm_time;
            private String type;
            private String immune_obj;
            private String immune_dose;
            private String vendor;
            private String batchno;
            private String imm_way;
            private String realname;
            /**
             * Unset fields, this one included, read as null; nothing supplies an empty-string
             * default.
             */
            private String remark;

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getImmune_name() {
                return immune_name;
            }

            public void setImmune_name(String immune_name) {
                this.immune_name = immune_name;
            }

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

            public String getVendor() {
                return vendor;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            public String getBatchno() {
                return batchno;
            }

            public void setBatchno(String batchno) {
                this.batchno = batchno;
            }

            public String getImm_way() {
                return imm_way;
            }

            public void setImm_way(String imm_way) {
                this.imm_way = imm_way;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
