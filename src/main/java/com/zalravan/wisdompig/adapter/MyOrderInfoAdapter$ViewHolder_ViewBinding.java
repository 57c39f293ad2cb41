/*
 * Binds the single nested list view of an order row to MyOrderInfoAdapter.ViewHolder.lvStateSub,
 * and clears that field again in unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class MyOrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderInfoAdapter.ViewHolder target;

  @UiThread
  public MyOrderInfoAdapter$ViewHolder_ViewBinding(MyOrderInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming lvStateSub, if the row has no view with this id or the view is not a
    // MyListView.
    target.lvStateSub = Utils.findRequiredViewAsType(source, R.id.lv_state_sub, "field 'lvStateSub'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderInfoAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStateSub = null;
  }
}
