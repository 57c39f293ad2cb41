/*
 * Carries twelve text fields in a nested DataBean reached through getData and setData on the outer
 * object. The accessors only store and return strings, with no parsing or checks, and any field
 * never set reads back as null.
 */
package com.zalravan.wisdompig.been.request;

public class RqLiteInit {

    /**
     * Stored by reference, so later edits to the caller's DataBean appear through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, built as new RqLiteInit.DataBean(); qualify it, since other request
     * classes here also declare a DataBean.
     */
    public static class DataBean {

        private String uniacid;
        /**
         * uid and uniacid are independent strings; neither is derived from the other.
         */
        private String uid;
        /**
         * These counts are held as text, so "0", "" and null remain three different values, and a
         * reader must parse them before doing arithmetic.
         */
        private String prepare;
        private String lactation;
        private String piglet;
        private String back;
        private String boar;
        private String childbirth;
        private String conservate;
        private String fet;
        private String livestock;
        /**
         * total is stored on its own; nothing sums the other fields into it, so setting piglet or
         * boar leaves total as it was.
         */
        private String total;

        public String getLivestock() {
            return livestock;
        }

        public void setLivestock(String livestock) {
            this.livestock = livestock;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }

        public String getChildbirth() {
            return childbirth;
        }

        public void setChildbirth(String childbirth) {
            this.childbirth = childbirth;
        }

        public String getLactation() {
            return lactation;
        }

        public void setLactation(String lactation) {
            this.lactation = lactation;
        }

        public String getPrepare() {
            return prepare;
        }

        public void setPrepare(String prepare) {
            this.prepare = prepare;
        }

        public String getBoar() {
            return boar;
        }

        public void setBoar(String boar) {
            this.boar = boar;
        }

        public String getPiglet() {
            return piglet;
        }

        public void setPiglet(String piglet) {
            this.piglet = piglet;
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
    }
}
