/*
 * Butter Knife binder for RecurrenceActivity. The constructor finds the XListView and the
 * empty-state ViewStub under a root view and assigns them to the activity's fields. unbind nulls
 * both fields and refuses to run twice.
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

public class RecurrenceActivity_ViewBinding implements Unbinder {
  private RecurrenceActivity target;

  @UiThread
  public RecurrenceActivity_ViewBinding(RecurrenceActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecurrenceActivity_ViewBinding(RecurrenceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is the wrong type. The field text is used in that
    // error.
    target.lvRecurrence = Utils.findRequiredViewAsType(source, R.id.lv_recurrence, "field 'lvRecurrence'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecurrenceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecurrence = null;
    target.ivNull = null;
  }
}
