/*
 * Wraps the list and detail queries for death and culling history with one shared DataBean of
 * flag, uniacid, id, page and mark strings. Because both calls use the type, no field is required
 * here, and unset ones stay null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 死亡淘汰历史/详情请求 (swineBasic.dieOutList, swineBasic.dieOutDetail)
 */

public class RqDeathHistory {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String flag;
        private String uniacid;
        private String id;
        /**
         * page is text, so page 2 is carried as "2" with no range check.
         */
        private String page;
        private String mark;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
