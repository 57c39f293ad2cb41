/*
 * Wires StoreListActivity's views and sort-tab click handlers through ButterKnife. The constructor
 * looks up each view under the given root by id, checks its type and stores it in the matching
 * activity field. The three sort containers also get a click listener that forwards to
 * onViewClicked, and those views are kept here so the listeners can be detached. unbind reverses
 * all of this once. A second call throws, because the target reference is cleared first.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.pullableview.PullableGridView;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View rlLeftView;

  private View rlCenterView;

  private View rlRightView;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // With no root given, the window's decor view is used, so lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has a different type, so layout and field declarations must agree.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llNavBtn = Utils.findRequiredViewAsType(source, R.id.ll_nav_btn, "field 'llNavBtn'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.pullIcon = Utils.findRequiredViewAsType(source, R.id.pull_icon, "field 'pullIcon'", ImageView.class);
    target.refreshingIcon = Utils.findRequiredViewAsType(source, R.id.refreshing_icon, "field 'refreshingIcon'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.xlistviewHeaderTime = Utils.findRequiredViewAsType(source, R.id.xlistview_header_time, "field 'xlistviewHeaderTime'", TextView.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.gvGoodsList = Utils.findRequiredViewAsType(source, R.id.gv_goods_list, "field 'gvGoodsList'", PullableGridView.class);
    target.pullupIcon = Utils.findRequiredViewAsType(source, R.id.pullup_icon, "field 'pullupIcon'", ImageView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ImageView.class);
    target.loadstateTv = Utils.findRequiredViewAsType(source, R.id.loadstate_tv, "field 'loadstateTv'", TextView.class);
    target.loadstateIv = Utils.findRequiredViewAsType(source, R.id.loadstate_iv, "field 'loadstateIv'", ImageView.class);
    target.loadmoreView = Utils.findRequiredViewAsType(source, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.fbtMoveTop = Utils.findRequiredViewAsType(source, R.id.fbt_move_top, "field 'fbtMoveTop'", ImageView.class);
    target.fbtShopingCar = Utils.findRequiredViewAsType(source, R.id.fbt_shoping_car, "field 'fbtShopingCar'", ImageView.class);
    target.carGoodsCount = Utils.findRequiredViewAsType(source, R.id.car_goods_count, "field 'carGoodsCount'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The lookup and the cast are separate so the uncast view can be saved for unbind and given a
    // listener. The message names both the field and the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap on a
    // sort tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgArrows1 = Utils.findRequiredViewAsType(source, R.id.img_arrows1, "field 'imgArrows1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_center, "field 'rlCenter' and method 'onViewClicked'");
    target.rlCenter = Utils.castView(view, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    rlCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgArrows2 = Utils.findRequiredViewAsType(source, R.id.img_arrows2, "field 'imgArrows2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlShopingCarBtn = Utils.findRequiredViewAsType(source, R.id.rl_shoping_car_btn, "field 'rlShopingCarBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so a
    // repeated call hits the IllegalStateException.
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbinding; any
    // later use of these fields in the activity will see null.
    target.leftTv = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.imgSort = null;
    target.llTop = null;
    target.llNavBtn = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.xlistviewHeaderTime = null;
    target.llRefresh = null;
    target.stateIv = null;
    target.headView = null;
    target.gvGoodsList = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.ll = null;
    target.fbtMoveTop = null;
    target.fbtShopingCar = null;
    target.carGoodsCount = null;
    target.llSort = null;
    target.tvLeft = null;
    target.rlLeft = null;
    target.imgArrows1 = null;
    target.rlCenter = null;
    target.imgArrows2 = null;
    target.rlRight = null;
    target.rlShopingCarBtn = null;

    // Listeners are detached before the saved references are dropped, so the views no longer call
    // back into the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlCenterView.setOnClickListener(null);
    rlCenterView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
