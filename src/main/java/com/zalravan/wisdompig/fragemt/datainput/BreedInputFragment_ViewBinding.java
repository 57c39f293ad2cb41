/*
 * Finds the tab bar and the ViewPager in the breeding layout and assigns them to the fragment's
 * fields, failing at once if either id is absent. unbind clears both fields and throws if it is
 * called again after the bindings are gone.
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

public class BreedInputFragment_ViewBinding implements Unbinder {
  private BreedInputFragment target;

  @UiThread
  public BreedInputFragment_ViewBinding(BreedInputFragment target, View source) {
    this.target = target;

    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_breed, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.vpHome = null;
  }
}
