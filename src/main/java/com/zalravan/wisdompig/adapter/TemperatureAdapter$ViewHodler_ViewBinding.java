/*
 * Assigns the seven views of one sensor row to TemperatureAdapter.ViewHodler by id lookup: device
 * name, current temperature and humidity, their high/low limits, and the two alarm icons. unbind
 * clears them again.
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

public class TemperatureAdapter$ViewHodler_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a repeated call.
   */
  private TemperatureAdapter.ViewHodler target;

  @UiThread
  public TemperatureAdapter$ViewHodler_ViewBinding(TemperatureAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tvTem'", TextView.class);
    target.tvWarmtem = Utils.findRequiredViewAsType(source, R.id.tv_warmtem, "field 'tvWarmtem'", TextView.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvWarmh = Utils.findRequiredViewAsType(source, R.id.tv_warmh, "field 'tvWarmh'", TextView.class);
    // The two alarm icons are ImageViews and the other five must be TextViews, or construction
    // fails.
    target.ivWarmtem = Utils.findRequiredViewAsType(source, R.id.iv_warmtem, "field 'ivWarmtem'", ImageView.class);
    target.ivWarmh = Utils.findRequiredViewAsType(source, R.id.iv_warmh, "field 'ivWarmh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the row's views be collected even if the holder outlives
    // them.
    target.tvHome = null;
    target.tvTem = null;
    target.tvWarmtem = null;
    target.tvH = null;
    target.tvWarmh = null;
    target.ivWarmtem = null;
    target.ivWarmh = null;
  }
}
