/*
 * Carries one record of forty-two text fields inside a nested DataBean, reached through getData
 * and setData on the outer object. A caller builds a DataBean, fills the fields it needs through
 * the setters, then passes it to setData; readers go back through getData and the getters. No
 * method validates, converts or links one field to another, so every value comes back exactly as
 * it was set, and a field never set stays null.
 */
package com.zalravan.wisdompig.been.request;

/**
 * The outer object holds nothing but the data reference, so all content lives in DataBean; an
 * instance on which setData was never called returns null from getData, and callers must check for
 * that before reading any field.
 */
public class RqChildBirth {

    /**
     * Stored by reference: setData keeps the caller's own object, so later changes made through
     * that caller's reference also show through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null without complaint, which clears the held record; nothing checks the argument.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it is created on its own as new RqChildBirth.DataBean() with no outer
     * instance; several request classes in this package declare a DataBean of the same simple
     * name, so code using more than one must qualify it with its outer class.
     */
    public static class DataBean {

        /**
         * Every field is a String, so counts, weights and times all travel as text; nothing here
         * parses them, and a caller doing arithmetic must handle null, empty or non-numeric text
         * itself.
         */
        private String uid;
        /**
         * Nothing in this class computes average_weight from weight and total, so the value set
         * here is returned as is even if it disagrees with those two.
         */
        private String average_weight;
        /**
         * Field names keep their underscores, and the accessors copy them (getAverage_weight,
         * setBoar_gap); renaming a field means renaming its pair too, and any name-based mapping
         * elsewhere would then see a different key.
         */
        private String batchid;
        private String boar_gap;
        private String boar_rfid;
        /**
         * No date or time format is enforced on birthtime, checktime, duetime, firsttime,
         * secondtime or weantime; each string is stored and returned unchanged, so parsing and
         * time-zone handling fall to the reader.
         */
        private String birthtime;
        private String breedid;
        private String checktime;
        private String defective;
        private String deformity;
        private String delivery_batch;
        private String deliveryid;
        /**
         * actual_state and before_state are separate strings; setting one never touches the other,
         * and no set of allowed values is checked.
         */
        private String actual_state;
        private String duetime;
        private String firsttime;
        private String gestational_age;
        /**
         * healthy, weak, stillbirth, mummy, deformity, defective and qualify are independent of
         * total here: nothing sums them, so a caller that needs total to match must set it itself.
         */
        private String healthy;
        private String mummy;
        private String piggery;
        private String pregnancyid;
        private String qualify;
        private String realname;
        private String roomid;
        private String secondtime;
        private String sort;
        /**
         * The sow_ and boar_ groups of gap, rfid and swid are parallel fields with no link between
         * them; clearing one leaves the others as they were.
         */
        private String sow_gap;
        private String sow_rfid;
        private String sow_swid;
        private String sowid;
        private String boar_swid;
        private String boarid;
        private String before_state;
        private String styid;
        private String uniacid;
        private String weak;
        private String weanid;
        private String weantime;
        private String weight;
        private String stillbirth;
        private String swid;
        private String total;
        /**
         * second_boar_swid is its own slot, separate from boar_swid; setting either leaves the
         * other unchanged.
         */
        private String second_boar_swid;

        /**
         * Accessors are plain reads and writes with no side effects, so call order does not matter
         * beyond last-write-wins: setTotal("12") then getTotal() returns "12", and a later
         * setTotal("9") replaces it.
         */
        public String getSecond_boar_swid() {
            return second_boar_swid;
        }

        public void setSecond_boar_swid(String second_boar_swid) {
            this.second_boar_swid = second_boar_swid;
        }

        public String getSow_swid() {
            return sow_swid;
        }

        public void setSow_swid(String sow_swid) {
            this.sow_swid = sow_swid;
        }

        public String getWeanid() {
            return weanid;
        }

        public void setWeanid(String weanid) {
            this.weanid = weanid;
        }

        public String getDeliveryid() {
            return deliveryid;
        }

        public void setDeliveryid(String deliveryid) {
            this.deliveryid = deliveryid;
        }

        public String getAverage_weight() {
            return average_weight;
        }

