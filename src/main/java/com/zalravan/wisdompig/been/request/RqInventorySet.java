/*
 * Carries fifteen text fields in a nested DataBean: seven base fields, the same seven with a diff
 * prefix, and uniacid. getData and setData on the outer object hold the bean by reference, while
 * its accessors only store and return strings. No diff value is computed from its base field here,
 * so a caller must set both sides and keep them consistent itself.
 */
package com.zalravan.wisdompig.been.request;

public class RqInventorySet {

    /**
     * Stored by reference, so edits to the caller's DataBean after setData are visible through
     * getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, built as new RqInventorySet.DataBean(); qualify the name when other
     * request DataBean classes are in scope.
     */
    public static class DataBean {

        /**
         * All counts are Strings, and "0" differs from null here: a never-set field stays null,
         * while setBoar("0") holds "0".
         */
        private String boar;
        private String backsow;
        private String conservate;
        private String usesow;
        private String fet;
        private String piggy;
        private String grown;
        private String uniacid;
        /**
         * Each diff field matches a base field only by name (diffboar with boar, diffpiggy with
         * piggy); no arithmetic links them, so setBoar("20") leaves diffboar unchanged.
         */
        private String diffboar;
        private String diffconservate;
        private String diffbacksow;
        private String diffpiggy;
        private String diffusesow;
        private String difffet;
        private String diffgrown;

        /**
         * Accessors appear in a different order from the fields; the order has no effect on
         * behavior.
         */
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
    }
}
