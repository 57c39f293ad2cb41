/*
 * Connects PregnancyInputRightFragment's lvBreed and ivNull fields to the views with ids
 * lv_pregnancy and iv_null in the given root. Utils.findRequiredViewAsType fails if either view is
 * missing or has the wrong type. unbind nulls both fields and drops the target, so a second unbind
 * throws IllegalStateException.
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

public class PregnancyInputRightFragment_ViewBinding implements Unbinder {
  private PregnancyInputRightFragment target;

  @UiThread
  public PregnancyInputRightFragment_ViewBinding(PregnancyInputRightFragment target, View source) {
    this.target = target;

    target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_pregnancy, "field 'lvBreed'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnancyInputRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBreed = null;
    target.ivNull = null;
  }
}
