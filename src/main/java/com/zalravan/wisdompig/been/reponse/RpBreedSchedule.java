/*
 * Carries a reply as an outer bean wrapping one ResultBean, which holds an int code and a list of
 * InfoBean rows; each row holds eight String values. The beans only store and return what is set,
 * so all figures, rates included, reach callers as text.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.breedDetailMonth
 * (read by BreedScheduleActivity, MonthlyActivity).
 */
public class RpBreedSchedule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A primitive int that is 0 by default, so a result whose code was never set cannot be
         * told apart from one explicitly set to 0.
         */
        private int code;
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Hands back the stored list reference; it is null if setInfo was never called, so iterate
         * only after a null check.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            private String month;
            private String breed;
            private String gestation;
            private String pregnancyF;
            private String pregnancyB;
            private String pregnancyL;
            /**
             * The two rate fields are Strings, not numbers: a caller that charts or compares them
             * must parse them, and Double.parseDouble throws NumberFormatException on text such as
             * "12.5%" and NullPointerException on null.
             */
            private String breed_rate;
            private String delivery_rate;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getBreed() {
                return breed;
            }

            public void setBreed(String breed) {
                this.breed = breed;
            }

            public String getGestation() {
                return gestation;
            }

            public void setGestation(String gestation) {
                this.gestation = gestation;
            }

            public String getPregnancyF() {
                return pregnancyF;
            }

            public void setPregnancyF(String pregnancyF) {
                this.pregnancyF = pregnancyF;
            }

            public String getPregnancyB() {
                return pregnancyB;
            }

            public void setPregnancyB(String pregnancyB) {
                this.pregnancyB = pregnancyB;
            }

            public String getPregnancyL() {
                return pregnancyL;
            }

            public void setPregnancyL(String pregnancyL) {
                this.pregnancyL = pregnancyL;
            }

            public String getBreed_rate() {
                return breed_rate;
            }

            public void setBreed_rate(String breed_rate) {
                this.breed_rate = breed_rate;
            }

            public String getDelivery_rate() {
                return delivery_rate;
            }

            public void setDelivery_rate(String delivery_rate) {
                this.delivery_rate = delivery_rate;
            }
        }
    }
}
