/*
 * Binds ReceiptAddrActivity's list, empty-state stub and add-address button, and sends clicks on
 * that button to onViewClicked. unbind nulls the three fields, removes the button's listener, and
 * throws if the binding was already cleared.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ReceiptAddrActivity_ViewBinding implements Unbinder {
  private ReceiptAddrActivity target;

  /**
   * Kept apart from the activity's tvSubmit field so that unbind can still remove the listener
   * after that field is nulled.
   */
  private View submitView;

  @UiThread
  public ReceiptAddrActivity_ViewBinding(ReceiptAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptAddrActivity_ViewBinding(final ReceiptAddrActivity target, View source) {
    this.target = target;

    View view;
    target.lvReceipt = Utils.findRequiredViewAsType(source, R.id.lv_receipt, "field 'lvReceipt'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    // Fetched as a plain View first because the same object gets the listener; the cast to
    // RelativeLayout fails if the layout declares a different type.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", RelativeLayout.class);
    submitView = view;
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
    ReceiptAddrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReceipt = null;
    target.ivNull = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
