/*
 * Looks up every view that GoodsInfoActivity declares with @BindView from the given root view and
 * assigns each to its field. A missing id or a wrong type fails with the field name in the
 * message. Three views, the cart area and the two buy buttons, also get a click listener that
 * forwards to onViewClicked, and each of the three is kept in its own field so unbind can remove
 * that listener. unbind nulls every field and may run only once.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MListView;
import com.zalravan.wisdompig.widget.fullview.GoodsStateView;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  /**
   * Holds the rl_my_shoping_car view so unbind can clear its click listener.
   */
  private View view296779;

  /**
   * Holds the shoping_now view so unbind can clear its click listener.
   */
  private View view296323;

  /**
   * Holds the add_my_car view so unbind can clear its click listener.
   */
  private View view296321;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Searches from the window's decor view, which covers the whole activity content, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.goodsTyps = Utils.findRequiredViewAsType(source, R.id.goods_typs, "field 'goodsTyps'", GoodsStateView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.listGoodsInfo = Utils.findRequiredViewAsType(source, R.id.list_goods_info, "field 'listGoodsInfo'", MListView.class);
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.carGoodsCount = Utils.findRequiredViewAsType(source, R.id.car_goods_count, "field 'carGoodsCount'", TextView.class);
    // The description names both the field and the method, so a missing view produces an error
    // naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_my_shoping_car, "field 'rlMyShopingCar' and method 'onViewClicked'");
    target.rlMyShopingCar = Utils.castView(view, R.id.rl_my_shoping_car, "field 'rlMyShopingCar'", RelativeLayout.class);
    view296779 = view;
    // Debouncing stops a rapid double tap from calling onViewClicked twice, which would otherwise
    // open the cart screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoping_now, "field 'shopingNow' and method 'onViewClicked'");
    target.shopingNow = Utils.castView(view, R.id.shoping_now, "field 'shopingNow'", TextView.class);
    view296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_my_car, "field 'addMyCar' and method 'onViewClicked'");
    target.addMyCar = Utils.castView(view, R.id.add_my_car, "field 'addMyCar'", TextView.class);
    view296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollV = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scrollV'", ScrollView.class);
    target.rlBtnBotton = Utils.findRequiredViewAsType(source, R.id.rl_btn_botton, "field 'rlBtnBotton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // Guards against a second unbind. target is nulled before the fields are cleared, so this body
    // runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.goodsTyps = null;
    target.tvExpress = null;
    target.tvVariety = null;
    target.tvSendAddress = null;
    target.listGoodsInfo = null;
    target.storeLogo = null;
    target.storeName = null;
    target.carGoodsCount = null;
    target.rlMyShopingCar = null;
    target.shopingNow = null;
    target.addMyCar = null;
    target.scrollV = null;
    target.rlBtnBotton = null;

    // Removing the listeners releases the anonymous listener objects, each of which references the
    // activity.
    view296779.setOnClickListener(null);
    view296779 = null;
    view296323.setOnClickListener(null);
    view296323 = null;
    view296321.setOnClickListener(null);
    view296321 = null;
  }
}
