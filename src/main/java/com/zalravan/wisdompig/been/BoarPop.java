/*
 * Serializable holder of three values, a string isRed, an int ivImg and a string tvContext, so it
 * can be stored in an Intent or Bundle extra.
 */
package com.zalravan.wisdompig.been;

import java.io.Serializable;

public class BoarPop implements Serializable {
    private String isRed;
    private int ivImg;
    private String tvContext;

    public String getIsRed() {
        return isRed;
    }

    public void setIsRed(String isRed) {
        this.isRed = isRed;
    }

    public int getIvImg() {
        return ivImg;
    }

    public void setIvImg(int ivImg) {
        this.ivImg = ivImg;
    }

    public String getTvContext() {
        return tvContext;
    }

    public void setTvContext(String tvContext) {
        this.tvContext = tvContext;
    }
}
