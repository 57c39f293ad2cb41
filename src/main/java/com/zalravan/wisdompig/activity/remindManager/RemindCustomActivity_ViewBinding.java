/*
 * Links the three @BindView fields of RemindCustomActivity to views in its layout. Each id is
 * looked up and cast, and the lookup fails when a view is missing or has another type. unbind
 * nulls those fields and the stored target, and a second call throws.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

public class RemindCustomActivity_ViewBinding implements Unbinder {
  private RemindCustomActivity target;

  @UiThread
  public RemindCustomActivity_ViewBinding(RemindCustomActivity target) {
    // The search starts at the window's decor view, so the content set by setContentView must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindCustomActivity_ViewBinding(RemindCustomActivity target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.lvRemind = Utils.findRequiredViewAsType(source, R.id.lv_remind, "field 'lvRemind'", SlideListView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btnAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.lvRemind = null;
    target.btnAdd = null;
  }
}
