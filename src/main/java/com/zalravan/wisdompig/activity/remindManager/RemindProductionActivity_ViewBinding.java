/*
 * Looks up the nine EditText fields and the submit TextView of RemindProductionActivity by id,
 * assigns them to the activity, and nulls them all on unbind so the activity no longer holds its
 * views.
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

public class RemindProductionActivity_ViewBinding implements Unbinder {
  private RemindProductionActivity target;

  @UiThread
  public RemindProductionActivity_ViewBinding(RemindProductionActivity target) {
    // With no root given, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindProductionActivity_ViewBinding(RemindProductionActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or of another type,
    // and a throw leaves the fields above it already assigned.
    target.etGirle = Utils.findRequiredViewAsType(source, R.id.et_girle, "field 'etGirle'", EditText.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etChildbirth = Utils.findRequiredViewAsType(source, R.id.et_childbirth, "field 'etChildbirth'", EditText.class);
    target.etDetailed = Utils.findRequiredViewAsType(source, R.id.et_detailed, "field 'etDetailed'", EditText.class);
    target.etYoung = Utils.findRequiredViewAsType(source, R.id.et_young, "field 'etYoung'", EditText.class);
    target.etAverage = Utils.findRequiredViewAsType(source, R.id.et_average, "field 'etAverage'", EditText.class);
    target.etSurvival = Utils.findRequiredViewAsType(source, R.id.et_survival, "field 'etSurvival'", EditText.class);
    target.etWean = Utils.findRequiredViewAsType(source, R.id.et_wean, "field 'etWean'", EditText.class);
    target.etBreed = Utils.findRequiredViewAsType(source, R.id.et_breed, "field 'etBreed'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindProductionActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added to one list must
    // be added to the other.
    target.etGirle = null;
    target.etYear = null;
    target.etChildbirth = null;
    target.etDetailed = null;
    target.etYoung = null;
    target.etAverage = null;
    target.etSurvival = null;
    target.etWean = null;
    target.etBreed = null;
    target.tvSubmit = null;
  }
}
