/*
 * Binds the four TextViews of a BoarInputDataAdapter row into its ViewHodler by id and clears them
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarInputDataAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarInputDataAdapter.ViewHodler target;

  @UiThread
  public BoarInputDataAdapter$ViewHodler_ViewBinding(BoarInputDataAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, raises an exception naming the quoted
    // field, so the row layout must contain all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarInputDataAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvUpdata = null;
    target.tvDelete = null;
  }
}
