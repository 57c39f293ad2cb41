/*
 * Connects InventoryRightAdapter.ViewHodler to the four TextViews of one row. The constructor
 * looks up each view by id in source and stores it on the holder. unbind releases the holder and
 * nulls those fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class InventoryRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private InventoryRightAdapter.ViewHodler target;

  @UiThread
  public InventoryRightAdapter$ViewHodler_ViewBinding(InventoryRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each id must be present in source as a TextView; the quoted field name is used in the error
    // raised when it is not.
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    target.tvYong = Utils.findRequiredViewAsType(source, R.id.tv_yong, "field 'tvYong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryRightAdapter.ViewHodler target = this.target;
    // unbind can run only once, because target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.tvGirl = null;
    target.tvBoy = null;
    target.tvYong = null;
  }
}
