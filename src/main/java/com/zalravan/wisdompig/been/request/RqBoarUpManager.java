/*
 * Wraps lookups and a deletion keyed on a pig, as a data object with id, flag, swid and uniacid
 * strings shared by four calls. Because one type covers all of them, no field is required at this
 * level, and unset ones stay null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 按耳号查询猪只记录/删除猪只请求 (swine.sowWeek, swine.breedWeek, swine.displayRemark, swineBasic.deleteSwine)
 */

public class RqBoarUpManager {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and swid are separate strings; this class does not tie one to the other.
         */
        private String id;
        private String flag;
        private String swid;
        private String uniacid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
