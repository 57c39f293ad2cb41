/*
 * Holds the body for moving a pen into a growth batch. A data wrapper holds a bean with a uid, a
 * category and a uniacid as strings.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 猪栏进入生长批次接口
 */

public class RqBatchpiggy {

    /**
     * data : {"uid":"305","category":"1","uniacid":"3"}
     * uid : 305
     * category : 1
     * uniacid : 3
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String category;
        private String uniacid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Reads the category field. The accessor pair spells the name as categroy, while the field
         * and the sample key are category.
         */
        public String getCategroy() {
            return category;
        }

        public void setCategroy(String categroy) {
            this.category = categroy;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
