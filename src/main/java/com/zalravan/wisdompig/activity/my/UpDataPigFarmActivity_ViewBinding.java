/*
 * Binds tvSelectAddr of UpDataPigFarmActivity by id and releases it. The one-argument constructor
 * searches the activity window's decor view, and findRequiredViewAsType throws if the view is
 * missing or has the wrong type. unbind nulls the target before clearing the field, so a second
 * call throws IllegalStateException.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class UpDataPigFarmActivity_ViewBinding implements Unbinder {
  private UpDataPigFarmActivity target;

  @UiThread
  public UpDataPigFarmActivity_ViewBinding(UpDataPigFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataPigFarmActivity_ViewBinding(UpDataPigFarmActivity target, View source) {
    this.target = target;

    target.tvSelectAddr = Utils.findRequiredViewAsType(source, R.id.tv_select_addr, "field 'tvSelectAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataPigFarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAddr = null;
  }
}
