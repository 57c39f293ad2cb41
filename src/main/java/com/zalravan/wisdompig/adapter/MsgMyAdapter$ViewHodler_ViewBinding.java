/*
 * Binds seven views of a MsgMyAdapter.ViewHodler by id from a row view, and clears the same seven
 * in unbind.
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

public class MsgMyAdapter$ViewHodler_ViewBinding implements Unbinder {
  private MsgMyAdapter.ViewHodler target;

  @UiThread
  public MsgMyAdapter$ViewHodler_ViewBinding(MsgMyAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or the view has
    // another type. tvReaded is bound to R.id.tv_read.
    target.ivFreamHead = Utils.findRequiredViewAsType(source, R.id.iv_fream_head, "field 'ivFreamHead'", ImageView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvReaded = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvReaded'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgMyAdapter.ViewHodler target = this.target;
    // Throws on a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreamHead = null;
    target.tvRed = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvReaded = null;
    target.tvDelete = null;
  }
}
