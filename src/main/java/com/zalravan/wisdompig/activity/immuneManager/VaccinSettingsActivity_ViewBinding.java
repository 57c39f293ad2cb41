/*
 * Binds the vaccine settings screen's XListView to VaccinSettingsActivity.lvVariet through
 * ButterKnife and clears it again on unbind. The single-argument constructor searches from the
 * window's decor view, so the content view must be set first or the required lookup throws.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class VaccinSettingsActivity_ViewBinding implements Unbinder {
  private VaccinSettingsActivity target;

  @UiThread
  public VaccinSettingsActivity_ViewBinding(VaccinSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaccinSettingsActivity_ViewBinding(VaccinSettingsActivity target, View source) {
    this.target = target;

    target.lvVariet = Utils.findRequiredViewAsType(source, R.id.lv_variet, "field 'lvVariet'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaccinSettingsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvVariet = null;
  }
}
