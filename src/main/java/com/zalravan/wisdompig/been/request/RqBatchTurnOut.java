/*
 * Holds the body for turning out a batch. A data wrapper holds a bean with twenty string fields
 * covering source and goal batches, counts, weight, times, paging and sorting. The sample JSON
 * fills only uniacid, state, commer_time, batchid, batch_num, page and sort. Every other field
 * stays null unless its setter is called. No accessor validates or converts anything.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 批转转出请求体
 */

public class RqBatchTurnOut {


    /**
     * data : {"uniacid":"3","state":"4","commer_time":"2018-01-23","batchid":"7","batch_num":"123","page":"1","sort":"asc"}
     * uniacid : 3
     * state : 4
     * commer_time : 2018-01-23
     * batchid : 7
     * batch_num : 123
     * page : 1
     * sort : asc
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uniacid;
        /**
         * State code as text, "4" in the sample. Nothing here restricts its values.
         */
        private String state;
        private String piggery;
        private String comid;
        private String feedid;
        private String turn_out;
        private String createtime;
        /**
         * goal_batch and goal_batc are separate fields with separate accessors, so a value set on
         * one is not seen through the other.
         */
        private String goal_batch;
        /**
         * source_batch and source_batchid are kept independent, as are goal_batch and
         * goal_batchid. The class does not derive one from the other, so a caller must set each
         * one it needs.
         */
        private String source_batch;
        /**
         * number, die_out and weight are stored as text. Nothing here parses them or checks them
         * for null or non-numeric values.
         */
        private String number;
        private String die_out;
        private String goal_batc;
        private String goal_batchid;
        private String weight;
        /**
         * Date text in year-month-day form with dashes, as in the sample. It is stored without
         * parsing, so the format is not enforced.
         */
        private String commer_time;
        private String batchid;
        private String batch_num;
        /**
         * Page number and sort word as text ("1" and "asc" in the sample). Neither is checked.
         */
        private String page;
        private String sort;
        private String source_batchid;

        public String getFeedid() {
            return feedid;
        }

        public void setFeedid(String feedid) {
            this.feedid = feedid;
        }

        public String getTurn_out() {
            return turn_out;
        }

        public void setTurn_out(String turn_out) {
            this.turn_out = turn_out;
        }

        public String getSource_batchid() {
            return source_batchid;
        }

        public void setSource_batchid(String source_batchid) {
            this.source_batchid = source_batchid;
        }

        public String getGoal_batchid() {
            return goal_batchid;
        }

        public void setGoal_batchid(String goal_batchid) {
            this.goal_batchid = goal_batchid;
        }

        public String getGoal_batc() {
            return goal_batc;
        }

        public void setGoal_batc(String goal_batc) {
            this.goal_batc = goal_batc;
        }

        public String getCommer_time() {
            return commer_time;
        }

        public void setCommer_time(String commer_time) {
            this.commer_time = commer_time;
        }

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getGoal_batch() {
            return goal_batch;
        }

        public void setGoal_batch(String goal_batch) {
            this.goal_batch = goal_batch;
        }

        public String getSource_batch() {
            return source_batch;
        }

        public void setSource_batch(String source_batch) {
            this.source_batch = source_batch;
        }

        public String getComid() {
            return comid;
        }

        public void setComid(String comid) {
            this.comid = comid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getDie_out() {
            return die_out;
        }

        public void setDie_out(String die_out) {
            this.die_out = die_out;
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

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        /**
         * Returns the weight text exactly as set, or null when never set.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
