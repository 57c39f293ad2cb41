/*
 * Connects BreedScheduleDetialActivity to its layout by finding the list and the empty-state stub
 * in the given root and storing them in the activity's fields; unbind clears both fields and may
 * run only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BreedScheduleDetialActivity_ViewBinding implements Unbinder {
  private BreedScheduleDetialActivity target;

  @UiThread
  public BreedScheduleDetialActivity_ViewBinding(BreedScheduleDetialActivity target) {
    // With no root given, the window's decor view is searched, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreedScheduleDetialActivity_ViewBinding(BreedScheduleDetialActivity target, View source) {
    this.target = target;

    target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_breed, "field 'lvBreed'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedScheduleDetialActivity target = this.target;
    // A second unbind throws here, before either field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBreed = null;
    target.ivNull = null;
  }
}
