/*
 * Connects ComprehensiveActivity's lvRemind field to the lv_remind view and clears it again on
 * unbind; the one-argument constructor searches the activity's window decor view.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ComprehensiveActivity_ViewBinding implements Unbinder {
  private ComprehensiveActivity target;

  @UiThread
  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveActivity_ViewBinding(ComprehensiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no lv_remind view or if that
    // view is not a ListView.
    target.lvRemind = Utils.findRequiredViewAsType(source, R.id.lv_remind, "field 'lvRemind'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRemind = null;
  }
}
