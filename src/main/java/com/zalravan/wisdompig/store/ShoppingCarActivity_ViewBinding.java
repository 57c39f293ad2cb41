/*
 * Fills ShoppingCarActivity's list, select-all checkbox and checkout text fields from its layout,
 * and unbind nulls them again. No listeners are attached here, because the activity sets its own
 * on the checkout view.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Searching from the decor view needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target, View source) {
    this.target = target;

    target.lvMyCar = Utils.findRequiredViewAsType(source, R.id.lv_my_car, "field 'lvMyCar'", ListView.class);
    target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", CheckBox.class);
    target.shopingNow = Utils.findRequiredViewAsType(source, R.id.shoping_now, "field 'shopingNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind throws, because target is set to null right after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMyCar = null;
    target.chooseAll = null;
    target.shopingNow = null;
  }
}
