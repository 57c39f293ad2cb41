/*
 * Connects HistoryFodderActivity's annotated fields to the views in its layout and routes clicks
 * on the time row, the feed row and the confirm button to onViewClicked. The constructor finds
 * each view by id and reports the quoted field description when a required view is absent. It
 * keeps the three clickable views so that unbind can detach their listeners later. unbind clears
 * every reference and works only once.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class HistoryFodderActivity_ViewBinding implements Unbinder {
  private HistoryFodderActivity target;

  private View view2131296877;

  private View view2131296828;

  private View view2131296361;

  @UiThread
  public HistoryFodderActivity_ViewBinding(HistoryFodderActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryFodderActivity_ViewBinding(final HistoryFodderActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view2131296877 = view;
    // Each click passes through DebouncingOnClickListener before reaching onViewClicked, which
    // then applies its own ButtonUtils.isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedType = Utils.findRequiredViewAsType(source, R.id.tv_feed_type, "field 'tvFeedType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_type, "field 'llFeedType' and method 'onViewClicked'");
    target.llFeedType = Utils.castView(view, R.id.ll_feed_type, "field 'llFeedType'", LinearLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The weight EditText is bound without a click handler; the activity only reads and sets its
    // text.
    target.tvweight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'tvweight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFodderActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.tvFeedType = null;
    target.llFeedType = null;
    target.tvweight = null;
    target.btnOk = null;

    // Removing the listeners stops the kept views from holding this binding and, through its
    // target reference, the activity.
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
