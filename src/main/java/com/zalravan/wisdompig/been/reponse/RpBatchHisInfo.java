/*
 * Holds a reply nested four levels deep: ResultBean has an int code and a list of InfoBean groups,
 * and each group pairs a title string with its own list of DataBean rows. A row is reached through
 * getResult().getInfo().get(i).getData().get(j), so both lists need null and bounds checks.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.viewCommercial
 * (read by BoarOpterationAdapter, OperationFragment).
 */
public class RpBatchHisInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Primitive int, so it reads 0 until setCode is called.
         */
        private int code;
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * Each group owns its own row list, stored and returned as the same reference; a null
             * or empty list leaves that group with no rows.
             */
            private List<DataBean> data;
            private String title;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * All five row fields are Strings, number and weight included, so totals or
             * comparisons across rows need each value parsed first.
             */
            public static class DataBean {

                private String category;
                private String number;
                private String weight;
                private String batch_num;
                /**
                 * Kept as unparsed text; nothing here checks its format.
                 */
                private String commer_time;

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getBatch_num() {
                    return batch_num;
                }

                public void setBatch_num(String batch_num) {
                    this.batch_num = batch_num;
                }

                public String getCommer_time() {
                    return commer_time;
                }

                public void setCommer_time(String commer_time) {
                    this.commer_time = commer_time;
                }
            }
        }
    }
}
