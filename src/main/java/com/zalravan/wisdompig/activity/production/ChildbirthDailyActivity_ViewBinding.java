/*
 * Connects ChildbirthDailyActivity's table field to the R.id.table view when constructed and
 * clears it in unbind; the one-argument constructor uses the window's decor view as the search
 * root.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class ChildbirthDailyActivity_ViewBinding implements Unbinder {
  private ChildbirthDailyActivity target;

  @UiThread
  public ChildbirthDailyActivity_ViewBinding(ChildbirthDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildbirthDailyActivity_ViewBinding(ChildbirthDailyActivity target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthDailyActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
  }
}
