/*
 * Callback contract passing an Android View and int position to delete.
 */
package com.zalravan.wisdompig.interfaces;

import android.view.View;

public interface ILvRemindItemClick {
    void delete(View view, int position);
}
