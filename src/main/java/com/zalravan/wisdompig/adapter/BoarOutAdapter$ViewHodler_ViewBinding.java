/*
 * Binds the five text views of a BoarOutAdapter row into its ViewHodler, and nulls them again on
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

public class BoarOutAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarOutAdapter.ViewHodler target;

  @UiThread
  public BoarOutAdapter$ViewHodler_ViewBinding(BoarOutAdapter.ViewHodler target, View source) {
    this.target = target;

    // These are required lookups, so a row layout missing any of these ids, or holding a
    // non-TextView under one, fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBreedingState = Utils.findRequiredViewAsType(source, R.id.tv_breeding_state, "field 'tvBreedingState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOutAdapter.ViewHodler target = this.target;
    // target is cleared first, so a repeated unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be freed while the holder object itself lives
    // on.
    target.tvTitle = null;
    target.tvHome = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvBreedingState = null;
  }
}
