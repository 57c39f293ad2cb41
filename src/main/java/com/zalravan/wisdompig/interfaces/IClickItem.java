/*
 * Single-method callback contract that hands an int position to implementers.
 */
package com.zalravan.wisdompig.interfaces;

public interface IClickItem {

    void clickItem(int position);

}
