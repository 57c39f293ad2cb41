/*
 * Binds the header control and the pager of a TurnInFragment from its layout and clears them on
 * unbind. Unbind drops the target first, so calling it twice throws instead of silently running
 * again.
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

public class TurnInFragment_ViewBinding implements Unbinder {
  private TurnInFragment target;

  @UiThread
  public TurnInFragment_ViewBinding(TurnInFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_trun_out, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
