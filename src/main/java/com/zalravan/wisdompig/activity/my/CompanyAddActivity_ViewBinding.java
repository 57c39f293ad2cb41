/*
 * Connects CompanyAddActivity's annotated fields, including the PhoneView and PhotoView, to the
 * views of its layout, and later clears them. The constructors look up and cast each id. unbind
 * clears the target, nulls the same seven fields, and may run only once.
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
import com.zalravan.wisdompig.widget.PhotoView;

public class CompanyAddActivity_ViewBinding implements Unbinder {
  private CompanyAddActivity target;

  @UiThread
  public CompanyAddActivity_ViewBinding(CompanyAddActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddActivity_ViewBinding(CompanyAddActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, with the quoted field name in
    // the message.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneView.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.fiveView = Utils.findRequiredViewAsType(source, R.id.tv_phoneView, "field 'fiveView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAddActivity target = this.target;
    // Calling unbind a second time throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddr = null;
    target.tvSubmit = null;
    target.etEmail = null;
    target.fiveView = null;
  }
}
