/*
 * Carries twenty-two text fields in a nested DataBean: seven base fields, the same seven prefixed
 * sys, the same seven prefixed diff, and saveid. The outer object holds the bean by reference
 * through getData and setData, and the accessors only store and return strings. No field is
 * computed from another, so keeping the three groups consistent is the caller's job. Unlike
 * RqInventorySet.DataBean, this bean has no uniacid field.
 */
package com.zalravan.wisdompig.been.request;

public class RqInventoryUpdata {

    /**
     * Held by reference; getData returns null until setData has been called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, built as new RqInventoryUpdata.DataBean(); its simple name is shared
     * with other request classes here, so qualify it.
     */
    public static class DataBean {

        /**
         * Base counts are text; nothing parses them or rejects negative or non-numeric values.
         */
        private String boar;
        private String backsow;
        private String conservate;
        private String usesow;
        private String fet;
        private String piggy;
        private String grown;
        /**
         * The sys group sits beside the base and diff groups with no computation between them:
         * after setBoar("20") and setSysboar("18"), getDiffboar() still returns whatever was last
         * set, or null.
         */
        private String sysboar;
        private String sysconservate;
        private String sysbacksow;
        private String syspiggy;
        private String sysusesow;
        private String sysfet;
        private String sysgrown;
        /**
         * diff fields are set directly by the caller; changing a base or sys value never updates
         * them.
         */
        private String diffboar;
        private String diffconservate;
        private String diffbacksow;
        private String diffpiggy;
        private String diffusesow;
        private String difffet;
        private String diffgrown;
        /**
         * saveid is also a String in RqInventoryHistory.DataBean, so a value read from one can be
         * passed to the other's setter unchanged.
         */
        private String saveid;

        /**
         * Accessor order differs from field order and has no effect on behavior.
         */
        public String getSaveid() {
            return saveid;
        }

        public void setSaveid(String saveid) {
            this.saveid = saveid;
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

        public void setDiffgrown(String diffgrown) {
            this.diffgrown = diffgrown;
        }
    }
}
