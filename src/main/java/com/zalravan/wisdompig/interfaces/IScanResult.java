/*
 * Callback contract whose result method receives a single string value.
 */
package com.zalravan.wisdompig.interfaces;

public interface IScanResult {
    void result(String s);
}
