/*
 * Callback contract with left and right handlers, each given View and position.
 */
package com.zalravan.wisdompig.interfaces;

import android.view.View;

public interface IOnSlideListClick {
    void onLeftClick(View view, int position);
    void onRightClick(View view, int position);

}
