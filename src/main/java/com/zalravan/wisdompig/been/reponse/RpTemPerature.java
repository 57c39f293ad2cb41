/*
 * Holds a reply whose ResultBean carries an int code, a msg string and a list of DataBean rows,
 * each row mixing one device's alarm settings with a single sensor reading. Thresholds such as
 * high_temperature are strings, the alarm flags are ints, and the Temperature and Humidity
 * readings are doubles. Comparing a reading with its threshold therefore needs a parse step:
 * Double.parseDouble("30") gives 30.0, which a Temperature of 31.5 exceeds. Unlike RpRemindData,
 * none of these classes implements Serializable, so they cannot go through Java serialization as
 * they stand.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpTemPerature {
    /**
     * getResult returns null until setResult has run.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int code;
        private String msg;
        /**
         * data may be null as well as empty, so check for null before iterating. setData stores
         * the caller's list reference as given, so later edits to that list also show through
         * getData.
         */
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * device_ID and DeviceId are two separate fields with separate accessors; filling one
             * leaves the other null.
             */
            private String device_ID;
            private String device_name;
            /**
             * The four threshold fields are strings while the readings below are doubles, so a
             * threshold such as "28.5" has to be parsed to 28.5 before it can be compared with
             * getTemperature().
             */
            private String high_temperature;
            private String low_temperature;
            private String high_humidity;
            private String low_humidity;
            /**
             * temperature_alarm and humidity_alarm are primitive ints, so an unset flag reads 0,
             * the same as an explicit 0.
             */
            private int temperature_alarm;
            private int humidity_alarm;
            private String uniacid;
            /**
             * From RecordId on, field names keep a capital first letter, while the getter
             * getRecordId names the JavaBeans property recordId; a tool that works from fields
             * sees RecordId, and one that works from accessors sees recordId.
             */
            private int RecordId;
            private String DeviceId;
            /**
             * Longitude and Latitude are ints here, so a fractional coordinate cannot be held;
             * RpTemPeratureLine keeps the same names as strings.
             */
            private int Longitude;
            private int Latitude;
            private int NodeId;
            /**
             * Temperature and Humidity are primitive doubles, so an unset reading is 0.0 rather
             * than null and looks like a real zero reading.
             */
            private double Temperature;
            private double Humidity;
            /**
             * RecordTime and TimeStamp are separate strings with no format checked, and nothing
             * keeps them consistent with each other.
             */
            private String RecordTime;
            private String SensorType;
            private String TimeStamp;

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getDevice_ID() {
                return device_ID;
            }

            public void setDevice_ID(String device_ID) {
                this.device_ID = device_ID;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public String getHigh_temperature() {
                return high_temperature;
            }

            public void setHigh_temperature(String high_temperature) {
                this.high_temperature = high_temperature;
            }

            public String getLow_temperature() {
                return low_temperature;
            }

            public void setLow_temperature(String low_temperature) {
                this.low_temperature = low_temperature;
            }

            public String getHigh_humidity() {
                return high_humidity;
            }

            public void setHigh_humidity(String high_humidity) {
                this.high_humidity = high_humidity;
            }

            public String getLow_humidity() {
                return low_humidity;
            }

            public void setLow_humidity(String low_humidity) {
                this.low_humidity = low_humidity;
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

            public double getTemperature() {
                return Temperature;
            }

            public void setTemperature(double Temperature) {
                this.Temperature = Temperature;
            }

            public double getHumidity() {
                return Humidity;
            }

            public void setHumidity(double Humidity) {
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
        }
    }
}
