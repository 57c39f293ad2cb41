/*
 * Callback contract: sure receives an int position, cancel takes nothing.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogOnClickItem {

    public void sure(int position);

    public void cancel();

}
