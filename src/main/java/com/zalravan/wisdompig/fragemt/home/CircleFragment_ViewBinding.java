/*
 * Binds the home tab's two labels, their two underline views and the ViewPager from an inflated
 * layout into CircleFragment. findRequiredViewAsType throws if an id is missing or has another
 * type. unbind() nulls the five fields once.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.tvLineYong = Utils.findRequiredViewAsType(source, R.id.tv_line_yong, "field 'tvLineYong'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvLineFatten = Utils.findRequiredViewAsType(source, R.id.tv_line_fatten, "field 'tvLineFatten'", TextView.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // Because the target is nulled first, calling unbind() twice throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNearby = null;
    target.tvLineYong = null;
    target.tvSpecial = null;
    target.tvLineFatten = null;
    target.vpHome = null;
  }
}
