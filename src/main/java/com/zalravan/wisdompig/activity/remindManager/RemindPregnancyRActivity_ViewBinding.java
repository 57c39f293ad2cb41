/*
 * Looks up the three views of RemindPregnancyRActivity by id, assigns them to its fields, and
 * nulls them again on unbind.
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

public class RemindPregnancyRActivity_ViewBinding implements Unbinder {
  private RemindPregnancyRActivity target;

  @UiThread
  public RemindPregnancyRActivity_ViewBinding(RemindPregnancyRActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindPregnancyRActivity_ViewBinding(RemindPregnancyRActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails with an exception that names the field.
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindPregnancyRActivity target = this.target;
    // A second unbind throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStartTime = null;
    target.etEndTime = null;
    target.tvSubmit = null;
  }
}
