/*
 * Models a reply whose result pairs an int code with a list of InfoBean entries, each with url,
 * title, create_time, content and path strings. The beans only hold these values: nothing opens
 * url or path, parses create_time or orders entries by it. Any sorting by time or use of the links
 * is done by the classes that read the list. Unset references read as null and an unset code reads
 * as 0.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of news.show
 * (read by VersionUpdataAdapter, VersionUpdateActivity).
 */
public class RpVersionUpdata {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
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

            private String url;
            private String title;
            /**
             * create_time is a String, so sorting on it compares text, not time, unless the reader
             * parses it first.
             */
            private String create_time;
            private String content;
            private String path;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
