/*
 * Holds a live-view reply. RpLive wraps one ResultBean whose info is a list of InfoBean rows. Each
 * row pairs sensor readings with device ID and node strings suffixed _tem, _light and _Nh3, a room
 * ID, and camera fields naming a server, path, stream and preview image. Members only store and
 * return values. A caller iterates getResult().getInfo(), and that list is null until set, as is
 * result itself.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpLive {

    /**
     * This is null until set, so the whole chain from result to info to a row needs null checks.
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
         * setInfo keeps the exact list it is given, not a copy, so later changes to that list
         * through either the caller's reference or getInfo are seen by both.
         */
        private List<InfoBean> info;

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

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One row per element of info. The readings use mixed types, so only some of them can be
         * used as numbers directly.
         */
        public static class InfoBean {

            /**
             * Humidity and Temperature are doubles that start at 0.0, so a reading that was never
             * set cannot be told apart from a real reading of zero.
             */
            private double Humidity;
            private double Temperature;
            private String device_ID;
            private String device_node;
            private String deviceID_tem;
            private String deviceNode_tem;
            /**
             * LightVal and Nh3Val are Strings, unlike Humidity and Temperature. A caller that
             * compares or charts them must parse them and handle null or non-numeric text.
             */
            private String LightVal;
            private String deviceID_light;
            private String deviceNode_light;
            private String Nh3Val;
            private String deviceID_Nh3;
            private String deviceNode_Nh3;
            /**
             * roomid is plain text, and nothing here checks its format or whether it matches
             * anything else.
             */
            private String roomid;
            /**
             * The camera fields are stored separately. Nothing here joins ServerAddress,
             * ServerPath and StreamName into one address, so any code doing so chooses its own
             * order and separators.
             */
            private String CameraName;
            private String PreviewImg;
            private String ServerAddress;
            private String ServerPath;
            private String StreamName;
            private String remarks;

            /**
             * The matching setHumidity is declared near the end of the class; both touch the same
             * Humidity field.
             */
            public double getHumidity() {
                return Humidity;
            }

            public String getDevice_node() {
                return device_node;
            }

            public void setDevice_node(String device_node) {
                this.device_node = device_node;
            }

            public String getDeviceID_tem() {
                return deviceID_tem;
            }

            public void setDeviceID_tem(String deviceID_tem) {
                this.deviceID_tem = deviceID_tem;
            }

            public String getDeviceNode_tem() {
                return deviceNode_tem;
            }

            public void setDeviceNode_tem(String deviceNode_tem) {
                this.deviceNode_tem = deviceNode_tem;
            }

            public String getLightVal() {
                return LightVal;
            }

            /**
             * The parameter differs from the field only by case, so the bare LightVal on the left
             * is the field. Giving the parameter the field's exact name would make this a
             * self-assignment and leave the field unchanged.
             */
            public void setLightVal(String lightVal) {
                LightVal = lightVal;
            }

            public String getDeviceID_light() {
                return deviceID_light;
            }

            public void setDeviceID_light(String deviceID_light) {
                this.deviceID_light = deviceID_light;
            }

            public String getDeviceNode_light() {
                return deviceNode_light;
            }

            public void setDeviceNode_light(String deviceNode_light) {
                this.deviceNode_light = deviceNode_light;
            }

            public String getNh3Val() {
                return Nh3Val;
            }

            public void setNh3Val(String nh3Val) {
                Nh3Val = nh3Val;
            }

            public String getDeviceID_Nh3() {
                return deviceID_Nh3;
            }

            public void setDeviceID_Nh3(String deviceID_Nh3) {
                this.deviceID_Nh3 = deviceID_Nh3;
            }

            public String getDeviceNode_Nh3() {
                return deviceNode_Nh3;
            }

            public void setDeviceNode_Nh3(String deviceNode_Nh3) {
                this.deviceNode_Nh3 = deviceNode_Nh3;
            }

            public String getCameraName() {
                return CameraName;
            }

            public void setCameraName(String cameraName) {
                CameraName = cameraName;
            }

            public String getPreviewImg() {
                return PreviewImg;
            }

            public void setPreviewImg(String previewImg) {
                PreviewImg = previewImg;
            }

            public String getServerAddress() {
                return ServerAddress;
            }

            public void setServerAddress(String serverAddress) {
                ServerAddress = serverAddress;
            }

            public String getServerPath() {
                return ServerPath;
            }

            public void setServerPath(String serverPath) {
                ServerPath = serverPath;
            }

            public String getStreamName() {
                return StreamName;
            }

            public void setStreamName(String streamName) {
                StreamName = streamName;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            /**
             * This uses the same case-only naming as setLightVal: the bare Humidity is the field
             * because the parameter is lowercase.
             */
            public void setHumidity(double humidity) {
                Humidity = humidity;
            }

            public double getTemperature() {
                return Temperature;
            }

            public void setTemperature(double temperature) {
                Temperature = temperature;
            }

            public String getDevice_ID() {
                return device_ID;
            }

            public void setDevice_ID(String device_ID) {
                this.device_ID = device_ID;
            }

        }
    }
}
