/*
 * Binds the two views an OperationFragment needs from its inflated layout and releases them again.
 * The constructor stores the target and fills its fields; unbind drops the stored target first, so
 * a second call throws, then nulls both fields.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.CustomExpandableListView;

public class OperationFragment_ViewBinding implements Unbinder {
  private OperationFragment target;

  @UiThread
  public OperationFragment_ViewBinding(OperationFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails during binding, not
    // later at first use.
    target.lvOperation = Utils.findRequiredViewAsType(source, R.id.lv_operation, "field 'lvOperation'", CustomExpandableListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOperation = null;
    target.ivNull = null;
  }
}
