/*
 * Connects FeedLeftFragment's six fields to views in the given root by id. Clicks on the date row,
 * the feed type row and the OK button are routed to its onViewClicked. The three clickable views
 * are also kept here, so unbind can detach their listeners after nulling the fragment's fields.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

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

public class FeedLeftFragment_ViewBinding implements Unbinder {
  private FeedLeftFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those first and still needs
   * these views to remove the click listeners.
   */
  private View llSelectTimeView;
  private View llFeedTypeView;
  private View btnOkView;

  @UiThread
  public FeedLeftFragment_ViewBinding(final FeedLeftFragment target, View source) {
    this.target = target;

    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    View view;
    // findRequiredView followed by castView keeps the plain view at hand, both to store as the
    // field and to attach the listener to.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    // The debouncing listener forwards each accepted click to onViewClicked, which switches on the
    // view id; the fragment adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedType = Utils.findRequiredViewAsType(source, R.id.tv_feed_type, "field 'tvFeedType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_type, "field 'llFeedType' and method 'onViewClicked'");
    target.llFeedType = Utils.castView(view, R.id.ll_feed_type, "field 'llFeedType'", LinearLayout.class);
    llFeedTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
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
    FeedLeftFragment target = this.target;
    // Unbinding twice fails, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.tvFeedType = null;
    target.llFeedType = null;
    target.weight = null;
    target.btnOk = null;

    // Removing the listeners drops the fragment reference that the anonymous listener classes
    // hold.
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    llFeedTypeView.setOnClickListener(null);
    llFeedTypeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
