/*
 * Sets the activity's flInput and bottom fields from the views with ids fl_input and bottom,
 * failing when either is missing or has the wrong type. unbind clears them again.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.BottomBar;

public class BoarFiveInputActivity_ViewBinding implements Unbinder {
  private BoarFiveInputActivity target;

  @UiThread
  public BoarFiveInputActivity_ViewBinding(BoarFiveInputActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarFiveInputActivity_ViewBinding(BoarFiveInputActivity target, View source) {
    this.target = target;

    target.flInput = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'flInput'", FrameLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarFiveInputActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flInput = null;
    target.bottom = null;
  }
}
