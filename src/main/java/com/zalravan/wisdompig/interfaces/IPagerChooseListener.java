/*
 * Callback contract whose chooseed method receives a single int named old.
 */
package com.zalravan.wisdompig.interfaces;

public interface IPagerChooseListener {
    void chooseed(int old);
}
