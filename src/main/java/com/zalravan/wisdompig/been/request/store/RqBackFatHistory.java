/*
 * Request body for a back-fat history lookup. A nested DataBean holding uniacid, swid and id, all
 * strings, is attached through setData, so the serialized request nests them under one data
 * object.
 */
package com.zalravan.wisdompig.been.request.store;

/**
 * 背膘历史查询请求 (basic.displayBackfat)
 */

public class RqBackFatHistory {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All three fields stay null until their setters are called.
         */
        private String uniacid;
        private String swid;
        private String id;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
