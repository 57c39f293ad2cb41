/*
 * Connects ten views of WeanReportActivity's layout to its fields, including the table, the
 * empty-state ViewStub and both chart WebViews. Clicks on the start and end date views go to
 * onViewClicked. Those two views are kept in their own fields so unbind can remove their listeners
 * after clearing the activity's references. Every lookup is required: a layout missing any of
 * these ids fails at bind time with an exception naming the field.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class WeanReportActivity_ViewBinding implements Unbinder {
  private WeanReportActivity target;

  private View leftTimeView;

  private View rightTimeView;

  @UiThread
  public WeanReportActivity_ViewBinding(WeanReportActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeanReportActivity_ViewBinding(final WeanReportActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and then cast, because the same instance both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    leftTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one. The activity's own fast-click check then applies as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    rightTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.wbPie = Utils.findRequiredViewAsType(source, R.id.wb_pie, "field 'wbPie'", WebView.class);
    target.wbLine = Utils.findRequiredViewAsType(source, R.id.wb_line, "field 'wbLine'", WebView.class);
    target.mRlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'mRlChart'", RelativeLayout.class);
    target.mRlChart1 = Utils.findRequiredViewAsType(source, R.id.rl_chart1, "field 'mRlChart1'", RelativeLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the check above and throw.
    this.target = null;

    target.leftTime = null;
    target.rightTime = null;
    target.nameTime = null;
    target.table = null;
    target.ivNull = null;
    target.wbPie = null;
    target.wbLine = null;
    target.mRlChart = null;
    target.mRlChart1 = null;
    target.tvRed = null;

    // Removing the listeners stops the kept views from calling back into an activity whose view
    // fields are now null.
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;
    rightTimeView.setOnClickListener(null);
    rightTimeView = null;
  }
}
