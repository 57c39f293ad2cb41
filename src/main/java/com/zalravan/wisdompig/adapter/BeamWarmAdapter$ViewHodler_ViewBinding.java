/*
 * Binds the time, device and light value text views of a BeamWarmAdapter row holder to an inflated
 * row, and clears them in unbind. A missing id or a non-TextView throws while binding, and unbind
 * works only once per binding.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BeamWarmAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BeamWarmAdapter.ViewHodler target;

  @UiThread
  public BeamWarmAdapter$ViewHodler_ViewBinding(BeamWarmAdapter.ViewHodler target, View source) {
    this.target = target;

    target.tvWarmTime = Utils.findRequiredViewAsType(source, R.id.tv_warm_time, "field 'tvWarmTime'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvChroma = Utils.findRequiredViewAsType(source, R.id.tv_chroma, "field 'tvChroma'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeamWarmAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarmTime = null;
    target.tvDevice = null;
    target.tvChroma = null;
  }
}
