/*
 * Binds SemenRightFragment's list and its empty-state stub from the layout into the fragment's
 * fields, and clears both in unbind. A second unbind throws IllegalStateException.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class SemenRightFragment_ViewBinding implements Unbinder {
  private SemenRightFragment target;

  @UiThread
  public SemenRightFragment_ViewBinding(SemenRightFragment target, View source) {
    this.target = target;

    // Fails with an error naming 'lvSenem' if the id is absent or the view is not an XListView.
    target.lvSenem = Utils.findRequiredViewAsType(source, R.id.lv_senem, "field 'lvSenem'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemenRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSenem = null;
    target.ivNull = null;
  }
}
