/*
 * Unlike the other reply classes here, the outer class and ResultBean hold no fields; they only
 * nest InfoBean, a row of three Strings read and written without checks.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * One history row (sort, mark, time) as BoarInputDataAdapter shows it.
 */
public class RpBoarStatUp {

    public static class ResultBean {

        public static class InfoBean {

            /**
             * Each value stays null until its setter runs.
             */
            private String sort;
            private String mark;
            /**
             * createtime is kept as raw text; sorting rows by it compares strings unless it is
             * parsed first.
             */
            private String createtime;

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
