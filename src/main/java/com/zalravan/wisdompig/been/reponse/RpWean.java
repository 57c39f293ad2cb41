/*
 * Models a detail reply whose result holds an int code and a single InfoBean made of thirteen
 * strings. The bean keeps each value on its own: total is not computed from qualify and defective,
 * and roomid and styid are not checked against piggery and pigsty. An editor that changes one
 * field must set any related fields itself. Each getter returns null until its setter is called,
 * and callers reach a field through getResult().getInfo() first.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of swineBasic.weanDetail
 * (read by WeanInputUpdataActivity).
 */
public class RpWean {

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
         * info is a single object, not a list, and a reply that never sets it leaves getInfo()
         * returning null.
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

            private String weantime;
            private String qualify;
            private String defective;
            /**
             * total is stored as given and not computed. With qualify set to "9" and defective to
             * "1", total still holds whatever string was set, not "10".
             */
            private String total;
            private String gestational_age;
            /**
             * weight and gestational_age are Strings, so their format is whatever the reply
             * supplies, and the bean does no parsing.
             */
            private String weight;
            private String category;
            private String piggery;
            private String pigsty;
            /**
             * roomid and styid sit beside piggery and pigsty as four independent strings, and none
             * is filled in from another.
             */
            private String roomid;
            private String styid;
            private String uid;
            /**
             * realname is set separately from uid, and nothing here looks one up from the other.
             */
            private String realname;

            public String getWeantime() {
                return weantime;
            }

            public void setWeantime(String weantime) {
                this.weantime = weantime;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getDefective() {
                return defective;
            }

            public void setDefective(String defective) {
                this.defective = defective;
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

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPiggery() {
                return piggery;
            }

            public void setPiggery(String piggery) {
                this.piggery = piggery;
            }

            public String getPigsty() {
                return pigsty;
            }

            public void setPigsty(String pigsty) {
                this.pigsty = pigsty;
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
