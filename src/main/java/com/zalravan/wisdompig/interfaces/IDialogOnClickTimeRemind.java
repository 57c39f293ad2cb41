/*
 * Callback contract delivering a dateTime string, a long time and content.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogOnClickTimeRemind {

    public void dateTimeContent(String dateTime, long time, String content);

}
