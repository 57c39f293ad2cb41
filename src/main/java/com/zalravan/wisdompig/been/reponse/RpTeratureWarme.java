/*
 * Holds a reply whose ResultBean has an int code and a list of DataBean rows, each row pairing one
 * sensor record with a Row number and two alarm flags. ResultBean has no msg field, unlike the
 * other reply types beside it, so code that calls getMsg() on this type will not compile. Ids,
 * positions and flags are ints, while readings and times are strings. Accessors only store and
 * return values, with no checks or conversions.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpTeratureWarme {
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
         * data is stored as the caller's list reference and may be null, so callers need a null
         * check before looping over it.
         */
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Row is an int kept separate from RecordId; nothing ties it to RecordId or to the
             * row's index in data, so data.get(0).getRow() need not be 0 or 1.
             */
            private int Row;
            private int RecordId;
            private String DeviceId;
            /**
             * Longitude, Latitude and NodeId are primitive ints, so unset values read 0, and
             * fractional coordinates cannot be held.
             */
            private int Longitude;
            private int Latitude;
            private int NodeId;
            /**
             * Temperature and Humidity are strings here but doubles in RpTemPerature. To compare
             * across the two, parse first: Double.parseDouble("26.4") gives 26.4.
             */
            private String Temperature;
            private String Humidity;
            private String RecordTime;
            private String SensorType;
            private String TimeStamp;
            /**
             * The alarm flags are primitive ints, so a row whose flags were never set reads 0 for
             * both.
             */
            private int temperature_alarm;
            private int humidity_alarm;

            public int getRow() {
                return Row;
            }

            public void setRow(int Row) {
                this.Row = Row;
            }

            public int getRecordId() {
                return RecordId;
            }

            public void setRecordId(int RecordId) {
                this.RecordId = RecordId;
            }

            public String getDeviceId() {
                return DeviceId;
            }

            public void setDeviceId(String DeviceId) {
                this.DeviceId = DeviceId;
            }

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int Longitude) {
                this.Longitude = Longitude;
            }

            public int getLatitude() {
                return Latitude;
            }

            public void setLatitude(int Latitude) {
                this.Latitude = Latitude;
            }

            public int getNodeId() {
                return NodeId;
            }

            public void setNodeId(int NodeId) {
                this.NodeId = NodeId;
            }

            public String getTemperature() {
                return Temperature;
            }

            public void setTemperature(String Temperature) {
                this.Temperature = Temperature;
            }

            public String getHumidity() {
                return Humidity;
            }

            public void setHumidity(String Humidity) {
                this.Humidity = Humidity;
            }

            public String getRecordTime() {
                return RecordTime;
            }

            public void setRecordTime(String RecordTime) {
                this.RecordTime = RecordTime;
            }

            public String getSensorType() {
                return SensorType;
            }

            public void setSensorType(String SensorType) {
                this.SensorType = SensorType;
            }

            public String getTimeStamp() {
                return TimeStamp;
            }

            public void setTimeStamp(String TimeStamp) {
                this.TimeStamp = TimeStamp;
            }

            public int getTemperature_alarm() {
                return temperature_alarm;
            }

            public void setTemperature_alarm(int temperature_alarm) {
                this.temperature_alarm = temperature_alarm;
            }

            public int getHumidity_alarm() {
                return humidity_alarm;
            }

            public void setHumidity_alarm(int humidity_alarm) {
                this.humidity_alarm = humidity_alarm;
            }
        }
    }
}
