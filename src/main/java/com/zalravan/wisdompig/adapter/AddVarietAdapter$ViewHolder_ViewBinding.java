/*
 * Connects an AddVarietAdapter.ViewHolder to the views of its inflated row and later disconnects
 * it; unbind may run only once per binding.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class AddVarietAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddVarietAdapter.ViewHolder target;

  @UiThread
  public AddVarietAdapter$ViewHolder_ViewBinding(AddVarietAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has another type.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DataTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVarietAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
  }
}
