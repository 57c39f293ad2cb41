/*
 * Finds the history list and the empty-state ViewStub in the fragment's layout and stores them in
 * its fields. A missing id fails at binding time rather than on first use. unbind sets both fields
 * to null and throws if it runs a second time.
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

public class BackFatRightFragment_ViewBinding implements Unbinder {
  private BackFatRightFragment target;

  @UiThread
  public BackFatRightFragment_ViewBinding(BackFatRightFragment target, View source) {
    this.target = target;

    target.lvBackfat = Utils.findRequiredViewAsType(source, R.id.lv_back_fat, "field 'lvBackfat'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackFatRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBackfat = null;
    target.ivNull = null;
  }
}
