/*
 * Connects BoarOperationGirlFragment's boarOperation and ivNull fields to the views with ids
 * boar_operation and iv_null under the given root. It fails at bind time if either view is missing
 * or has the wrong type. unbind sets both fields back to null.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.CustomExpandableListView;

public class BoarOperationGirlFragment_ViewBinding implements Unbinder {
  private BoarOperationGirlFragment target;

  @UiThread
  public BoarOperationGirlFragment_ViewBinding(BoarOperationGirlFragment target, View source) {
    this.target = target;

    target.boarOperation = Utils.findRequiredViewAsType(source, R.id.boar_operation, "field 'boarOperation'", CustomExpandableListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOperationGirlFragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boarOperation = null;
    target.ivNull = null;
  }
}
