/*
 * Callback contract pairing no-argument cancel and sure methods for implementers.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogOnClick {

    void cancel();

    void sure();

}
