/*
 * Binds HistoryTurnInActivity's views with ButterKnife: the constructor finds each id under the
 * source view, stores it in the activity's field, and routes three clickable views to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners, and can
 * run only once per binding.
 */
package com.zalravan.wisdompig.activity.commodityManager;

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
import com.zalravan.wisdompig.widget.AmountView;

public class HistoryTurnInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private HistoryTurnInActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View view7f090262;

  private View view7f090280;

  private View view7f090069;

  @UiThread
  public HistoryTurnInActivity_ViewBinding(HistoryTurnInActivity target) {
    // Uses the window's decor view, so setContentView must come before ButterKnife.bind, as
    // initView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTurnInActivity_ViewBinding(final HistoryTurnInActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws IllegalStateException, using the given description, when an id is
    // missing or the view has the wrong type.
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
    target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
    view7f090262 = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toBatchNumb = Utils.findRequiredViewAsType(source, R.id.to_batch_numb, "field 'toBatchNumb'", TextView.class);
    target.formBatchNumb = Utils.findRequiredViewAsType(source, R.id.form_batch_numb, "field 'formBatchNumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_batch, "field 'llToBatch' and method 'onViewClicked'");
    target.llToBatch = Utils.castView(view, R.id.ll_to_batch, "field 'llToBatch'", LinearLayout.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
    target.pigWeight = Utils.findRequiredViewAsType(source, R.id.pig_weight, "field 'pigWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f090069 = view;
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
    HistoryTurnInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above fails on any later call.
    this.target = null;

    target.tvSelectTime = null;
    target.llOpenationTime = null;
    target.toBatchNumb = null;
    target.formBatchNumb = null;
    target.llToBatch = null;
    target.pigCount = null;
    target.pigWeight = null;
    target.btnOk = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
