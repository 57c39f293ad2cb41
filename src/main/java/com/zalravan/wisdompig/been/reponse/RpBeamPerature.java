/*
 * Holds a reply whose ResultBean pairs an int code with a list of InfoBean rows; each row has six
 * strings plus one int, lightVal_alarm.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.sunList
 * (read by BeamActivity, BeamAdapter).
 */
public class RpBeamPerature {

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
         * The same reference goes in and comes out; null until setInfo runs.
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

            private String sun_node;
            /**
             * low_sun, high_sun and lightVal are all Strings, and nothing here compares lightVal
             * with low_sun or high_sun, so any such check must parse all three first.
             */
            private String low_sun;
            private String high_sun;
            /**
             * Held as text; nothing here checks it against other rows, so duplicates within one
             * list are kept.
             */
            private String device_ID;
            private String sun_name;
            private String lightVal;
            /**
             * The only int in the row, so it reads 0 when unset rather than null; nothing here
             * derives it from lightVal and the bounds, and it keeps exactly what was passed to
             * setLightVal_alarm.
             */
            private int lightVal_alarm;

            public String getSun_node() {
                return sun_node;
            }

            public void setSun_node(String sun_node) {
                this.sun_node = sun_node;
            }

            public String getLow_sun() {
                return low_sun;
            }

            public void setLow_sun(String low_sun) {
                this.low_sun = low_sun;
            }

            public String getHigh_sun() {
                return high_sun;
            }

            public void setHigh_sun(String high_sun) {
                this.high_sun = high_sun;
            }

            public String getDevice_ID() {
                return device_ID;
            }

            public void setDevice_ID(String device_ID) {
                this.device_ID = device_ID;
            }

            public String getSun_name() {
                return sun_name;
            }

            public void setSun_name(String sun_name) {
                this.sun_name = sun_name;
            }

            public String getLightVal() {
                return lightVal;
            }

            public void setLightVal(String lightVal) {
                this.lightVal = lightVal;
            }

            public int getLightVal_alarm() {
                return lightVal_alarm;
            }

            public void setLightVal_alarm(int lightVal_alarm) {
                this.lightVal_alarm = lightVal_alarm;
            }
        }
    }
}
