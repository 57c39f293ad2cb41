/*
 * Connects each view field of RemindEliminateActivity to its view in a layout, and later clears
 * those fields. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root it is given. Both fill all seventeen fields in one pass.
 * unbind then nulls the same seventeen fields, and it can run only once per binding.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class RemindEliminateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Null here means the bindings were already cleared.
   */
  private RemindEliminateActivity target;

  @UiThread
  public RemindEliminateActivity_ViewBinding(RemindEliminateActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindEliminateActivity_ViewBinding(RemindEliminateActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the stated class. tvAge is bound as an EditText, like the other input fields.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
    target.etReturn = Utils.findRequiredViewAsType(source, R.id.et_return, "field 'etReturn'", EditText.class);
    target.etCumReturn = Utils.findRequiredViewAsType(source, R.id.et_cum_return, "field 'etCumReturn'", EditText.class);
    target.etFarrow = Utils.findRequiredViewAsType(source, R.id.et_farrow, "field 'etFarrow'", EditText.class);
    target.etWean = Utils.findRequiredViewAsType(source, R.id.et_wean, "field 'etWean'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llWean = Utils.findRequiredViewAsType(source, R.id.ll_wean, "field 'llWean'", LinearLayout.class);
    target.rbSow = Utils.findRequiredViewAsType(source, R.id.rb_sow, "field 'rbSow'", RadioButton.class);
    target.rbBoar = Utils.findRequiredViewAsType(source, R.id.rb_boar, "field 'rbBoar'", RadioButton.class);
    target.rgTypeSex = Utils.findRequiredViewAsType(source, R.id.rg_type_sex, "field 'rgTypeSex'", RadioGroup.class);
    target.llSow = Utils.findRequiredViewAsType(source, R.id.ll_sow, "field 'llSow'", LinearLayout.class);
    target.etMouth = Utils.findRequiredViewAsType(source, R.id.et_mouth, "field 'etMouth'", EditText.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etVitality = Utils.findRequiredViewAsType(source, R.id.et_vitality, "field 'etVitality'", EditText.class);
    target.etDensity = Utils.findRequiredViewAsType(source, R.id.et_density, "field 'etDensity'", EditText.class);
    target.etDeformity = Utils.findRequiredViewAsType(source, R.id.et_deformity, "field 'etDeformity'", EditText.class);
    target.llBoar = Utils.findRequiredViewAsType(source, R.id.ll_boar, "field 'llBoar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindEliminateActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing. The target is dropped before the
    // fields are cleared, so this binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls the activity must not touch any of these views, and the views no longer
    // stay reachable through the activity's fields.
    target.tvAge = null;
    target.etReturn = null;
    target.etCumReturn = null;
    target.etFarrow = null;
    target.etWean = null;
    target.tvSubmit = null;
    target.llWean = null;
    target.rbSow = null;
    target.rbBoar = null;
    target.rgTypeSex = null;
    target.llSow = null;
    target.etMouth = null;
    target.etYear = null;
    target.etVitality = null;
    target.etDensity = null;
    target.etDeformity = null;
    target.llBoar = null;
  }
}
