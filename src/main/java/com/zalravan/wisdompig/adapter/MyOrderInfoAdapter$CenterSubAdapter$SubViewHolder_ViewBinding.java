/*
 * Binds the eight views of one order sub-row to the matching fields of
 * MyOrderInfoAdapter.CenterSubAdapter.SubViewHolder, and later clears them. The constructor
 * resolves every id inside the given row view and keeps the holder. unbind drops the kept holder
 * first and then nulls each field, so it can run only once per binding.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MyOrderInfoAdapter$CenterSubAdapter$SubViewHolder_ViewBinding implements Unbinder {
  private MyOrderInfoAdapter.CenterSubAdapter.SubViewHolder target;

  @UiThread
  public MyOrderInfoAdapter$CenterSubAdapter$SubViewHolder_ViewBinding(MyOrderInfoAdapter.CenterSubAdapter.SubViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the found view is not of the
    // requested class, and the quoted text names the field in that error, so the row layout and
    // this list must change together.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.send_type, "field 'sendType'", TextView.class);
    target.tvThisMoney = Utils.findRequiredViewAsType(source, R.id.tv_this_money, "field 'tvThisMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderInfoAdapter.CenterSubAdapter.SubViewHolder target = this.target;
    // A second unbind finds the holder already nulled and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvPayState = null;
    target.tvGoodsMoney = null;
    target.tvGoodsNumber = null;
    target.llGoods = null;
    target.sendType = null;
    target.tvThisMoney = null;
  }
}
