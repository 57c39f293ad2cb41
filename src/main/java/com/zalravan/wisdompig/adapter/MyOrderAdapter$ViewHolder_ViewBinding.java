/*
 * Binds twelve views of a MyOrderAdapter.ViewHolder by id from an order row, among them the nested
 * MyListView, the two RelativeLayout sections and the LinearLayout, and clears all twelve in
 * unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, when the id is not in the row or the
    // view is not of the requested class, so item_my_order must contain all twelve ids with these
    // types.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.imgDHL = Utils.findRequiredViewAsType(source, R.id.img_DHL, "field 'imgDHL'", ImageView.class);
    target.dhlId = Utils.findRequiredViewAsType(source, R.id.dhl_id, "field 'dhlId'", TextView.class);
    target.rlDhl = Utils.findRequiredViewAsType(source, R.id.rl_dhl, "field 'rlDhl'", RelativeLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    // sub_lv_order must be a MyListView; a view of a different class with that id fails the type
    // check.
    target.subLvOrder = Utils.findRequiredViewAsType(source, R.id.sub_lv_order, "field 'subLvOrder'", MyListView.class);
    target.tvPayGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_goods_total, "field 'tvPayGoodsTotal'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvExitOrder = Utils.findRequiredViewAsType(source, R.id.tv_exit_order, "field 'tvExitOrder'", TextView.class);
    target.rlOrderId = Utils.findRequiredViewAsType(source, R.id.rl_order_id, "field 'rlOrderId'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.tvOrderId = null;
    target.tvGoodsState = null;
    target.imgDHL = null;
    target.dhlId = null;
    target.rlDhl = null;
    target.llGoods = null;
    target.subLvOrder = null;
    target.tvPayGoodsTotal = null;
    target.tvTotalMoney = null;
    target.tvPayment = null;
    target.tvExitOrder = null;
    target.rlOrderId = null;
  }
}
