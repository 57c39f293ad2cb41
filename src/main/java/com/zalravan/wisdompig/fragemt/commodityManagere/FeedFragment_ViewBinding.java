/*
 * Wires FeedFragment's top control bar and its view pager to views in the given root by id, and
 * clears both fields again on unbind. FeedRightFragment reads the pager field to learn which page
 * is current.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TopControl;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  @UiThread
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_wean, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    // A second unbind is rejected because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
