package com.zalravan.wisdompig.been.reponse;

public class RpBoarStatUp {

    public static class ResultBean {

        public static class InfoBean {
        }
    }
}
