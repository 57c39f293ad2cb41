/*
 * Binds RemindFarrowActivity's two time fields and submit button from a root view, and clears them
 * on unbind. The one-argument constructor uses the window's decor view, so the content view must
 * already be set.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class RemindFarrowActivity_ViewBinding implements Unbinder {
  private RemindFarrowActivity target;

  @UiThread
  public RemindFarrowActivity_ViewBinding(RemindFarrowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindFarrowActivity_ViewBinding(RemindFarrowActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing under source or the view has
    // another class.
    target.etStarTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStarTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindFarrowActivity target = this.target;
    // Clearing twice throws. The target reference is dropped before its three fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStarTime = null;
    target.etEndTime = null;
    target.tvSubmit = null;
  }
}
