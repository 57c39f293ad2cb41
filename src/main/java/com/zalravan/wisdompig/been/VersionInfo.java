/*
 * Mirrors the version-check reply as nested holders. VersionInfo wraps ResultBean (an int code and
 * one InfoBean), InfoBean wraps one DataBean, and DataBean carries the version fields. Reaching a
 * version field means walking getResult().getInfo().getData(), and any level left unset is null
 * along that chain. None of these classes implements Serializable.
 */
package com.zalravan.wisdompig.been;

/**
 * 版本信息 (version.getVersion)
 */
public class VersionInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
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

            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {

                /**
                 * versionCode is a String, so it must be parsed before being compared with an
                 * integer version code. Compared as text, "10" sorts before "9".
                 */
                private String versionCode;
                private String versionName;
                private String updateLevel;
                private String desc;
                private String url;

                public String getVersionCode() {
                    return versionCode;
                }

                public void setVersionCode(String versionCode) {
                    this.versionCode = versionCode;
                }

                public String getVersionName() {
                    return versionName;
                }

                public void setVersionName(String versionName) {
                    this.versionName = versionName;
                }

                public String getUpdateLevel() {
                    return updateLevel;
                }

                public void setUpdateLevel(String updateLevel) {
                    this.updateLevel = updateLevel;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
