/*
 * Connects the five TextView fields of TurnOutAdapter.ViewHodler to views looked up by ID in a
 * row, and releases them through unbind. Every field is filled in the constructor and cleared in
 * unbind, and each instance can be unbound only once.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TurnOutAdapter$ViewHodler_ViewBinding implements Unbinder {
  private TurnOutAdapter.ViewHodler target;

  @UiThread
  public TurnOutAdapter$ViewHodler_ViewBinding(TurnOutAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the ID is absent or the view is not
    // a TextView. The row layout therefore has to provide all five IDs.
    target.tvOpenationTime = Utils.findRequiredViewAsType(source, R.id.tv_openation_time, "field 'tvOpenationTime'", TextView.class);
    target.tvOpenationType = Utils.findRequiredViewAsType(source, R.id.tv_openation_type, "field 'tvOpenationType'", TextView.class);
    target.pigNumb = Utils.findRequiredViewAsType(source, R.id.pig_numb, "field 'pigNumb'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOutAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind call fails the check above and throws instead
    // of clearing twice.
    this.target = null;

    target.tvOpenationTime = null;
    target.tvOpenationType = null;
    target.pigNumb = null;
    target.tvWeight = null;
    target.tvTitle = null;
  }
}
