/*
 * Binds BeamActivity's empty-state stub and sensor list by id, and throws a descriptive exception
 * if either is missing or has the wrong type; unbind clears both fields.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BeamActivity_ViewBinding implements Unbinder {
  private BeamActivity target;

  @UiThread
  public BeamActivity_ViewBinding(BeamActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeamActivity_ViewBinding(BeamActivity target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.lvBeam = Utils.findRequiredViewAsType(source, R.id.lv_beam, "field 'lvBeam'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeamActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.lvBeam = null;
  }
}
