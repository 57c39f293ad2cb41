/*
 * Wraps a short record entry, as a data object with uniacid, uid, herd, number, sign and remark
 * strings. The caller fills a DataBean and hands it to setData. Fields left unset remain null, and
 * the class puts no limit on their length or format.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 精简版添加记录请求 (record.add)
 */

public class RqAddRecord {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        private String uid;
        private String herd;
        /**
         * number is held as text, so leading zeros or non-digit characters are kept exactly as
         * given.
         */
        private String number;
        /**
         * sign is an opaque string here; nothing in this class computes or checks it.
         */
        private String sign;
        private String remark;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getHerd() {
            return herd;
        }

        public void setHerd(String herd) {
            this.herd = herd;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
