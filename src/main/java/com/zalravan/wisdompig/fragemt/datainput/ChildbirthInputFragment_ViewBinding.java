/*
 * Attaches the TopControl header and the ViewPager of the childbirth layout to
 * ChildbirthInputFragment. The id vp_childbirth lands in the field vpHome, and a missing or
 * mistyped view throws at bind time.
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

public class ChildbirthInputFragment_ViewBinding implements Unbinder {
  private ChildbirthInputFragment target;

  @UiThread
  public ChildbirthInputFragment_ViewBinding(ChildbirthInputFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_childbirth, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthInputFragment target = this.target;
    // Unbinding twice throws, because target is cleared before the fragment's two view fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
