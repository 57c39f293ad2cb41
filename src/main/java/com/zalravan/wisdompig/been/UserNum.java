/*
 * Serializable wrapper around a list of saved login entries, each a num and psw string pair, so
 * the whole list can be stored and restored as one object.
 */
package com.zalravan.wisdompig.been;

import java.io.Serializable;
import java.util.List;

/**
 * 登录过的账号 (UserInforN)
 */
public class UserNum implements Serializable {

    /**
     * The List object set here must be serializable, as ArrayList is, or writing UserNum throws
     * NotSerializableException.
     */
    private List<LoginPop> loginPop;

    public List<LoginPop> getLoginPop() {
        return loginPop;
    }

    public void setLoginPop(List<LoginPop> loginPop) {
        this.loginPop = loginPop;
    }

    public static class LoginPop implements Serializable {

        private String num;
        private String psw;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPsw() {
            return psw;
        }

        public void setPsw(String psw) {
            this.psw = psw;
        }
    }
}
