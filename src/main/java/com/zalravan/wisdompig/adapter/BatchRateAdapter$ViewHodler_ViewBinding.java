/*
 * Binds the four text fields of a BatchRateAdapter row holder to views inside an inflated row, and
 * clears them again in unbind. The constructor fills the holder, and unbind may run only once,
 * because it drops the target reference before nulling the fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BatchRateAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BatchRateAdapter.ViewHodler target;

  @UiThread
  public BatchRateAdapter$ViewHodler_ViewBinding(BatchRateAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or names a non-TextView, so the
    // row layout must hold all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchRateAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvDay = null;
    target.tvLife = null;
  }
}
