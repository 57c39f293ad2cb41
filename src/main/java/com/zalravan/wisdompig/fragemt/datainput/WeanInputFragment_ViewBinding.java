/*
 * Binds WeanInputFragment's TopControl header and its ViewPager into tvTopControl and vpHome, then
 * sets both to null in unbind. A second unbind throws IllegalStateException, because target has
 * already been cleared.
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

public class WeanInputFragment_ViewBinding implements Unbinder {
  private WeanInputFragment target;

  @UiThread
  public WeanInputFragment_ViewBinding(WeanInputFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    // The layout id vp_wean fills the field named vpHome. The lookup fails if that view is missing
    // or is not a ViewPager.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_wean, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
