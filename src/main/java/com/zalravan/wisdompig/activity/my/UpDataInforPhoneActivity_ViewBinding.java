/*
 * Binds the five view fields of UpDataInforPhoneActivity by id and releases them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * assigns each field through findRequiredViewAsType, which throws when a view is missing or has
 * the wrong type. unbind nulls the stored target and then the fields.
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
import com.zalravan.wisdompig.widget.PhoneView;

public class UpDataInforPhoneActivity_ViewBinding implements Unbinder {
  private UpDataInforPhoneActivity target;

  @UiThread
  public UpDataInforPhoneActivity_ViewBinding(UpDataInforPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataInforPhoneActivity_ViewBinding(UpDataInforPhoneActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataInforPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;
    target.etEmail = null;
  }
}
