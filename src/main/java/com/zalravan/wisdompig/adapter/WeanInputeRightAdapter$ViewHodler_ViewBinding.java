/*
 * Connects the three TextView fields of WeanInputeRightAdapter.ViewHodler to views found by ID in
 * a row, and later releases them. The constructor sets all three, unbind clears them, and a second
 * unbind call throws.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class WeanInputeRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private WeanInputeRightAdapter.ViewHodler target;

  @UiThread
  public WeanInputeRightAdapter$ViewHodler_ViewBinding(WeanInputeRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanInputeRightAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above detect a repeated
    // unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvAge = null;
    target.tvNum = null;
  }
}
