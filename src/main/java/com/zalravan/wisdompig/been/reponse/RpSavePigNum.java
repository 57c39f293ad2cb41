/*
 * Describes a reply whose result carries an int code and a list of InfoBean rows, each row holding
 * five strings: name, pig_num, save, sys and difference. The beans only hold data and nothing here
 * links the five row values, so any relation between them is set by the sender and the classes
 * that read the rows. Unset references read as null and an unset code reads as 0.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of pignum.savePigNum
 * (read by RealTimeActivity, RealTimeAdapter).
 */
public class RpSavePigNum {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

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

            private String name;
            /**
             * Every row value, pig_num and difference included, is kept as a String. A reader that
             * does arithmetic on one needs its own parse step and its own handling of text that
             * does not parse.
             */
            private String pig_num;
            private String save;
            private String sys;
            private String difference;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPig_num() {
                return pig_num;
            }

            public void setPig_num(String pig_num) {
                this.pig_num = pig_num;
            }

            public String getSave() {
                return save;
            }

            public void setSave(String save) {
                this.save = save;
            }

            public String getSys() {
                return sys;
            }

            public void setSys(String sys) {
                this.sys = sys;
            }

            public String getDifference() {
                return difference;
            }

            public void setDifference(String difference) {
                this.difference = difference;
            }
        }
    }
}
