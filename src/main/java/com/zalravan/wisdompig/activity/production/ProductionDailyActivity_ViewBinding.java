/*
 * Binds the single ListView of ProductionDailyActivity: the constructor finds lv_remind in the
 * given view tree and stores it in target.lvRemind, and throws if that id is missing or the view
 * is not a ListView. No listeners are attached here. unbind clears the field and the target, and
 * throws if it is called a second time.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ProductionDailyActivity_ViewBinding implements Unbinder {
  private ProductionDailyActivity target;

  @UiThread
  public ProductionDailyActivity_ViewBinding(ProductionDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionDailyActivity_ViewBinding(ProductionDailyActivity target, View source) {
    this.target = target;

    target.lvRemind = Utils.findRequiredViewAsType(source, R.id.lv_remind, "field 'lvRemind'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRemind = null;
  }
}
