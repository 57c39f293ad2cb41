/*
 * Wraps a reply in the same two-level shape as the other reply beans: result holds an int code and
 * a list of InfoBean rows, each carrying three Strings with no parsing or checks.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of swine.breedWeek
 * (read by BoarOperationBoyAdapter, BoarOperationBoyFragment).
 */
public class RpBoarMaHistory {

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

            /**
             * num and firsttime are kept as text; any arithmetic or ordering on them has to parse
             * them first, and a non-numeric num would make Integer.parseInt throw
             * NumberFormatException.
             */
            private String num;
            private String firsttime;
            private String sow_mark;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getFirsttime() {
                return firsttime;
            }

            public void setFirsttime(String firsttime) {
                this.firsttime = firsttime;
            }

            public String getSow_mark() {
                return sow_mark;
            }

            public void setSow_mark(String sow_mark) {
                this.sow_mark = sow_mark;
            }
        }
    }
}
