/*
 * Connects the four TextView fields of TurnInAdapter.ViewHodler to views found by ID in a row, and
 * later releases them. The constructor fills every field at once, and unbind clears them again;
 * each instance can be unbound only once.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TurnInAdapter$ViewHodler_ViewBinding implements Unbinder {
  private TurnInAdapter.ViewHodler target;

  @UiThread
  public TurnInAdapter$ViewHodler_ViewBinding(TurnInAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view is not a
    // TextView, so the row layout must contain all four IDs.
    target.tvOpenationTime = Utils.findRequiredViewAsType(source, R.id.tv_openation_time, "field 'tvOpenationTime'", TextView.class);
    target.tvFromBatch = Utils.findRequiredViewAsType(source, R.id.tv_from_batch, "field 'tvFromBatch'", TextView.class);
    target.pigNumber = Utils.findRequiredViewAsType(source, R.id.pig_number, "field 'pigNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnInAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the null check above and
    // throws.
    this.target = null;

    target.tvOpenationTime = null;
    target.tvFromBatch = null;
    target.pigNumber = null;
    target.tvTitle = null;
  }
}
