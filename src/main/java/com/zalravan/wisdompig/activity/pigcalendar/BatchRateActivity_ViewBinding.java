/*
 * Binds the batch-rate list and its placeholder to the activity's fields and clears them on
 * unbind.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BatchRateActivity_ViewBinding implements Unbinder {
  private BatchRateActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public BatchRateActivity_ViewBinding(BatchRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchRateActivity_ViewBinding(BatchRateActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the found view is not of the requested class.
    target.lvBatchRate = Utils.findRequiredViewAsType(source, R.id.lv_batch_rate, "field 'lvBatchRate'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchRateActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on these views.
    target.lvBatchRate = null;
    target.ivNull = null;
  }
}
