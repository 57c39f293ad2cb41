/*
 * Wires the change-password activity's two password inputs and its submit text view to the
 * activity's fields, and clears them again in unbind. The one-argument constructor searches from
 * the window's decor view, so it only finds the views once the activity's content view has been
 * set.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

/**
 * Binds the password fields and the submit button of the change-password screen.
 */
public class UpdataPassWordActivity_ViewBinding implements Unbinder {
  private UpdataPassWordActivity target;

  @UiThread
  public UpdataPassWordActivity_ViewBinding(UpdataPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPassWordActivity_ViewBinding(UpdataPassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etNewPassword = null;
    target.tvSumbit = null;
  }
}
