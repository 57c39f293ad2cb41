/*
 * Binds LivestockActivity's lvRemind field to the lv_remind ListView found under the window's
 * decor view. unbind sets the field back to null and throws IllegalStateException if it is called
 * again.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LivestockActivity_ViewBinding implements Unbinder {
  private LivestockActivity target;

  @UiThread
  public LivestockActivity_ViewBinding(LivestockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivestockActivity_ViewBinding(LivestockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if activity_livestock has no lv_remind, or if that view is not
    // a ListView.
    target.lvRemind = Utils.findRequiredViewAsType(source, R.id.lv_remind, "field 'lvRemind'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivestockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRemind = null;
  }
}
