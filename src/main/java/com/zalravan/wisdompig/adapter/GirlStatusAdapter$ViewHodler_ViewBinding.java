/*
 * Connects GirlStatusAdapter.ViewHodler to the three TextViews of one row. The constructor looks
 * up each view by id in source and stores it in the holder. unbind drops the holder and nulls
 * those fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class GirlStatusAdapter$ViewHodler_ViewBinding implements Unbinder {
  private GirlStatusAdapter.ViewHodler target;

  @UiThread
  public GirlStatusAdapter$ViewHodler_ViewBinding(GirlStatusAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each id must exist in source and be a TextView; the quoted field name appears in the error
    // raised otherwise.
    target.tvGirlStatus01 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status01, "field 'tvGirlStatus01'", TextView.class);
    target.tvGirlStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status02, "field 'tvGirlStatus02'", TextView.class);
    target.tvGirlStatus03 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status03, "field 'tvGirlStatus03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlStatusAdapter.ViewHodler target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGirlStatus01 = null;
    target.tvGirlStatus02 = null;
    target.tvGirlStatus03 = null;
  }
}
