/*
 * Connects AmmoniaWarmActivity's annotated fields to views in its layout and sends taps on the two
 * date labels to onViewClicked. The constructor looks up each view by id and casts it. unbind
 * reverses this by nulling the fields and removing the click listeners.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class AmmoniaWarmActivity_ViewBinding implements Unbinder {
  private AmmoniaWarmActivity target;

  /**
   * Kept only so unbind can remove the click listener from the start-date label.
   */
  private View view7f0901ea;

  /**
   * Kept only so unbind can remove the click listener from the end-date label.
   */
  private View view7f090369;

  @UiThread
  public AmmoniaWarmActivity_ViewBinding(AmmoniaWarmActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmmoniaWarmActivity_ViewBinding(final AmmoniaWarmActivity target, View source) {
    this.target = target;

    View view;
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; its message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view7f0901ea = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, on
    // top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvWarm = Utils.findRequiredViewAsType(source, R.id.lv_warm, "field 'lvWarm'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmmoniaWarmActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTime = null;
    target.leftTime = null;
    target.rightTime = null;
    target.lvWarm = null;
    target.ivNull = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
