/*
 * Binds the four text views of a BredNobirthAdapter row into its ViewHodler, and clears them in
 * unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BredNobirthAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BredNobirthAdapter.ViewHodler target;

  @UiThread
  public BredNobirthAdapter$ViewHodler_ViewBinding(BredNobirthAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // These are required lookups, so the item_pig_calendar_breedbobirth row must hold all four ids
    // as TextViews or binding fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BredNobirthAdapter.ViewHodler target = this.target;
    // A second unbind() finds target null and throws, since the reference is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvState = null;
  }
}
