/*
 * Wraps a reply as a ResultBean with an int code and one InfoBean holding seven int fields. Unlike
 * the string fields in the sibling replies' rows, these are primitives, so unset values read 0
 * instead of null and arithmetic needs no parsing. The members are plain accessors with no checks.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of basic.ListSave
 * (read by InventoryLeftFragment).
 */
public class RpInventorySys {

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
         * A single object that is null until set, so getInfo() must be checked before its values
         * are read.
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

            /**
             * All seven are ints, so a caller adding sysbacksow and sysusesow gets plain integer
             * addition, for example 40 + 60 = 100. An unset value contributes 0 silently rather
             * than failing. Each value is capped at 2,147,483,647, and sums past that wrap to
             * negative numbers.
             */
            private int sysbacksow;
            private int sysusesow;
            private int sysboar;
            private int syspiggy;
            private int sysconservate;
            private int sysfet;
            private int sysgrown;

            public int getSysbacksow() {
                return sysbacksow;
            }

            public void setSysbacksow(int sysbacksow) {
                this.sysbacksow = sysbacksow;
            }

            public int getSysusesow() {
                return sysusesow;
            }

            public void setSysusesow(int sysusesow) {
                this.sysusesow = sysusesow;
            }

            public int getSysboar() {
                return sysboar;
            }

            public void setSysboar(int sysboar) {
                this.sysboar = sysboar;
            }

            public int getSyspiggy() {
                return syspiggy;
            }

            public void setSyspiggy(int syspiggy) {
                this.syspiggy = syspiggy;
            }

            public int getSysconservate() {
                return sysconservate;
            }

            public void setSysconservate(int sysconservate) {
                this.sysconservate = sysconservate;
            }

            public int getSysfet() {
                return sysfet;
            }

            public void setSysfet(int sysfet) {
                this.sysfet = sysfet;
            }

            public int getSysgrown() {
                return sysgrown;
            }

            public void setSysgrown(int sysgrown) {
                this.sysgrown = sysgrown;
            }
        }
    }
}
