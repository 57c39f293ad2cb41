/*
 * Holds one reply as plain mutable objects. RpLiteHome wraps a single ResultBean, which carries a
 * status code, a message and one InfoBean of profile text plus per-category integer counts. No
 * member computes, checks or converts anything: each getter returns its field and each setter
 * overwrites it. A reader walks from result to info to the wanted field, and each step can yield
 * null when that part was never set.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * 精简版
 */

public class RpLiteHome {

    /**
     * This is null until setResult is called, so a chain like getResult().getInfo().getSow() must
     * null-check this link first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups the reply status with its payload. Because code and msg sit beside info, a caller can
     * check the status before touching info, which may be null.
     */
    public static class ResultBean {

        private InfoBean info;
        private String msg;
        /**
         * Since this is an int, a code that was never set reads as 0 and cannot be told apart from
         * a code of 0 that was set.
         */
        private int code;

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

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Mixes text fields with int counters. The counters start at 0 rather than null, so a
         * count that was never set reads as zero, the same as a real count of zero.
         */
        public static class InfoBean {

            private String avatar;
            private String realname;
            private String mobile;
            /**
             * Kept as a String, unlike the int counters below, so any numeric use needs parsing by
             * the caller, including handling null and non-numeric text.
             */
            private String livestock;
            /**
             * The spelling totoal is also used in getTotoal and setTotoal, so a rename has to
             * change all three together. The value is stored as given, and nothing here checks
             * that it equals the sum of the other counters; for example, sow 5 and boar 2 can sit
             * beside totoal 40.
             */
            private int totoal;
            private String head;
            private int back;
            private int boar;
            private int childbirth;
            private int commodity;
            private int conservate;
            private int fet;
            private int lactation;
            private int piglet;
            private int prepare;
            private int sow;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getLivestock() {
                return livestock;
            }

            public void setLivestock(String livestock) {
                this.livestock = livestock;
            }

            public int getTotoal() {
                return totoal;
            }

            public void setTotoal(int totoal) {
                this.totoal = totoal;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public int getBack() {
                return back;
            }

            public void setBack(int back) {
                this.back = back;
            }

            public int getBoar() {
                return boar;
            }

            public void setBoar(int boar) {
                this.boar = boar;
            }

            public int getChildbirth() {
                return childbirth;
            }

            public void setChildbirth(int childbirth) {
                this.childbirth = childbirth;
            }

            public int getCommodity() {
                return commodity;
            }

            public void setCommodity(int commodity) {
                this.commodity = commodity;
            }

            public int getConservate() {
                return conservate;
            }

            public void setConservate(int conservate) {
                this.conservate = conservate;
            }

            public int getFet() {
                return fet;
            }

            public void setFet(int fet) {
                this.fet = fet;
            }

            public int getLactation() {
                return lactation;
            }

            public void setLactation(int lactation) {
                this.lactation = lactation;
            }

            public int getPiglet() {
                return piglet;
            }

            public void setPiglet(int piglet) {
                this.piglet = piglet;
            }

            public int getPrepare() {
                return prepare;
            }

            public void setPrepare(int prepare) {
                this.prepare = prepare;
            }

            public int getSow() {
                return sow;
            }

            public void setSow(int sow) {
                this.sow = sow;
            }
        }
    }
}
