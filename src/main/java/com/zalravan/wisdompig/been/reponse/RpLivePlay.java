/*
 * Holds one sensor-record reply with no result wrapper. Status and Message sit at the top level
 * beside a single DataBean that carries a device ID, a node ID, coordinates, temperature,
 * humidity, a sensor type, a record ID and two time strings. Every member only stores or returns
 * its field, and nothing parses the times.
 */
package com.zalravan.wisdompig.been.reponse;

public class RpLivePlay {

    /**
     * Status is an int, so a status that was never set reads as 0.
     */
    private int Status;
    private String Message;
    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        // The parameter has the same name as the field, so this. is needed; a bare Status = Status
        // would assign the parameter to itself and leave the field unchanged.
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String DeviceId;
        /**
         * Longitude and Latitude are doubles starting at 0.0, so unset coordinates read as the
         * point 0, 0.
         */
        private double Longitude;
        private double Latitude;
        private int NodeId;
        private double Temperature;
        private double Humidity;
        /**
         * RecordTime and TimeStamp are both Strings. Nothing here parses them or checks that they
         * agree with each other.
         */
        private String RecordTime;
        private String SensorType;
        private String RecordId;
        private String TimeStamp;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            // Unlike the other DataBean setters, this parameter is lowercase, so the bare RecordId
            // names the field.
            RecordId = recordId;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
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
