/*
 * Looks up the order screen's four tab labels, their four underline labels and the pager in
 * MyOrderActivity's layout, and stores them in the activity's fields. It also routes clicks on the
 * four tab labels to the activity's onViewClicked. The constructor does every lookup at once and
 * fails if any id is missing or has the wrong type. unbind reverses this by nulling each field and
 * removing the four click listeners.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it is nulled on unbind, which marks the
   * binding as spent.
   */
  private MyOrderActivity target;

  private View tvAllView;
  private View tvNoPayView;
  private View tvNoSendGoodsView;
  private View tvNoTakeGoodsView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the window's decor view so the lookups cover the whole content; setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first because the same object both fills the field and
    // gets a listener; the description text only shows up in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // All four tab listeners call the same onViewClicked, which has to tell the tabs apart by view
    // id; the debouncing base drops a repeat click that arrives before the previous one has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineAll = Utils.findRequiredViewAsType(source, R.id.tv_line_all, "field 'tvLineAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay' and method 'onViewClicked'");
    target.tvNoPay = Utils.castView(view, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    tvNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineNoPay = Utils.findRequiredViewAsType(source, R.id.tv_line_no_pay, "field 'tvLineNoPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_send_goods, "field 'tvNoSendGoods' and method 'onViewClicked'");
    target.tvNoSendGoods = Utils.castView(view, R.id.tv_no_send_goods, "field 'tvNoSendGoods'", TextView.class);
    tvNoSendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineSendGoods = Utils.findRequiredViewAsType(source, R.id.tv_line_send_goods, "field 'tvLineSendGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_take_goods, "field 'tvNoTakeGoods' and method 'onViewClicked'");
    target.tvNoTakeGoods = Utils.castView(view, R.id.tv_no_take_goods, "field 'tvNoTakeGoods'", TextView.class);
    tvNoTakeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineTakeGoods = Utils.findRequiredViewAsType(source, R.id.tv_line_take_goods, "field 'tvLineTakeGoods'", TextView.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvLineAll = null;
    target.tvNoPay = null;
    target.tvLineNoPay = null;
    target.tvNoSendGoods = null;
    target.tvLineSendGoods = null;
    target.tvNoTakeGoods = null;
    target.tvLineTakeGoods = null;
    target.vpOrder = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvNoPayView.setOnClickListener(null);
    tvNoPayView = null;
    tvNoSendGoodsView.setOnClickListener(null);
    tvNoSendGoodsView = null;
    tvNoTakeGoodsView.setOnClickListener(null);
    tvNoTakeGoodsView = null;
  }
}
