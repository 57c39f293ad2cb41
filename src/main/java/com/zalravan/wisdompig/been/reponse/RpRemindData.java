/*
 * Holds one reply as a three-level tree: the outer object wraps a ResultBean, which carries a
 * numeric code, a msg string and a single InfoBean whose fields are all strings. Every level
 * implements Serializable, and every field is a String, an int or one of these nested types, so a
 * filled instance can be written and read back whole with Java serialization. No class declares
 * serialVersionUID, so the JVM computes one from the class shape; adding, removing or retyping a
 * field makes bytes written with the old shape fail to read back. Setters only store their
 * argument and getters return it unchanged, so no call order is required.
 */
package com.zalravan.wisdompig.been.reponse;

import java.io.Serializable;

/**
 * Only the result field is held, and getResult returns null until setResult runs, so a caller
 * reaching for result.getInfo() has to check the result first.
 */
public class RpRemindData implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable is declared again on each nested class because a static nested class does not
     * inherit it from the outer one; if ResultBean or InfoBean lacked it, serializing an
     * RpRemindData that holds one would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        /**
         * info is a single object, not a list; when it is null, code and msg can still be read on
         * their own.
         */
        private InfoBean info;
        private String msg;
        /**
         * code is a primitive int, so an instance whose code was never set reads 0, which cannot
         * be told apart from an explicit 0.
         */
        private int code;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Every field is a String, including those named as counts, rates, weights and start or
         * end values; nothing here checks or converts the text, so anyone doing arithmetic must
         * parse it and handle null, empty or non-numeric values.
         */
        public static class InfoBean implements Serializable {
            private String piggy_up;
            private String cover_up;
            private String grown_up;
            private String id;
            /**
             * litter_start and litter_end are two independent strings: nothing checks that they
             * form a range or that the start comes first. The same holds for wean_start and
             * wean_end, afterstart and afterend, and return_start and return_end.
             */
            private String litter_start;
            private String litter_end;
            private String wean_start;
            private String wean_end;
            private String weekday;
            private String afterstart;
            private String afterend;
            private String gestational_age;
            /**
             * return_num and cont_return_num are stored separately, so nothing keeps one
             * consistent with the other, and either may be null while the other is set.
             */
            private String return_num;
            private String cont_return_num;
            private String litter_number;
            private String wean_number;
            private String nobreed;
            private String nolitter;
            private String batch_number;
            /**
             * grown_rate, delivery_rate, wean_grown_rate and out_rate are held as text.
             * Double.parseDouble("85.5") gives 85.5, while a null value throws
             * NullPointerException and "" throws NumberFormatException, so callers must guard both
             * cases.
             */
            private String grown_rate;
            /**
             * weight, birth_weight and wean_weight are plain strings with no unit or format
             * enforced; treat them like the rate fields when converting.
             */
            private String weight;
            private String basic;
            private String delivery_rate;
            private String qualify;
            private String wean_grown_rate;
            private String uniacid;
            private String breed;
            private String party;
            private String out_rate;
            private String birth_weight;
            private String wean_weight;
            /**
             * The five boar_out fields are independent strings; setting one leaves the others as
             * they were, null if never set.
             */
            private String boar_out_month;
            private String boar_out_year;
            private String boar_out_dynamic;
            private String boar_out_density;
            private String boar_out_deformity;
            private String return_start;
            private String return_end;

            /**
             * Each getter returns the stored reference itself, which is null until its setter has
             * run.
             */
            public String getBoar_out_month() {
                return boar_out_month;
            }

            public void setBoar_out_month(String boar_out_month) {
                this.boar_out_month = boar_out_month;
            }

            public String getBoar_out_year() {
                return boar_out_year;
            }

            public void setBoar_out_year(String boar_out_year) {
                this.boar_out_year = boar_out_year;
            }

            public String getBoar_out_dynamic() {
                return boar_out_dynamic;
            }

            public void setBoar_out_dynamic(String boar_out_dynamic) {
                this.boar_out_dynamic = boar_out_dynamic;
            }

            public String getBoar_out_density() {
                return boar_out_density;
            }

            public void setBoar_out_density(String boar_out_density) {
                this.boar_out_density = boar_out_density;
            }

            public String getBoar_out_deformity() {
                return boar_out_deformity;
            }

            public void setBoar_out_deformity(String boar_out_deformity) {
                this.boar_out_deformity = boar_out_deformity;
            }

            public String getReturn_start() {
                return return_start;
            }

            public void setReturn_start(String return_start) {
                this.return_start = return_start;
            }

            public String getReturn_end() {
                return return_end;
            }

            public void setReturn_end(String return_end) {
                this.return_end = return_end;
            }

            public String getPiggy_up() {
                return piggy_up;
            }

            public void setPiggy_up(String piggy_up) {
                this.piggy_up = piggy_up;
            }

            public String getCover_up() {
                return cover_up;
            }

            public void setCover_up(String cover_up) {
                this.cover_up = cover_up;
            }

            public String getGrown_up() {
                return grown_up;
            }

            public void setGrown_up(String grown_up) {
                this.grown_up = grown_up;
            }

            /**
             * id is a String, so compare ids with equals: == tests identity, and two equal texts
             * such as "12" read from different replies need not be the same object.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLitter_start() {
                return litter_start;
            }

            public void setLitter_start(String litter_start) {
                this.litter_start = litter_start;
            }

            public String getLitter_end() {
                return litter_end;
            }

            public void setLitter_end(String litter_end) {
                this.litter_end = litter_end;
            }

            public String getWean_start() {
                return wean_start;
            }

            public void setWean_start(String wean_start) {
                this.wean_start = wean_start;
            }

            public String getWean_end() {
                return wean_end;
            }

            public void setWean_end(String wean_end) {
                this.wean_end = wean_end;
            }

            /**
             * weekday is stored as free text; no range or allowed set of values is checked here.
             */
            public String getWeekday() {
                return weekday;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public String getAfterstart() {
                return afterstart;
            }

            public void setAfterstart(String afterstart) {
                this.afterstart = afterstart;
            }

            public String getAfterend() {
                return afterend;
            }

            public void setAfterend(String afterend) {
                this.afterend = afterend;
            }

            /**
             * gestational_age is a String like the other numeric-looking fields, so a value such
             * as "114" must be parsed before it can be compared or added.
             */
            public String getGestational_age() {
                return gestational_age;
            }

            public void setGestational_age(String gestational_age) {
                this.gestational_age = gestational_age;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getCont_return_num() {
                return cont_return_num;
            }

            public void setCont_return_num(String cont_return_num) {
                this.cont_return_num = cont_return_num;
            }

            public String getLitter_number() {
                return litter_number;
            }

            public void setLitter_number(String litter_number) {
                this.litter_number = litter_number;
            }

            public String getWean_number() {
                return wean_number;
            }

            public void setWean_number(String wean_number) {
                this.wean_number = wean_number;
            }

            public String getNobreed() {
                return nobreed;
            }

            public void setNobreed(String nobreed) {
                this.nobreed = nobreed;
            }

            public String getNolitter() {
                return nolitter;
            }

            public void setNolitter(String nolitter) {
                this.nolitter = nolitter;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getGrown_rate() {
                return grown_rate;
            }

            public void setGrown_rate(String grown_rate) {
                this.grown_rate = grown_rate;
            }

            public String getBasic() {
                return basic;
            }

            public void setBasic(String basic) {
                this.basic = basic;
            }

            public String getDelivery_rate() {
                return delivery_rate;
            }

            public void setDelivery_rate(String delivery_rate) {
                this.delivery_rate = delivery_rate;
            }

            public String getQualify() {
                return qualify;
            }

            public void setQualify(String qualify) {
                this.qualify = qualify;
            }

            public String getWean_grown_rate() {
                return wean_grown_rate;
            }

            public void setWean_grown_rate(String wean_grown_rate) {
                this.wean_grown_rate = wean_grown_rate;
            }

            public String getBreed() {
                return breed;
            }

            public void setBreed(String breed) {
                this.breed = breed;
            }

            public String getParty() {
                return party;
            }

            public void setParty(String party) {
                this.party = party;
            }

            public String getOut_rate() {
                return out_rate;
            }

            public void setOut_rate(String out_rate) {
                this.out_rate = out_rate;
            }

            public String getBirth_weight() {
                return birth_weight;
            }

            public void setBirth_weight(String birth_weight) {
                this.birth_weight = birth_weight;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            /**
             * uniacid is also a String field in the row types of RpTemPerature and
             * RpTurnOutHisList, so the values can be matched across these replies with equals.
             */
            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getWean_weight() {
                return wean_weight;
            }

            public void setWean_weight(String wean_weight) {
                this.wean_weight = wean_weight;
            }
        }
    }
}
