/*
 * Binds the home label, alarm icon, light value and light range views of a BeamAdapter row holder
 * to an inflated row, and nulls them in unbind. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BeamAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BeamAdapter.ViewHodler target;

  @UiThread
  public BeamAdapter$ViewHodler_ViewBinding(BeamAdapter.ViewHodler target, View source) {
    this.target = target;

    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // This id must resolve to an ImageView, while the other three must be TextViews, or binding
    // throws.
    target.ivBeam = Utils.findRequiredViewAsType(source, R.id.iv_beam, "field 'ivBeam'", ImageView.class);
    target.tvBeam = Utils.findRequiredViewAsType(source, R.id.tv_beam, "field 'tvBeam'", TextView.class);
    target.tvBeamTop = Utils.findRequiredViewAsType(source, R.id.tv_beam_top, "field 'tvBeamTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeamAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.ivBeam = null;
    target.tvBeam = null;
    target.tvBeamTop = null;
  }
}
