/*
 * Links the title, variety, age, state label and reason views of a boar calendar row to
 * NonPregnancyAdapter.ViewHodler, and nulls them when unbound.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class NonPregnancyAdapter$ViewHodler_ViewBinding implements Unbinder {
  private NonPregnancyAdapter.ViewHodler target;

  @UiThread
  public NonPregnancyAdapter$ViewHodler_ViewBinding(NonPregnancyAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has another class,
    // and the error carries the quoted field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonPregnancyAdapter.ViewHodler target = this.target;
    // Throws on a second call, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvState = null;
    target.tvReason = null;
  }
}
