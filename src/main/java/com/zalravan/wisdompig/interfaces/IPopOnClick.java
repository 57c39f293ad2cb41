/*
 * Callback contract: sure and delete take an int position, cancel none.
 */
package com.zalravan.wisdompig.interfaces;

public interface IPopOnClick {

    public void sure(int position);

    void cancel();

    void delete(int position);

}
