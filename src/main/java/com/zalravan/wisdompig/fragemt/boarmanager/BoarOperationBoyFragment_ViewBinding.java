/*
 * Fills the four view fields of BoarOperationBoyFragment from the inflated layout by id and type,
 * and unbind sets them back to null; a second unbind throws IllegalStateException. No click
 * listeners are attached.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class BoarOperationBoyFragment_ViewBinding implements Unbinder {
  private BoarOperationBoyFragment target;

  @UiThread
  public BoarOperationBoyFragment_ViewBinding(BoarOperationBoyFragment target, View source) {
    this.target = target;

    target.lvBoarOperation = Utils.findRequiredViewAsType(source, R.id.lv_boar_operation, "field 'lvBoarOperation'", MyListView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The empty-state ViewStub is bound as a plain field, and getHistory only toggles its
    // visibility.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOperationBoyFragment target = this.target;
    // target is cleared before the fields, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBoarOperation = null;
    target.llTop = null;
    target.ivNull = null;
    target.tvCount = null;
  }
}
