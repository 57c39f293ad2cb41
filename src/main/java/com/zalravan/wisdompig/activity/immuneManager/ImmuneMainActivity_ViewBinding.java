/*
 * Binds ImmuneMainActivity's lvRemind to the lv_remind list in the given view tree and clears it
 * again on unbind. The one-argument constructor searches the activity's decor view, so binding
 * must follow setContentView.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ImmuneMainActivity_ViewBinding implements Unbinder {
  private ImmuneMainActivity target;

  @UiThread
  public ImmuneMainActivity_ViewBinding(ImmuneMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmuneMainActivity_ViewBinding(ImmuneMainActivity target, View source) {
    this.target = target;

    target.lvRemind = Utils.findRequiredViewAsType(source, R.id.lv_remind, "field 'lvRemind'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmuneMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's list field is null, so the activity must not use it afterwards.
    target.lvRemind = null;
  }
}
