/*
 * Binds the avatar ImageView and the name and phone TextViews of one staff row into
 * StaffAdapter.ViewHodler by id lookups, and unbind releases them.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class StaffAdapter$ViewHodler_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHodler target;

  @UiThread
  public StaffAdapter$ViewHodler_ViewBinding(StaffAdapter.ViewHodler target, View source) {
    this.target = target;

    // The avatar must be an ImageView and the other two TextViews, or construction fails on the
    // first mismatch.
    target.ivFreamHead = Utils.findRequiredViewAsType(source, R.id.iv_fream_head, "field 'ivFreamHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.ViewHodler target = this.target;
    // Clearing target before the fields means a second unbind hits this check and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreamHead = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
