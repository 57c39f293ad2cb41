/*
 * Holds the reminder-count reply read by the calendar adapter and fragments: ResultBean pairs an
 * int code with a List of InfoBean entries, each a day string and a count. Both values are text,
 * so the reader must parse them and cope with null or malformed input.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of calendar.RemindNum
 * (read by PigCalendarAdapter, PigCalendarErrorFragment, PigCalendarTodayFragment).
 */
public class RpPigCalendar {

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
             * No date format is enforced on dayStr; it is stored and returned exactly as set.
             */
            private String dayStr;
            private String num;

            public String getDayStr() {
                return dayStr;
            }

            public void setDayStr(String dayStr) {
                this.dayStr = dayStr;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
