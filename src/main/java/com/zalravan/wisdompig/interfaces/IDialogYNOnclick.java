/*
 * Callback contract: cancel takes nothing, yesOrNo returns a boolean answer.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogYNOnclick {

    public void cancel();

    public boolean yesOrNo();

}
