/*
 * Binds ExtendActivity's lvExtend to the lv_extend view and fails at once if that view is missing
 * or is not a ListView. unbind nulls the field and throws IllegalStateException when called a
 * second time.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ExtendActivity_ViewBinding implements Unbinder {
  private ExtendActivity target;

  @UiThread
  public ExtendActivity_ViewBinding(ExtendActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // initView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendActivity_ViewBinding(ExtendActivity target, View source) {
    this.target = target;

    target.lvExtend = Utils.findRequiredViewAsType(source, R.id.lv_extend, "field 'lvExtend'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvExtend = null;
  }
}