        public void setAverage_weight(String average_weight) {
            this.average_weight = average_weight;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPregnancyid() {
            return pregnancyid;
        }

        public void setPregnancyid(String pregnancyid) {
            this.pregnancyid = pregnancyid;
        }

        public String getBoar_swid() {
            return boar_swid;
        }

        public void setBoar_swid(String boar_swid) {
            this.boar_swid = boar_swid;
        }

        public String getBreedid() {
            return breedid;
        }

        public void setBreedid(String breedid) {
            this.breedid = breedid;
        }

        public String getBatchid() {
            return batchid;
        }

        public void setBatchid(String batchid) {
            this.batchid = batchid;
        }

        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getSow_rfid() {
            return sow_rfid;
        }

        public void setSow_rfid(String sow_rfid) {
            this.sow_rfid = sow_rfid;
        }

        public String getSow_gap() {
            return sow_gap;
        }

        public void setSow_gap(String sow_gap) {
            this.sow_gap = sow_gap;
        }

        public String getBoar_rfid() {
            return boar_rfid;
        }

        public void setBoar_rfid(String boar_rfid) {
            this.boar_rfid = boar_rfid;
        }

        public String getBoar_gap() {
            return boar_gap;
        }

        public void setBoar_gap(String boar_gap) {
            this.boar_gap = boar_gap;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPiggery() {
            return piggery;
        }

        public void setPiggery(String piggery) {
            this.piggery = piggery;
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

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getSowid() {
            return sowid;
        }

        public void setSowid(String sowid) {
            this.sowid = sowid;
        }

        public String getBoarid() {
            return boarid;
        }

        public void setBoarid(String boarid) {
            this.boarid = boarid;
        }

        public String getStyid() {
            return styid;
        }

        public void setStyid(String styid) {
            this.styid = styid;
        }

        public String getFirsttime() {
            return firsttime;
        }

        public void setFirsttime(String firsttime) {
            this.firsttime = firsttime;
        }

        public String getSecondtime() {
            return secondtime;
        }

        public void setSecondtime(String secondtime) {
            this.secondtime = secondtime;
        }

        public String getDuetime() {
            return duetime;
        }

        public void setDuetime(String duetime) {
            this.duetime = duetime;
        }

        public String getBefore_state() {
            return before_state;
        }

        public void setBefore_state(String before_state) {
            this.before_state = before_state;
        }

        public String getGestational_age() {
            return gestational_age;
        }

        public void setGestational_age(String gestational_age) {
            this.gestational_age = gestational_age;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getActual_state() {
            return actual_state;
        }

        public void setActual_state(String actual_state) {
            this.actual_state = actual_state;
        }

        public String getBirthtime() {
            return birthtime;
        }

        /**
         * Stores the text exactly, without trimming; an empty string is kept as empty, which stays
         * distinct from the null of a never-set field.
         */
        public void setBirthtime(String birthtime) {
            this.birthtime = birthtime;
        }

        public String getHealthy() {
            return healthy;
        }

        public void setHealthy(String healthy) {
            this.healthy = healthy;
        }

        public String getWeak() {
            return weak;
        }

        public void setWeak(String weak) {
            this.weak = weak;
        }

        public String getStillbirth() {
            return stillbirth;
        }

        public void setStillbirth(String stillbirth) {
            this.stillbirth = stillbirth;
        }

        public String getMummy() {
            return mummy;
        }

        public void setMummy(String mummy) {
            this.mummy = mummy;
        }

        public String getDeformity() {
            return deformity;
        }

        public void setDeformity(String deformity) {
            this.deformity = deformity;
        }

        public String getDelivery_batch() {
            return delivery_batch;
        }

        public void setDelivery_batch(String delivery_batch) {
            this.delivery_batch = delivery_batch;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeantime() {
            return weantime;
        }

        public void setWeantime(String weantime) {
            this.weantime = weantime;
        }

        public String getQualify() {
            return qualify;
        }

        public void setQualify(String qualify) {
            this.qualify = qualify;
        }

        public String getDefective() {
            return defective;
        }

        public void setDefective(String defective) {
            this.defective = defective;
        }
    }
}
