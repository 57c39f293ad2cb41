/*
 * Binds StaffRemarksActivity's remark box and submit button by id and sends submit clicks to
 * onViewClicked. unbind() clears both fields and the listener, and throws if called twice.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class StaffRemarksActivity_ViewBinding implements Unbinder {
  private StaffRemarksActivity target;

  private View tvSubmitView;

  @UiThread
  public StaffRemarksActivity_ViewBinding(StaffRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffRemarksActivity_ViewBinding(final StaffRemarksActivity target, View source) {
    this.target = target;

    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    View view;
    // The submit view is found once and used both as the tvSubmit field, cast to TextView, and as
    // the click source, so a view of another type fails the cast here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRemarksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemarks = null;
    target.tvSubmit = null;

    // Detaching the listener drops its reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
