/*
 * No-argument callback contract with a single method named RightSlipBack.
 */
package com.zalravan.wisdompig.interfaces;

public interface IRightSlipBackCloseedListenner {

    void RightSlipBack();

}
