/*
 * Binds RemindPregnancyActivity's day selector, two time fields and submit button from a root
 * view, by default the window's decor view, and clears all four on unbind.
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

public class RemindPregnancyActivity_ViewBinding implements Unbinder {
  private RemindPregnancyActivity target;

  @UiThread
  public RemindPregnancyActivity_ViewBinding(RemindPregnancyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindPregnancyActivity_ViewBinding(RemindPregnancyActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception with the field name if its id is missing under source or the
    // view has another class.
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindPregnancyActivity target = this.target;
    // Bindings can be cleared only once. The target is released before its fields are nulled, so
    // this binding no longer refers to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.tvSubmit = null;
  }
}
