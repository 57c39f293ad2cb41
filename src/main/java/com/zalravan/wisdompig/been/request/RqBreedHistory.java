/*
 * Holds the body for querying breeding history. A data wrapper holds a bean with breedid, swid,
 * sowid, uniacid, state and flag as in the sample, plus sign, pregnancyid, deliveryid and weanid.
 * It repeats the id set of the delete request and adds swid, state and sign. Every field is a
 * string and null until set.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 配种历史记录
 */

public class RqBreedHistory {


    /**
     * data : {"breedid":"3","swid":"805441","sowid":"42","uniacid":"3","state":"21","flag":"1"}
     * breedid : 3
     * swid : 805441
     * sowid : 42
     * uniacid : 3
     * state : 21
     * flag : 1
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
         * swid and sowid are separate values ("805441" and "42" in the sample), so setting one
         * does not fill the other.
         */
        private String swid;
        private String sowid;
        private String uniacid;
        /**
         * State code as text, "21" in the sample. Nothing here restricts it.
         */
        private String state;
        private String flag;
        /**
         * sign is absent from the sample JSON and has no meaning fixed by this class.
         */
        private String sign;
        /**
         * These three ids match the extra fields of the delete request, so a caller can carry the
         * same id set between the two requests.
         */
        private String pregnancyid;
        private String deliveryid;
        private String weanid;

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

        public String getWeanid() {
            return weanid;
        }

        public void setWeanid(String weanid) {
            this.weanid = weanid;
        }

        public String getBreedid() {
            return breedid;
        }

        public void setBreedid(String breedid) {
            this.breedid = breedid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getSowid() {
            return sowid;
        }

        public void setSowid(String sowid) {
            this.sowid = sowid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
