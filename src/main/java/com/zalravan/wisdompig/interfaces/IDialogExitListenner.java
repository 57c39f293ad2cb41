/*
 * No-argument callback contract with a single method named exit.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogExitListenner {

    public void exit();

}
