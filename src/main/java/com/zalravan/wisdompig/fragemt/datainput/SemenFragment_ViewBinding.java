/*
 * Connects SemenFragment's tvTopControl and vpHome fields to the views with ids tv_top_control and
 * vp_home in the given root. Utils.findRequiredViewAsType fails if either view is missing or has
 * the wrong type. unbind nulls both fields and drops the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TopControl;

public class SemenFragment_ViewBinding implements Unbinder {
  private SemenFragment target;

  @UiThread
  public SemenFragment_ViewBinding(SemenFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
