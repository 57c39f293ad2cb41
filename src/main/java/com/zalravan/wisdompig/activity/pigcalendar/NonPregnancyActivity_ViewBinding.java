/*
 * Connects NonPregnancyActivity's two view fields to the views with ids lv_non_pre and iv_null,
 * and clears them again on unbind.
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

public class NonPregnancyActivity_ViewBinding implements Unbinder {
  private NonPregnancyActivity target;

  @UiThread
  public NonPregnancyActivity_ViewBinding(NonPregnancyActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the
    // content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonPregnancyActivity_ViewBinding(NonPregnancyActivity target, View source) {
    this.target = target;

    // Fails if no view has this id or it is not of the expected class.
    target.lvNon = Utils.findRequiredViewAsType(source, R.id.lv_non_pre, "field 'lvNon'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonPregnancyActivity target = this.target;
    // A second unbind throws rather than doing nothing; the target reference is dropped before the
    // fields are nulled, so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNon = null;
    target.ivNull = null;
  }
}
