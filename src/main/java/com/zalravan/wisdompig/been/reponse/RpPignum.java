/*
 * Holds a farm-summary reply. RpPignum wraps one ResultBean with a code, a message and one
 * InfoBean of nineteen String fields. These cover fields ending in _num, five fields starting with
 * backlog_, and others such as PSY, pigPSY, sowK, immune and total. Every figure is text, and each
 * accessor only reads or writes its field, so arithmetic, totals and formatting are left to
 * callers.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * 数字猪场
 */

public class RpPignum {

    /**
     * This is null until set, so check result and then its info before reading any figure.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private InfoBean info;
        private String msg;
        /**
         * A code that was never set reads as 0, the same as a code of 0 that was set.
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
         * Every field is a String, even where the name suggests a count. A field that was never
         * set is null rather than 0, and numeric use needs parsing that handles null and bad text;
         * for example, Integer.parseInt(null) throws NumberFormatException.
         */
        public static class InfoBean {

            /**
             * PSY and pigPSY are two separate fields. Nothing here links them or derives one from
             * the other.
             */
            private String PSY;
            /**
             * The five backlog_ fields are kept independently, and none of them is summed,
             * compared or checked here.
             */
            private String backlog_breed;
            private String backlog_cover_upgrade;
            private String backlog_delivery;
            private String backlog_fet_upgrade;
            private String backlog_wean;
            private String backsow_num;
            private String boar_num;
            private String breed_sow;
            private String conservate_num;
            private String delivery_sow;
            private String fet_num;
            private String grown_num;
            private String immune;
            private String pigPSY;
            private String piggy_num;
            private String sowK;
            private String sow_num;
            /**
             * total is stored as given, and nothing checks it against sow_num, boar_num, piggy_num
             * or any other count. For example, with sow_num "10" and boar_num "2", total can still
             * read "50" or null.
             */
            private String total;

            public String getBoar_num() {
                return boar_num;
            }

            public void setBoar_num(String boar_num) {
                this.boar_num = boar_num;
            }

            public String getGrown_num() {
                return grown_num;
            }

            public void setGrown_num(String grown_num) {
                this.grown_num = grown_num;
            }

            public String getPigPSY() {
                return pigPSY;
            }

            public void setPigPSY(String pigPSY) {
                this.pigPSY = pigPSY;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getSow_num() {
                return sow_num;
            }

            public void setSow_num(String sow_num) {
                this.sow_num = sow_num;
            }

            public String getPiggy_num() {
                return piggy_num;
            }

            public void setPiggy_num(String piggy_num) {
                this.piggy_num = piggy_num;
            }

            public String getConservate_num() {
                return conservate_num;
            }

            public void setConservate_num(String conservate_num) {
                this.conservate_num = conservate_num;
            }

            public String getFet_num() {
                return fet_num;
            }

            public void setFet_num(String fet_num) {
                this.fet_num = fet_num;
            }

            public String getBacksow_num() {
                return backsow_num;
            }

            public void setBacksow_num(String backsow_num) {
                this.backsow_num = backsow_num;
            }

            public String getBreed_sow() {
                return breed_sow;
            }

            public void setBreed_sow(String breed_sow) {
                this.breed_sow = breed_sow;
            }

            public String getDelivery_sow() {
                return delivery_sow;
            }

            public void setDelivery_sow(String delivery_sow) {
                this.delivery_sow = delivery_sow;
            }

            public String getSowK() {
                return sowK;
            }

            public void setSowK(String sowK) {
                this.sowK = sowK;
            }


            public String getPSY() {
                return PSY;
            }

            /**
             * The parameter shares the field's name, so this. is what makes the assignment reach
             * the field instead of the parameter.
             */
            public void setPSY(String PSY) {
                this.PSY = PSY;
            }

            public String getBacklog_breed() {
                return backlog_breed;
            }

            public void setBacklog_breed(String backlog_breed) {
                this.backlog_breed = backlog_breed;
            }

            public String getBacklog_delivery() {
                return backlog_delivery;
            }

            public void setBacklog_delivery(String backlog_delivery) {
                this.backlog_delivery = backlog_delivery;
            }

            public String getBacklog_wean() {
                return backlog_wean;
            }

            public void setBacklog_wean(String backlog_wean) {
                this.backlog_wean = backlog_wean;
            }

            public String getBacklog_cover_upgrade() {
                return backlog_cover_upgrade;
            }

            public void setBacklog_cover_upgrade(String backlog_cover_upgrade) {
                this.backlog_cover_upgrade = backlog_cover_upgrade;
            }

            public String getBacklog_fet_upgrade() {
                return backlog_fet_upgrade;
            }

            public void setBacklog_fet_upgrade(String backlog_fet_upgrade) {
                this.backlog_fet_upgrade = backlog_fet_upgrade;
            }

            public String getImmune() {
                return immune;
            }

            public void setImmune(String immune) {
                this.immune = immune;
            }
        }
    }
}
