/*
 * Binds the five text views of a WeanedGirlAdapter row holder by looking up each layout id in the
 * given row view. The constructor fills the holder's fields, and unbind clears them and may run
 * only once.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class WeanedGirlAdapter$ViewHodler_ViewBinding implements Unbinder {
  private WeanedGirlAdapter.ViewHodler target;

  @UiThread
  public WeanedGirlAdapter$ViewHodler_ViewBinding(WeanedGirlAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the row or its view is not a TextView,
    // so the row layout must contain all five.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBreedingState = Utils.findRequiredViewAsType(source, R.id.tv_breeding_state, "field 'tvBreedingState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanedGirlAdapter.ViewHodler target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHome = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvBreedingState = null;
  }
}
