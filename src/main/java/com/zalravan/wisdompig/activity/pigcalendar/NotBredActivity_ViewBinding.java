/*
 * Links NotBredActivity's list and placeholder fields to the views with ids lv_not_bred and
 * iv_null, and clears them on unbind.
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

public class NotBredActivity_ViewBinding implements Unbinder {
  private NotBredActivity target;

  @UiThread
  public NotBredActivity_ViewBinding(NotBredActivity target) {
    // With no root given, views are found from the activity window's decor view, so the content
    // view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotBredActivity_ViewBinding(NotBredActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or it is of another class.
    target.lvNotBred = Utils.findRequiredViewAsType(source, R.id.lv_not_bred, "field 'lvNotBred'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotBredActivity target = this.target;
    // A second unbind throws; the target is dropped first so the activity is no longer held, then
    // both fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNotBred = null;
    target.ivNull = null;
  }
}
