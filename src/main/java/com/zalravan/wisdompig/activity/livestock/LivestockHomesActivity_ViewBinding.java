/*
 * Binds LivestockHomesActivity's expandable list and its empty-state ViewStub from the window's
 * decor view. unbind sets both fields to null and throws IllegalStateException on a second call.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.CustomExpandableListView;

public class LivestockHomesActivity_ViewBinding implements Unbinder {
  private LivestockHomesActivity target;

  @UiThread
  public LivestockHomesActivity_ViewBinding(LivestockHomesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivestockHomesActivity_ViewBinding(LivestockHomesActivity target, View source) {
    this.target = target;

    target.exlistLol = Utils.findRequiredViewAsType(source, R.id.exlist_lol, "field 'exlistLol'", CustomExpandableListView.class);
    // ivNull is typed as ViewStub, so after the stub inflates, this field still refers to the stub
    // and not to the inflated layout.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivestockHomesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlistLol = null;
    target.ivNull = null;
  }
}
