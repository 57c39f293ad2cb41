/*
 * Callback contract whose sure receives text, a long time and isJiajian.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogOnClickTime {

    void sure(String content, long time, boolean isJiajian);

}
