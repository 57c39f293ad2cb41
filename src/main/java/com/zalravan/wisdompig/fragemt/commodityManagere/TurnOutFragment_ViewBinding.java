/*
 * Looks up TurnOutFragment's tab control and pager by id in the inflated view and assigns them to
 * the fragment's fields. unbind nulls both fields and fails if the bindings were already cleared.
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

public class TurnOutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second unbind can be detected.
   */
  private TurnOutFragment target;

  @UiThread
  public TurnOutFragment_ViewBinding(TurnOutFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOutFragment target = this.target;
    // A repeated unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
