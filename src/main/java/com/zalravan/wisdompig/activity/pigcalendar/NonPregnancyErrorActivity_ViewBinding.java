/*
 * Attaches NonPregnancyErrorActivity's list and placeholder fields to the views with ids lv_farrow
 * and iv_null, and detaches them on unbind.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class NonPregnancyErrorActivity_ViewBinding implements Unbinder {
  private NonPregnancyErrorActivity target;

  @UiThread
  public NonPregnancyErrorActivity_ViewBinding(NonPregnancyErrorActivity target) {
    // Without an explicit root the lookup runs over the activity window's decor view, which
    // therefore must already hold the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonPregnancyErrorActivity_ViewBinding(NonPregnancyErrorActivity target, View source) {
    this.target = target;

    // Fails when the id is missing from the layout or the view is not of the expected class.
    target.lvFarrow = Utils.findRequiredViewAsType(source, R.id.lv_farrow, "field 'lvFarrow'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonPregnancyErrorActivity target = this.target;
    // Unbinding twice throws; the target is cleared first so this object stops holding the
    // activity, then both fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFarrow = null;
    target.ivNull = null;
  }
}
