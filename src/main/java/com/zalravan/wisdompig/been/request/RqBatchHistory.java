/*
 * Holds the body for a pen's breeding-pig history by batch. A data wrapper holds a bean with
 * paging, sorting, filter and identity values as strings. The sample JSON fills ten keys. The bean
 * also has state and batch_state, which the sample leaves out, so they stay null unless set.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 猪栏种猪历史栏位批次接
 */

public class RqBatchHistory {


    /**
     * data : {"qr_code":"00000000000000000000","backlogUpgrade":"2","page":"2","inputstr":"","uniacid":"3","batchid":"7","piggery":"01","batch_num":"123","sort":"asc","flag":"2"}
     * qr_code : 00000000000000000000
     * backlogUpgrade : 2
     * page : 2
     * inputstr :
     * uniacid : 3
     * batchid : 7
     * piggery : 01
     * batch_num : 123
     * sort : asc
     * flag : 2
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String qr_code;
        private String backlogUpgrade;
        /**
         * Page number as text, "2" in the sample. Nothing here parses it or checks that it is
         * positive.
         */
        private String page;
        /**
         * Free-text input. An unset value reads null, not empty.
         */
        private String inputstr;
        private String uniacid;
        /**
         * batchid and batch_num are held separately ("7" and "123" in the sample), so setting one
         * does not fill the other.
         */
        private String batchid;
        /**
         * Piggery code such as "01", held as text so the leading zero is kept.
         */
        private String piggery;
        private String batch_num;
        /**
         * Sort direction as text, "asc" in the sample. No check limits it to particular words.
         */
        private String sort;
        /**
         * Flag code, "2" in the sample. This class gives it no fixed meaning.
         */
        private String flag;
        /**
         * state and batch_state are absent from the sample JSON and read null unless set.
         */
        private String state;
        private String batch_state;

        public String getBacklogUpgrade() {
            return backlogUpgrade;
        }

        public void setBacklogUpgrade(String backlogUpgrade) {
            this.backlogUpgrade = backlogUpgrade;
        }

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getInputstr() {
            return inputstr;
        }

        public void setInputstr(String inputstr) {
            this.inputstr = inputstr;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getBatch_state() {
            return batch_state;
        }

        public void setBatch_state(String batch_state) {
            this.batch_state = batch_state;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }
    }
}
