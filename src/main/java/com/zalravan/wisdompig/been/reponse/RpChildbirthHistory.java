/*
 * Holds plain mutable data: an outer object wrapping a ResultBean with an int code, a message
 * string and one InfoBean record. That record has twenty-two string properties. Setters store
 * exactly what they receive, and getters return it, with no parsing or cross-checks. Counts and
 * weights therefore remain text, and any arithmetic over them is left to the caller. Reading a
 * value means walking getResult().getInfo() with a null check at each step.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * result is null on a fresh instance until setResult is called.
 */
public class RpChildbirthHistory {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int, so an unset code is indistinguishable from 0.
         */
        private int code;
        /**
         * A single record, null when none was set.
         */
        private InfoBean info;
        private String msg;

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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Twenty-two string fields, each set and read on its own; no setter touches any other
         * field.
         */
        public static class InfoBean {

            private String roomid;
            /**
             * total is stored as given and is not computed from healthy, weak, stillbirth, mummy
             * or deformity. A record with total "10", healthy "8" and weak "5" is accepted as is,
             * so a caller that relies on the parts adding up must parse and check them itself.
             */
            private String total;
            private String batchid;
            private String sowid;
            private String mummy;
            private String gestational_age;
            private String batch_num;
            /**
             * weight and average_weight are kept separately; nothing divides weight by total. With
             * weight "12" and total "10", average_weight holds whatever was set, not a computed
             * "1.2".
             */
            private String weight;
            private String piggery;
            private String pigsty;
            private String healthy;
            private String deformity;
            private String weak;
            private String birthtime;
            private String stillbirth;
            private String realname;
            private String average_weight;
            private String qualify;
            private String styid;
            private String category;
            private String uid;
            /**
             * delivery_batch is separate from batchid and batch_num, and setting one leaves the
             * others unchanged.
             */
            private String delivery_batch;

            public String getBatchid() {
                return batchid;
            }

            public void setBatchid(String batchid) {
                this.batchid = batchid;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPigsty() {
                return pigsty;
            }

            public void setPigsty(String pigsty) {
                this.pigsty = pigsty;
            }

            public String getBirthtime() {
                return birthtime;
            }

            public void setBirthtime(String birthtime) {
                this.birthtime = birthtime;
            }

            public String getSowid() {
                return sowid;
            }

            public void setSowid(String sowid) {
                this.sowid = sowid;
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

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getStyid() {
                return styid;
            }

            public void setStyid(String styid) {
                this.styid = styid;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getAverage_weight() {
                return average_weight;
            }

            public void setAverage_weight(String average_weight) {
                this.average_weight = average_weight;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getDelivery_batch() {
                return delivery_batch;
            }

            public void setDelivery_batch(String delivery_batch) {
                this.delivery_batch = delivery_batch;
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
