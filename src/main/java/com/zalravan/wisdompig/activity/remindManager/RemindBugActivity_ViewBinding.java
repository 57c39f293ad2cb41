/*
 * Connects RemindBugActivity's four inputs and its submit text view to their fields when
 * ButterKnife.bind runs. No click handling is wired here; the activity attaches its own listener
 * to tv_submit. unbind clears all five fields and the reference to the activity.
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

public class RemindBugActivity_ViewBinding implements Unbinder {
  private RemindBugActivity target;

  @UiThread
  public RemindBugActivity_ViewBinding(RemindBugActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindBugActivity_ViewBinding(RemindBugActivity target, View source) {
    this.target = target;

    target.etNoBreed = Utils.findRequiredViewAsType(source, R.id.et_no_breed, "field 'etNoBreed'", EditText.class);
    target.etNoFarrow = Utils.findRequiredViewAsType(source, R.id.et_no_farrow, "field 'etNoFarrow'", EditText.class);
    target.etFinishBatch = Utils.findRequiredViewAsType(source, R.id.et_finish_batch, "field 'etFinishBatch'", EditText.class);
    target.etSurvivalRate = Utils.findRequiredViewAsType(source, R.id.et_survival_rate, "field 'etSurvivalRate'", EditText.class);
    // Bound as a plain field only. The click listener is attached later, in the activity's
    // initData.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindBugActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoBreed = null;
    target.etNoFarrow = null;
    target.etFinishBatch = null;
    target.etSurvivalRate = null;
    target.tvSubmit = null;
  }
}
