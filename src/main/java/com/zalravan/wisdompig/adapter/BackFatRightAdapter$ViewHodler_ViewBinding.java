/*
 * Connects a BackFatRightAdapter.ViewHodler to its row's title, gestational-age, days and back-fat
 * views and clears them on unbind, which may run once per binding.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BackFatRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BackFatRightAdapter.ViewHodler target;

  @UiThread
  public BackFatRightAdapter$ViewHodler_ViewBinding(BackFatRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout has no such id or a
    // view of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackFatRightAdapter.ViewHodler target = this.target;
    // Because unbind nulls the target, a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAge = null;
    target.tvDays = null;
    target.tvNum = null;
  }
}
