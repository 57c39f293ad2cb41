/*
 * Models a reply whose result pairs an int code with a list of InfoBean entries, each holding
 * vaccine_name, vacid and vendor strings. The list and its entries are kept exactly as set, with
 * no de-duplication or sorting, so repeated entries or an unexpected order pass straight to every
 * reader. An unset list reads as null rather than as an empty list.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of immunity.vaccineList
 * (read by AddNewImmuneProActivity, AddVaccinSetdapter, UrgentImmuneInputActivity, …).
 */
public class RpVaccineLists {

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

            private String vaccine_name;
            /**
             * vacid and vaccine_name are stored separately, so changing one leaves the other as it
             * was.
             */
            private String vacid;
            private String vendor;

            public String getVaccine_name() {
                return vaccine_name;
            }

            public void setVaccine_name(String vaccine_name) {
                this.vaccine_name = vaccine_name;
            }

            public String getVacid() {
                return vacid;
            }

            public void setVacid(String vacid) {
                this.vacid = vacid;
            }

            public String getVendor() {
                return vendor;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }
        }
    }
}
