/*
 * Carries a single vacid inside a nested DataBean, so the request body is an outer object whose
 * data field wraps the payload.
 */
package com.zalravan.wisdompig.been.request;

/**
 * 删除疫苗请求 (immunity.deleteVaccine)
 */

public class RqDeleteVaccine {

    /**
     * Stays null until setData runs, and getData then returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vacid;

        public String getVacid() {
            return vacid;
        }

        public void setVacid(String vacid) {
            this.vacid = vacid;
        }
    }
}
