/*
 * Models a detail reply: the result holds an int code and a single InfoBean, not a list, and that
 * InfoBean carries thirteen strings from adopt_time through mark. Readers go through getResult(),
 * then getInfo(), then a field getter. Each step can return null if its setter was never called,
 * since no field is initialised and no getter substitutes a default. Setters overwrite without
 * checks, so a bean can be filled one field at a time in any order.
 */
package com.zalravan.wisdompig.been.reponse;

/**
 * Reply of swineBasic.semenDetail
 * (read by SemenDataUpdataActivity).
 */
public class RpSemenUpdata {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        /**
         * Unlike the list replies beside it, info here is one object, so code written to iterate
         * over info will not compile against this type.
         */
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * All thirteen fields are Strings and the bean does no parsing. Any conversion to
             * numbers or dates, and the handling of values that fail to convert, happens in the
             * code that reads the bean.
             */
            private String adopt_time;
            private String adopt_precise;
            private String color;
            private String smell;
            private String adopt_level;
            private String dynamic;
            private String density;
            private String deformity;
            private String standard;
            private String number;
            /**
             * uid and realname are stored independently, and setting one does not update the
             * other. A writer that needs them to agree has to set both.
             */
            private String uid;
            private String realname;
            private String mark;

            public String getAdopt_time() {
                return adopt_time;
            }

            public void setAdopt_time(String adopt_time) {
                this.adopt_time = adopt_time;
            }

            public String getAdopt_precise() {
                return adopt_precise;
            }

            public void setAdopt_precise(String adopt_precise) {
                this.adopt_precise = adopt_precise;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getSmell() {
                return smell;
            }

            public void setSmell(String smell) {
                this.smell = smell;
            }

            public String getAdopt_level() {
                return adopt_level;
            }

            public void setAdopt_level(String adopt_level) {
                this.adopt_level = adopt_level;
            }

            public String getDynamic() {
                return dynamic;
            }

            public void setDynamic(String dynamic) {
                this.dynamic = dynamic;
            }

            public String getDensity() {
                return density;
            }

            public void setDensity(String density) {
                this.density = density;
            }

            public String getDeformity() {
                return deformity;
            }

            public void setDeformity(String deformity) {
                this.deformity = deformity;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
        }
    }
}
