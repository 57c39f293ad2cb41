/*
 * Holds one reply as ResultBean, with an int code beside a list of InfoBean rows; each row carries
 * a month string and that row's figures. Every figure, rates and weights included, is a String.
 * Callers must parse a figure before doing arithmetic with it and must handle values that are null
 * or not numeric.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of news.achievement
 * (read by AchievementActivity, AchievementAdapter).
 */
public class RpAchievement {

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
         * This is a list, unlike the single InfoBean in RpAddBatch. It is null until set, so code
         * that loops over it must check for null first.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * Being text, month sorts lexically: "10" comes before "9" unless the values are
             * zero-padded.
             */
            private String month;
            private String total;
            /**
             * Example: Double.parseDouble("85.5") gives 85.5, but a value with a trailing "%"
             * throws NumberFormatException, so the text must be checked or stripped before
             * parsing.
             */
            private String delivery_rate;
            private String brood;
            private String piglet;
            private String health;
            private String inferior;
            private String weight;
            private String cover;
            /**
             * Stored exactly as received; nothing here derives it from weight or any other field.
             */
            private String aver_weight;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getDelivery_rate() {
                return delivery_rate;
            }

            public void setDelivery_rate(String delivery_rate) {
                this.delivery_rate = delivery_rate;
            }

            public String getBrood() {
                return brood;
            }

            public void setBrood(String brood) {
                this.brood = brood;
            }

            public String getPiglet() {
                return piglet;
            }

            public void setPiglet(String piglet) {
                this.piglet = piglet;
            }

            public String getHealth() {
                return health;
            }

            public void setHealth(String health) {
                this.health = health;
            }

            public String getInferior() {
                return inferior;
            }

            public void setInferior(String inferior) {
                this.inferior = inferior;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getAver_weight() {
                return aver_weight;
            }

            public void setAver_weight(String aver_weight) {
                this.aver_weight = aver_weight;
            }
        }
    }
}
