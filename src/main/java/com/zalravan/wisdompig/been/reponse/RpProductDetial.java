/*
 * Holds a reply whose ResultBean carries a code, a message and a list of InfoBean rows. Each row
 * has an rfid, a mark, a birth time, a gap, and counts named healthy, weak, stillbirth, mummy and
 * deformity, plus weight and agva_weight. Every row value is text, and every accessor just reads
 * or writes its field.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * 出栏详情
 */

public class RpProductDetial {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String msg;
        private int code;
        /**
         * This is null if never set, which is different from an empty list, so loops over
         * getInfo() need a null check first. setInfo stores the given list itself, not a copy.
         */
        private List<InfoBean> info;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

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
         * All fields are Strings, so counts such as healthy or weak arrive as text and must be
         * parsed before they can be added. An unset field is null, not "0".
         */
        public static class InfoBean {

            /**
             * agva_weight and weight are separate stored values. Neither is computed from the
             * other or from the counts below, so a caller that needs them consistent must set
             * both.
             */
            private String agva_weight;
            private String birthtime;
            private String deformity;
            private String gap;
            private String healthy;
            private String mark;
            private String mummy;
            /**
             * rfid is plain text with no format or uniqueness check, so rows that share an rfid
             * are kept as they are.
             */
            private String rfid;
            private String stillbirth;
            private String weak;
            private String weight;

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getRfid() {
                return rfid;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public String getGap() {
                return gap;
            }

            public void setGap(String gap) {
                this.gap = gap;
            }

            public String getBirthtime() {
                return birthtime;
            }

            public void setBirthtime(String birthtime) {
                this.birthtime = birthtime;
            }

            public String getHealthy() {
                return healthy;
            }

            public void setHealthy(String healthy) {
                this.healthy = healthy;
            }

            public String getWeak() {
                return weak;
            }

            public void setWeak(String weak) {
                this.weak = weak;
            }

            public String getStillbirth() {
                return stillbirth;
            }

            public void setStillbirth(String stillbirth) {
                this.stillbirth = stillbirth;
            }

            public String getMummy() {
                return mummy;
            }

            public void setMummy(String mummy) {
                this.mummy = mummy;
            }

            public String getDeformity() {
                return deformity;
            }

            public void setDeformity(String deformity) {
                this.deformity = deformity;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getAgva_weight() {
                return agva_weight;
            }

            public void setAgva_weight(String agva_weight) {
                this.agva_weight = agva_weight;
            }
        }
    }
}
