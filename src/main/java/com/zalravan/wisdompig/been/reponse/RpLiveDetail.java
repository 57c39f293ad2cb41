/*
 * Holds the reply read by the live-play screen: ResultBean carries an int code and one InfoBean of
 * four readings. The readings are kept as Strings, so a caller that needs a number must parse them
 * and handle null, empty or non-numeric text itself.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of batchpiggy.liveDetail
 * (read by LivePlayActivity).
 */
public class RpLiveDetail {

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
         * A single object rather than a list, so a missing info leaves getInfo returning null.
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
             * Stored as text exactly as set; no unit, range or format is enforced here.
             */
            private String temperature;
            private String humidity;
            /**
             * Like the other readings, this stays null until its setter is called.
             */
            private String lightVal;
            private String nh3Val;

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getHumidity() {
                return humidity;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public String getLightVal() {
                return lightVal;
            }

            public void setLightVal(String lightVal) {
                this.lightVal = lightVal;
            }

            public String getNh3Val() {
                return nh3Val;
            }

            public void setNh3Val(String nh3Val) {
                this.nh3Val = nh3Val;
            }
        }
    }
}
