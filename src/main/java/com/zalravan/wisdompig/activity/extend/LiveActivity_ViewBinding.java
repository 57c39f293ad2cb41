/*
 * Binds LiveActivity's grid, empty-state stub and time label to views in its layout. Binding fails
 * at once if any id is missing or has the wrong type. unbind nulls all three fields and throws
 * IllegalStateException when called a second time.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // The window's decor view is the root, so this must run after setContentView, as initView
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    target.lvLive = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'lvLive'", GridView.class);
    // ivNull is a ViewStub, so the first setVisibility(VISIBLE) in LiveActivity inflates its
    // layout in place of the stub.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLive = null;
    target.ivNull = null;
    target.tvTime = null;
  }
}
