/*
 * Callback contract passing an Android View and int position to click.
 */
package com.zalravan.wisdompig.interfaces;

import android.view.View;

public interface ILvItemClick {
    void click(View view, int position);
}
