package com.zalravan.wisdompig.interfaces;

/**
 * No-argument callback contract; implementers put their work in doYourTask.
 */
public interface IPermissionCallBack {
    void doYourTask();
}
