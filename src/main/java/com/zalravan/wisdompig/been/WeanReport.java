/*
 * Holds a name and a rate string; only the getters carry @JavascriptInterface, so WebView script
 * can read both values but cannot call the setters.
 */
package com.zalravan.wisdompig.been;

import android.webkit.JavascriptInterface;

public class WeanReport {
    private String name;
    private String rate;

    @JavascriptInterface
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @JavascriptInterface
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
