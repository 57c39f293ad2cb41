/*
 * Connects PigFarmDeleteActivity to its layout: the constructor looks up the list and the
 * empty-state stub by id under the given root view and stores them in the activity's fields.
 * unbind() clears those fields and the stored activity, so a second unbind() throws.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigFarmDeleteActivity_ViewBinding implements Unbinder {
  private PigFarmDeleteActivity target;

  @UiThread
  public PigFarmDeleteActivity_ViewBinding(PigFarmDeleteActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigFarmDeleteActivity_ViewBinding(PigFarmDeleteActivity target, View source) {
    this.target = target;

    target.lvDeleteFram = Utils.findRequiredViewAsType(source, R.id.lv_delete_fram, "field 'lvDeleteFram'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigFarmDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeleteFram = null;
    target.ivNull = null;
  }
}
