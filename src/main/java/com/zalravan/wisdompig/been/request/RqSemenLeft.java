/*
 * Carries a request as text: the outer object holds one DataBean of sixteen String fields, filled
 * through setters and attached with setData. The fields cover identifiers, several adopt_ values,
 * observed properties such as color, smell, dynamic, density and deformity, a standard and a
 * number, and the user fields uid, username and realname. Every value is stored as given, with
 * nothing parsed, validated or derived, so any field left unset stays null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:精液最新请求
 */
public class RqSemenLeft {

    /**
     * Null until setData runs. The stored DataBean reference is returned as is, so later edits to
     * it are visible through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder, creatable without an outer instance.
     */
    public static class DataBean {

        /**
         * boarid and swid are independent Strings, and nothing checks that they refer to matching
         * records.
         */
        private String boarid;
        private String swid;
        /**
         * adopt_level, adopt_precise and adopt_time are separate text fields. adopt_time is not
         * parsed, so its format is set by the caller.
         */
        private String adopt_level;
        private String adopt_precise;
        /**
         * color and smell are free-form text with no fixed set of values.
         */
        private String color;
        private String adopt_time;
        private String smell;
        /**
         * dynamic, density and deformity use the same words as the boar_out_ fields in RqRemind,
         * but this class does not link the two in any way.
         */
        private String dynamic;
        private String density;
        private String deformity;
        /**
         * standard and number are stored as Strings, so even a numeric-looking number is not
         * range-checked.
         */
        private String standard;
        private String number;
        /**
         * uid, username and realname are filled separately, and this class does not confirm that
         * they describe the same user.
         */
        private String uid;
        private String username;
        private String realname;
        /**
         * uniacid is declared last here, but its position affects nothing since every field is
         * reached by name.
         */
        private String uniacid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBoarid() {
            return boarid;
        }

        public void setBoarid(String boarid) {
            this.boarid = boarid;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getAdopt_level() {
            return adopt_level;
        }

        public void setAdopt_level(String adopt_level) {
            this.adopt_level = adopt_level;
        }

        public String getAdopt_precise() {
            return adopt_precise;
        }

        public void setAdopt_precise(String adopt_precise) {
            this.adopt_precise = adopt_precise;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getAdopt_time() {
            return adopt_time;
        }

        public void setAdopt_time(String adopt_time) {
            this.adopt_time = adopt_time;
        }

        public String getSmell() {
            return smell;
        }

        public void setSmell(String smell) {
            this.smell = smell;
        }

        public String getDynamic() {
            return dynamic;
        }

        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getDeformity() {
            return deformity;
        }

        public void setDeformity(String deformity) {
            this.deformity = deformity;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
