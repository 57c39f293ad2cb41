/*
 * Holds the body for deleting a breeding record. A data wrapper holds a bean with breedid, id,
 * flag and sowid plus pregnancyid, deliveryid, weanid and uniacid, all strings. The sample lists
 * sowid only in the key list, not in the data JSON. The last four fields appear in neither, so
 * they stay null unless set.
 */
package com.zalravan.wisdompig.been.request;

/**
 *删除配种接口
 */

public class RqBreedDelete {


    /**
     * data : {"breedid":"5","id":"1","flag":"1"}
     * breedid : 5
     * id : 1
     * flag : 1
     * sowid : 5
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String breedid;
        /**
         * Plain id alongside breedid ("1" and "5" in the sample). The two are kept as separate
         * values.
         */
        private String id;
        /**
         * Flag as text, "1" in the sample. This class gives it no meaning and does not check it.
         */
        private String flag;
        private String sowid;
        /**
         * pregnancyid, deliveryid and weanid sit alongside breedid, so one request can carry ids
         * for several record kinds at once. None is required here.
         */
        private String pregnancyid;
        private String deliveryid;
        private String weanid;
        private String uniacid;

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getWeanid() {
            return weanid;
        }

        public void setWeanid(String weanid) {
            this.weanid = weanid;
        }

        public String getPregnancyid() {
            return pregnancyid;
        }

        public void setPregnancyid(String pregnancyid) {
            this.pregnancyid = pregnancyid;
        }

        public String getDeliveryid() {
            return deliveryid;
        }

        public void setDeliveryid(String deliveryid) {
            this.deliveryid = deliveryid;
        }

        public String getBreedid() {
            return breedid;
        }

        public void setBreedid(String breedid) {
            this.breedid = breedid;
        }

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

        public String getSowid() {
            return sowid;
        }

        public void setSowid(String sowid) {
            this.sowid = sowid;
        }
    }
}
