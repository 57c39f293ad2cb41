/*
 * Binds LookPigFarmActivity's farm ListView and empty-state ViewStub, using the window's decor
 * view when no root is given. There are no click bindings, so unbind only clears the two fields
 * and the target, and it throws if called again.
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

public class LookPigFarmActivity_ViewBinding implements Unbinder {
  private LookPigFarmActivity target;

  @UiThread
  public LookPigFarmActivity_ViewBinding(LookPigFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPigFarmActivity_ViewBinding(LookPigFarmActivity target, View source) {
    this.target = target;

    target.lvLookFram = Utils.findRequiredViewAsType(source, R.id.lv_look_fram, "field 'lvLookFram'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPigFarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLookFram = null;
    target.ivNull = null;
  }
}
