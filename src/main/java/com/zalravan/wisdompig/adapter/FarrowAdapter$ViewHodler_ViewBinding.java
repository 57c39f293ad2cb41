/*
 * Connects FarrowAdapter.ViewHodler to the five TextViews of one row and later lets them go. The
 * constructor finds each view by id inside the given source view and stores it in the matching
 * holder field. unbind clears the holder reference and every one of those fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class FarrowAdapter$ViewHodler_ViewBinding implements Unbinder {
  private FarrowAdapter.ViewHodler target;

  @UiThread
  public FarrowAdapter$ViewHodler_ViewBinding(FarrowAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source and the view to be a TextView; the quoted
    // field name is used in the error raised when it is not.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarrowAdapter.ViewHodler target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHome = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvDay = null;
  }
}
