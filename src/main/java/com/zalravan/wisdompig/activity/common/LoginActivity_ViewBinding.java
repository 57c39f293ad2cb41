/*
 * Binds and releases LoginActivity's view fields. The one-argument constructor uses the window's
 * decor view as the lookup root; the two-argument one resolves each id with findRequiredViewAsType
 * and casts it to the field's type. unbind clears its target first and then nulls every bound
 * field.
 */
package com.zalravan.wisdompig.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The whole window is the search root, so each id must exist somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or has the wrong
    // view type.
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.TvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'TvSubmit'", TextView.class);
    target.newRegist = Utils.findRequiredViewAsType(source, R.id.new_regist, "field 'newRegist'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivDeletes = Utils.findRequiredViewAsType(source, R.id.iv_deletes, "field 'ivDeletes'", ImageView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", MyListView.class);
    target.scrollV = Utils.findRequiredViewAsType(source, R.id.ll, "field 'scrollV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is the bound/unbound marker: once it is null, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgetPassword = null;
    target.TvSubmit = null;
    target.newRegist = null;
    target.etPhone = null;
    target.etPassword = null;
    target.ivDeletes = null;
    target.ivLook = null;
    target.lvSelect = null;
    target.scrollV = null;
  }
}
