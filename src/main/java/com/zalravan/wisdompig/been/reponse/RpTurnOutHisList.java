/*
 * Holds a reply whose ResultBean carries an int code, a msg string and a list of InfoBean rows,
 * each row a flat record of string fields. Unlike RpRemindData, info is a List rather than a
 * single object, so a caller walks it and must allow for null as well as an empty list. Every
 * InfoBean field, counts and weight included, is a String, and no accessor checks or converts what
 * it stores. Rows share no state, and no call order is required.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

public class RpTurnOutHisList {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int code;
        private String msg;
        /**
         * setInfo keeps the caller's list reference as given, so later edits to that list also
         * appear through getInfo.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Batch and feed details appear twice, as an id field and a separate num or name field:
         * source_batchid and source_batch_num, goal_batchid and goal_batch_num, and feedid and
         * feed_name. Each setter fills only its own field, so nothing keeps a pair in step.
         */
        public static class InfoBean {
            private String uniacid;
            private String feed_name;
            private String source_batch_num;
            private String goal_batch_num;
            private String feedid;
            private String turn_out;
            private String commer_time;
            private String source_batchid;
            private String goal_batchid;
            private String comid;

            /**
             * number, die_out and weight are strings, so adding them needs parsing.
             * Integer.parseInt("12") + Integer.parseInt("3") gives 15, whereas "12" + "3" joins
             * the text into "123".
             */
            private String number;
            private String die_out;
            private String piggery;
            /**
             * sort and state hold free text with no allowed values checked; compare them with
             * equals, not ==.
             */
            private String sort;
            private String state;
            private String weight;

            public String getGoal_batch_num() {
                return goal_batch_num;
            }

            public void setGoal_batch_num(String goal_batch_num) {
                this.goal_batch_num = goal_batch_num;
            }

            public String getSource_batch_num() {
                return source_batch_num;
            }

            public void setSource_batch_num(String source_batch_num) {
                this.source_batch_num = source_batch_num;
            }

            public String getFeed_name() {
                return feed_name;
            }

            public void setFeed_name(String feed_name) {
                this.feed_name = feed_name;
            }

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

            /**
             * commer_time is a plain String, and no date format is parsed or enforced here.
             */
            public String getCommer_time() {
                return commer_time;
            }

            public void setCommer_time(String commer_time) {
                this.commer_time = commer_time;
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

            public String getComid() {
                return comid;
            }

            public void setComid(String comid) {
                this.comid = comid;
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

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * uniacid is also a String in the RpRemindData and RpTemPerature rows, so it can be
             * matched across these replies with equals.
             */
            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
