/*
 * Binds RemindHistoryActivity's swipe list and empty-state stub from a root view, by default the
 * window's decor view, and clears both on unbind.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

public class RemindHistoryActivity_ViewBinding implements Unbinder {
  private RemindHistoryActivity target;

  @UiThread
  public RemindHistoryActivity_ViewBinding(RemindHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindHistoryActivity_ViewBinding(RemindHistoryActivity target, View source) {
    this.target = target;

    target.lvRemindHis = Utils.findRequiredViewAsType(source, R.id.lv_remind_his, "field 'lvRemindHis'", SlideListView.class);
    // Either lookup throws an exception naming the field when its id is missing or the view has
    // another class.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindHistoryActivity target = this.target;
    // A second unbind throws. The target is released before its two fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRemindHis = null;
    target.ivNull = null;
  }
}
