/*
 * Assigns the TopControl bar and the ViewPager of BackFatFragment from the inflated root, and
 * throws if either id is missing or holds another type. unbind nulls both fields and throws
 * IllegalStateException on a second call.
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

public class BackFatFragment_ViewBinding implements Unbinder {
  private BackFatFragment target;

  @UiThread
  public BackFatFragment_ViewBinding(BackFatFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpFat = Utils.findRequiredViewAsType(source, R.id.vp_fat, "field 'vpFat'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackFatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpFat = null;
  }
}
