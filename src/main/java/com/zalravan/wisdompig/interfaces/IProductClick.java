/*
 * Callback contract whose productClick receives two ints, position and index.
 */
package com.zalravan.wisdompig.interfaces;

public interface IProductClick {
    void productClick(int position, int index);

}
