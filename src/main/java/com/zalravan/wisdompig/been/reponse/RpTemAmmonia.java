/*
 * Models a reply whose result holds an int code and a list of InfoBean entries, each made of five
 * strings and one int. Accessors store and return values unchanged, so any comparison of the
 * readings, or any use of nh3Val_alarm, is left to whoever reads the list. References default to
 * null, and the two ints, code and nh3Val_alarm, default to 0 when never set.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of batchpiggy.Nh3List
 * (read by AmmoniaActivity, AmmoniaAdapter).
 */
public class RpTemAmmonia {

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

            private String high_an;
            private String device_ID;
            private String an_name;
            private String an_node;
            private String nh3Val;
            /**
             * nh3Val_alarm is the only int in the entry, so it cannot be null. If it is never set
             * it holds 0, and a reader cannot tell that apart from an explicit 0.
             */
            private int nh3Val_alarm;

            public String getHigh_an() {
                return high_an;
            }

            public void setHigh_an(String high_an) {
                this.high_an = high_an;
            }

            public String getDevice_ID() {
                return device_ID;
            }

            public void setDevice_ID(String device_ID) {
                this.device_ID = device_ID;
            }

            public String getAn_name() {
                return an_name;
            }

            public void setAn_name(String an_name) {
                this.an_name = an_name;
            }

            public String getAn_node() {
                return an_node;
            }

            public void setAn_node(String an_node) {
                this.an_node = an_node;
            }

            public String getNh3Val() {
                return nh3Val;
            }

            public void setNh3Val(String nh3Val) {
                this.nh3Val = nh3Val;
            }

            public int getNh3Val_alarm() {
                return nh3Val_alarm;
            }

            public void setNh3Val_alarm(int nh3Val_alarm) {
                this.nh3Val_alarm = nh3Val_alarm;
            }
        }
    }
}
