/*
 * Connects CompanyActivity's annotated view fields to views in its layout, and clears them again.
 * Each constructor looks up every id in the source view and casts it to the field's type. unbind
 * drops the target and nulls those same nine fields, and may be called once.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.PhotoView;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With no source given, the lookups run against the window's decor view, so the content view
    // must already be set. initView does this before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.llMy01 = Utils.findRequiredViewAsType(source, R.id.ll_my01, "field 'llMy01'", LinearLayout.class);
    target.llMy02 = Utils.findRequiredViewAsType(source, R.id.ll_my02, "field 'llMy02'", LinearLayout.class);
    target.llMy03 = Utils.findRequiredViewAsType(source, R.id.ll_my03, "field 'llMy03'", LinearLayout.class);
    target.llMy06 = Utils.findRequiredViewAsType(source, R.id.ll_my06, "field 'llMy06'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.fiveView = Utils.findRequiredViewAsType(source, R.id.tv_phoneView, "field 'fiveView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMy01 = null;
    target.llMy02 = null;
    target.llMy03 = null;
    target.llMy06 = null;
    target.tvNickname = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddr = null;
    target.fiveView = null;
  }
}
