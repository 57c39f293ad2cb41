/*
 * Connects an AmmoniaWarmAdapter.ViewHodler to the alarm time, device and concentration views of
 * its row and clears them again on unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AmmoniaWarmAdapter$ViewHodler_ViewBinding implements Unbinder {
  private AmmoniaWarmAdapter.ViewHodler target;

  @UiThread
  public AmmoniaWarmAdapter$ViewHodler_ViewBinding(AmmoniaWarmAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row or the
    // view type differs.
    target.tvWarmTime = Utils.findRequiredViewAsType(source, R.id.tv_warm_time, "field 'tvWarmTime'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvChroma = Utils.findRequiredViewAsType(source, R.id.tv_chroma, "field 'tvChroma'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmmoniaWarmAdapter.ViewHodler target = this.target;
    // The target is nulled below, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarmTime = null;
    target.tvDevice = null;
    target.tvChroma = null;
  }
}
