/*
 * Looks up the birth-history row's three text views by id and assigns them to the holder, and
 * unbind clears them again. A second unbind throws.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ChildbirthInputeRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ChildbirthInputeRightAdapter.ViewHodler target;

  @UiThread
  public ChildbirthInputeRightAdapter$ViewHodler_ViewBinding(
      ChildbirthInputeRightAdapter.ViewHodler target, View source) {
    this.target = target;

    // Throws if tv_title is missing or not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthInputeRightAdapter.ViewHodler target = this.target;
    // Marks the binding as used up, so repeat calls fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAge = null;
    target.tvSum = null;
  }
}
