/*
 * Holds plain mutable data: an outer object wrapping a ResultBean with an int code, a message
 * string and one InfoBean record. The record has twenty-four string properties. Besides saveid,
 * createtime and uniacid, they form three parallel groups of seven (plain, sys-prefixed and
 * diff-prefixed) over the same suffixes: boar, backsow, usesow, piggy, conservate, fet and grown.
 * Setters store what they are given, and no diff value is ever computed or checked here.
 */
package com.zalravan.wisdompig.been.reponse;

public class RpInventoryHistorySys {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int that reads 0 when never set.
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
         * Every field is a String set on its own; the bean holds the three groups side by side and
         * never relates them.
         */
        public static class InfoBean {

            private String saveid;
            private String createtime;
            /**
             * First group of seven; each field pairs by suffix with one sys-prefixed and one
             * diff-prefixed field, such as boar, sysboar and diffboar.
             */
            private String boar;
            private String backsow;
            private String usesow;
            private String piggy;
            private String conservate;
            private String fet;
            private String grown;
            private String uniacid;
            /**
             * Second group of seven, mirroring the suffixes of the first group one for one.
             */
            private String sysboar;
            private String sysbacksow;
            private String sysusesow;
            private String syspiggy;
            private String sysconservate;
            private String sysfet;
            private String sysgrown;
            /**
             * Third group of seven. Nothing here derives diffboar from boar and sysboar: the bean
             * accepts "12", "10" and "5" together, so a caller that expects them to agree must
             * parse all three and compare them itself.
             */
            private String diffboar;
            private String diffbacksow;
            private String diffusesow;
            private String diffpiggy;
            private String diffconservate;
            private String difffet;
            private String diffgrown;

            public String getSaveid() {
                return saveid;
            }

            public void setSaveid(String saveid) {
                this.saveid = saveid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getBoar() {
                return boar;
            }

            public void setBoar(String boar) {
                this.boar = boar;
            }

            public String getBacksow() {
                return backsow;
            }

            public void setBacksow(String backsow) {
                this.backsow = backsow;
            }

            public String getUsesow() {
                return usesow;
            }

            public void setUsesow(String usesow) {
                this.usesow = usesow;
            }

            public String getPiggy() {
                return piggy;
            }

            public void setPiggy(String piggy) {
                this.piggy = piggy;
            }

            public String getConservate() {
                return conservate;
            }

            public void setConservate(String conservate) {
                this.conservate = conservate;
            }

            public String getFet() {
                return fet;
            }

            public void setFet(String fet) {
                this.fet = fet;
            }

            public String getGrown() {
                return grown;
            }

            public void setGrown(String grown) {
                this.grown = grown;
            }

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getSysboar() {
                return sysboar;
            }

            public void setSysboar(String sysboar) {
                this.sysboar = sysboar;
            }

            public String getSysbacksow() {
                return sysbacksow;
            }

            public void setSysbacksow(String sysbacksow) {
                this.sysbacksow = sysbacksow;
            }

            public String getSysusesow() {
                return sysusesow;
            }

            public void setSysusesow(String sysusesow) {
                this.sysusesow = sysusesow;
            }

            public String getSyspiggy() {
                return syspiggy;
            }

            public void setSyspiggy(String syspiggy) {
                this.syspiggy = syspiggy;
            }

            public String getSysconservate() {
                return sysconservate;
            }

            public void setSysconservate(String sysconservate) {
                this.sysconservate = sysconservate;
            }

            public String getSysfet() {
                return sysfet;
            }

            public void setSysfet(String sysfet) {
                this.sysfet = sysfet;
            }

            public String getSysgrown() {
                return sysgrown;
            }

            public void setSysgrown(String sysgrown) {
                this.sysgrown = sysgrown;
            }

            public String getDiffboar() {
                return diffboar;
            }

            public void setDiffboar(String diffboar) {
                this.diffboar = diffboar;
            }

            public String getDiffbacksow() {
                return diffbacksow;
            }

            public void setDiffbacksow(String diffbacksow) {
                this.diffbacksow = diffbacksow;
            }

            public String getDiffusesow() {
                return diffusesow;
            }

            public void setDiffusesow(String diffusesow) {
                this.diffusesow = diffusesow;
            }

            public String getDiffpiggy() {
                return diffpiggy;
            }

            public void setDiffpiggy(String diffpiggy) {
                this.diffpiggy = diffpiggy;
            }

            public String getDiffconservate() {
                return diffconservate;
            }

            public void setDiffconservate(String diffconservate) {
                this.diffconservate = diffconservate;
            }

            public String getDifffet() {
                return difffet;
            }

            public void setDifffet(String difffet) {
                this.difffet = difffet;
            }

            public String getDiffgrown() {
                return diffgrown;
            }

            /**
             * Each diff setter only stores its argument; changing boar or sysboar later leaves
             * diffboar as it was.
             */
            public void setDiffgrown(String diffgrown) {
                this.diffgrown = diffgrown;
            }
        }
    }
}
