/*
 * Carries a request as text: the outer object wraps one DataBean whose thirty-seven String fields
 * are each exposed through one getter and one setter. A caller fills the DataBean and attaches it
 * with setData. Rates, weights, counts, day values and start/end bounds are all kept as Strings,
 * so nothing here parses, range-checks or relates one field to another. Any field the caller
 * leaves unset stays null. The accessors are not in the same order as the field declarations, and
 * one field is declared among the methods, so the fields should be looked up by name rather than
 * by position.
 */
package com.zalravan.wisdompig.been.request;

/**
 * describe:提醒请求
 */
public class RqRemind {

    /**
     * Null until setData is called. getData returns the stored reference itself, so edits to the
     * DataBean after attaching it are visible through the wrapper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be instantiated independently and then attached through
     * setData.
     */
    public static class DataBean {

        /**
         * uniacid appears in every DataBean of these request classes, and here it is just another
         * String with no default.
         */
        private String uniacid;
        private String basic;
        private String party;
        private String birth_weight;
        private String breed;
        private String wean_weight;
        /**
         * Rate fields such as wean_grown_rate, delivery_rate and out_rate are Strings, so no
         * numeric range or precision is enforced. A value like "95.5" and an empty string are both
         * stored as given.
         */
        private String wean_grown_rate;
        private String qualify;
        private String delivery_rate;
        private String out_rate;
        /**
         * Counts such as return_num, cont_return_num, litter_number and wean_number are text, so a
         * non-numeric value is kept unchanged rather than rejected.
         */
        private String return_num;
        private String cont_return_num;
        private String litter_number;
        private String wean_number;
        private String nobreed;
        private String nolitter;
        /**
         * flag has no fixed set of values in this class; whatever String the caller sets is
         * stored.
         */
        private String flag;
        private String gestational_age;

        /**
         * litter_ and wean_ come as start/end pairs. Nothing checks that start comes before end,
         * or that both halves are set, so a half-filled range stays half-filled.
         */
        private String litter_start;
        private String litter_end;
        private String wean_start;
        private String wean_end;
        /**
         * weekday is a free-form String; the class does not limit it to any range of days.
         */
        private String weekday;

        /**
         * afterstart/afterend form another pair of bounds that are stored as given, with the same
         * lack of ordering checks as the litter_ and wean_ pairs.
         */
        private String afterstart;
        private String afterend;
        private String batch_number;
        private String grown_rate;

        /**
         * piggy_up, cover_up and grown_up share the _up suffix but are independent fields with no
         * values derived between them.
         */
        private String piggy_up;
        private String cover_up;
        private String grown_up;

        /**
         * return_start/return_end is a further start/end pair, unchecked like the others.
         */
        private String return_start;
        private String return_end;

        /**
         * The boar_out_ group has five members; the fifth, boar_out_deformity, is declared further
         * down among the methods.
         */
        private String boar_out_month;
        private String boar_out_year;
        private String boar_out_dynamic;
        private String boar_out_density;

        /**
         * The boar_out_ accessors come first even though those fields are declared last. Method
         * order has no effect on how the fields behave.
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

        /**
         * Declared after the methods that use it, which Java allows for fields. It is still part
         * of the boar_out_ group above.
         */
        private String boar_out_deformity;

        /**
         * From here on the accessors follow neither declaration order nor any grouping, so locate
         * them by name when editing.
         */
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

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        /**
         * basic has no counterpart field or derived value; it is stored exactly as set.
         */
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

        /**
         * birth_weight and wean_weight are plain Strings with no unit attached, so the unit is
         * whatever the caller and the receiver agree on.
         */
        public String getBirth_weight() {
            return birth_weight;
        }

        public void setBirth_weight(String birth_weight) {
            this.birth_weight = birth_weight;
        }

        public String getWean_weight() {
            return wean_weight;
        }

        public void setWean_weight(String wean_weight) {
            this.wean_weight = wean_weight;
        }
    }
}
