/*
 * Connects AddReceiptActivity's annotated fields to the views in its layout and sends clicks on
 * the ll_my02 and tv_submit views to onViewClicked. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. unbind later nulls the fields and removes the two
 * click listeners that the constructor attached.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddReceiptActivity_ViewBinding implements Unbinder {
  private AddReceiptActivity target;

  /**
   * Kept so unbind can detach the click listener from the ll_my02 view.
   */
  private View view296961;

  /**
   * Kept so unbind can detach the click listener from the tv_submit view.
   */
  private View view296547;

  @UiThread
  public AddReceiptActivity_ViewBinding(AddReceiptActivity target) {
    // When only the activity is given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReceiptActivity_ViewBinding(final AddReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSelectAddr = Utils.findRequiredViewAsType(source, R.id.tv_select_addr, "field 'tvSelectAddr'", TextView.class);
    // The view is fetched untyped first so that one reference serves both the field cast and the
    // listener setup.
    view = Utils.findRequiredView(source, R.id.ll_my02, "field 'llMy02' and method 'onViewClicked'");
    target.llMy02 = Utils.castView(view, R.id.ll_my02, "field 'llMy02'", LinearLayout.class);
    view296961 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etDetailedAddr = Utils.findRequiredViewAsType(source, R.id.et_detailed_addr, "field 'etDetailedAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view296547 = view;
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
    AddReceiptActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvSelectAddr = null;
    target.llMy02 = null;
    target.etNo = null;
    target.etDetailedAddr = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view296961.setOnClickListener(null);
    view296961 = null;
    view296547.setOnClickListener(null);
    view296547 = null;
  }
}
