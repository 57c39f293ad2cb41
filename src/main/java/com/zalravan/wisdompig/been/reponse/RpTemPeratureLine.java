/*
 * Holds a reply listing sensor readings, one DataBean per record under ResultBean.data, with every
 * reading field kept as a String. Four DataBean getters, for temperature, humidity, record time
 * and timestamp, carry @JavascriptInterface. When an instance is passed to
 * WebView.addJavascriptInterface on Android API level 17 and above, only annotated public methods
 * can be called from page scripts, so a script can read those four values and can call no other
 * method, setters included.
 */
package com.zalravan.wisdompig.been.reponse;

import android.webkit.JavascriptInterface;

import java.util.List;

public class RpTemPeratureLine {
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
         * setData keeps the caller's list reference rather than a copy, and data may be null, so
         * check it before iterating.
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
             * Unlike the RpTemPerature row, RecordId, Longitude, Latitude, NodeId, Temperature and
             * Humidity are strings here, so a missing value is null rather than 0.
             */
            private String RecordId;
            private String DeviceId;
            private String Longitude;
            private String Latitude;
            private String NodeId;
            private String Temperature;
            private String Humidity;
            private String RecordTime;
            private String SensorType;
            private String TimeStamp;

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String RecordId) {
                this.RecordId = RecordId;
            }

            public String getDeviceId() {
                return DeviceId;
            }

            public void setDeviceId(String DeviceId) {
                this.DeviceId = DeviceId;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getNodeId() {
                return NodeId;
            }

            public void setNodeId(String NodeId) {
                this.NodeId = NodeId;
            }

            /**
             * The annotation only works on the object actually registered with
             * addJavascriptInterface, so a script can reach these values only through a DataBean
             * registered that way; RpTemPeratureLine and ResultBean have no annotated methods.
             */
            @JavascriptInterface
            public String getTemperature() {
                return Temperature;
            }

            /**
             * The setters carry no annotation, so page scripts cannot change the stored values.
             */
            public void setTemperature(String Temperature) {
                this.Temperature = Temperature;
            }

            @JavascriptInterface
            public String getHumidity() {
                return Humidity;
            }

            public void setHumidity(String Humidity) {
                this.Humidity = Humidity;
            }

            @JavascriptInterface
            public String getRecordTime() {
                return RecordTime;
            }

            public void setRecordTime(String RecordTime) {
                this.RecordTime = RecordTime;
            }

            /**
             * getSensorType, like the id and position getters, has no annotation and is hidden
             * from page scripts.
             */
            public String getSensorType() {
                return SensorType;
            }

            public void setSensorType(String SensorType) {
                this.SensorType = SensorType;
            }

            @JavascriptInterface
            public String getTimeStamp() {
                return TimeStamp;
            }

            public void setTimeStamp(String TimeStamp) {
                this.TimeStamp = TimeStamp;
            }
        }
    }
}
