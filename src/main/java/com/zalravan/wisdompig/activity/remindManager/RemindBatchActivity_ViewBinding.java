/*
 * Connects RemindBatchActivity's submit text view and three inputs to its fields when
 * ButterKnife.bind runs. It also routes clicks on tv_submit to onViewClicked. unbind clears every
 * field and removes the click listener.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class RemindBatchActivity_ViewBinding implements Unbinder {
  private RemindBatchActivity target;

  /**
   * The submit view is kept so that unbind can detach the click listener after the activity fields
   * have been cleared.
   */
  private View tvSubmitView;

  @UiThread
  public RemindBatchActivity_ViewBinding(RemindBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindBatchActivity_ViewBinding(final RemindBatchActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because the same view feeds the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etChildStart = Utils.findRequiredViewAsType(source, R.id.et_child_start, "field 'etChildStart'", EditText.class);
    target.etCommodityStart = Utils.findRequiredViewAsType(source, R.id.et_commodity_start, "field 'etCommodityStart'", EditText.class);
    target.etFattenStart = Utils.findRequiredViewAsType(source, R.id.et_fatten_start, "field 'etFattenStart'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindBatchActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.etChildStart = null;
    target.etCommodityStart = null;
    target.etFattenStart = null;

    // Removing the listener stops the view from calling back into the activity after it has been
    // unbound.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
