/*
 * No-argument callback contract with a single method named success.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogSuccessListenner {

    public void success();

}
