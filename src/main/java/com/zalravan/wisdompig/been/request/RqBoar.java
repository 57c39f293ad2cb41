/*
 * Wraps one query shape reused by the pig list, pig detail and reminder calls, as a DataBean of
 * page, sex, uniacid, mark, flag, backlog, swid and number strings. Since one type serves all
 * three calls, no field is required at this level. Which fields are set is up to the caller, and
 * the rest stay null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 猪只列表/详情/提醒查询请求 (basic.swineList, swineBasic.swineDetail, calendar.presentRemind)
 */

public class RqBoar {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * page is text, so page 2 is carried as "2", and the class does not check that it is
         * positive.
         */
        private String page;
        private String sex;
        private String uniacid;
        private String mark;
        /**
         * flag and backlog are free strings; no set of allowed values is fixed here.
         */
        private String flag;
        private String backlog;
        private String swid;
        private String number;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getBacklog() {
            return backlog;
        }

        public void setBacklog(String backlog) {
            this.backlog = backlog;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
