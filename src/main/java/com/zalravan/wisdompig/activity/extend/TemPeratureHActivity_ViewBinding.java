/*
 * Finds the empty-state ViewStub and the device ListView by id and stores them in
 * TemPeratureHActivity's fields, using the window's decor view by default. unbind clears both
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TemPeratureHActivity_ViewBinding implements Unbinder {
  private TemPeratureHActivity target;

  @UiThread
  public TemPeratureHActivity_ViewBinding(TemPeratureHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemPeratureHActivity_ViewBinding(TemPeratureHActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, when the activity calls
    // ButterKnife.bind.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.lvTemperature = Utils.findRequiredViewAsType(source, R.id.lv_temperature, "field 'lvTemperature'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemPeratureHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.lvTemperature = null;
  }
}
