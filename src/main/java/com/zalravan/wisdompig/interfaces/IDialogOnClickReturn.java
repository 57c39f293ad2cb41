/*
 * Callback contract whose sure method receives an array of strings.
 */
package com.zalravan.wisdompig.interfaces;

public interface IDialogOnClickReturn {

    public void sure(String content[]);

}
