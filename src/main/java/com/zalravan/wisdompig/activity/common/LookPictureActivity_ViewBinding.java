/*
 * Binds LookPictureActivity's vpager field, using either the decor view or a given root, and
 * unbind sets it back to null.
 */
package com.zalravan.wisdompig.activity.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LookPictureActivity_ViewBinding implements Unbinder {
  private LookPictureActivity target;

  @UiThread
  public LookPictureActivity_ViewBinding(LookPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPictureActivity_ViewBinding(LookPictureActivity target, View source) {
    this.target = target;

    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPictureActivity target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpager = null;
  }
}
