/*
 * Binds lvBatch to the lv_batch view found in the given root, or in the activity's window decor
 * view for the one-argument constructor, and nulls it in unbind.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ConservationDetailActivity_ViewBinding implements Unbinder {
  private ConservationDetailActivity target;

  @UiThread
  public ConservationDetailActivity_ViewBinding(ConservationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConservationDetailActivity_ViewBinding(ConservationDetailActivity target, View source) {
    this.target = target;

    // Fails at bind time if lv_batch is missing or is not a ListView.
    target.lvBatch = Utils.findRequiredViewAsType(source, R.id.lv_batch, "field 'lvBatch'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConservationDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBatch = null;
  }
}
