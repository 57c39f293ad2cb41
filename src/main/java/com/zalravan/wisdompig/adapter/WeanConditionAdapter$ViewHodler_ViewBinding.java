/*
 * Connects the fields of WeanConditionAdapter.ViewHodler (two TextViews and a LinearLayout) to
 * views looked up by ID in a row, and clears them in unbind. All three are set in the constructor,
 * and an instance can be unbound only once.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class WeanConditionAdapter$ViewHodler_ViewBinding implements Unbinder {
  private WeanConditionAdapter.ViewHodler target;

  @UiThread
  public WeanConditionAdapter$ViewHodler_ViewBinding(WeanConditionAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the ID is missing or the view has a
    // different type. ll_title must be a LinearLayout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanConditionAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind call fail the check above and
    // throw.
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
    target.llTitle = null;
  }
}
