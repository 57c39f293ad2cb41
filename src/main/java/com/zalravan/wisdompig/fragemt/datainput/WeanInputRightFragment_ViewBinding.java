/*
 * Binds the right fragment's list and its empty placeholder stub from an inflated layout, throwing
 * if either id is missing. unbind() nulls both fields.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class WeanInputRightFragment_ViewBinding implements Unbinder {
  private WeanInputRightFragment target;

  @UiThread
  public WeanInputRightFragment_ViewBinding(WeanInputRightFragment target, View source) {
    this.target = target;

    target.lvWean = Utils.findRequiredViewAsType(source, R.id.lv_wean, "field 'lvWean'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanInputRightFragment target = this.target;
    // The target is cleared first, so a second call throws here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWean = null;
    target.ivNull = null;
  }
}
