/*
 * Binds ConservationActivity's five view fields from the layout and wires clicks on left_time and
 * right_time to onViewClicked; unbind undoes both steps. The two extra View fields keep the
 * clicked views so unbind can still remove their listeners after the activity's fields are nulled.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ConservationActivity_ViewBinding implements Unbinder {
  private ConservationActivity target;

  /**
   * Keeps the left_time view so unbind can detach its click listener.
   */
  private View view2131296746;

  /**
   * Keeps the right_time view so unbind can detach its click listener.
   */
  private View view2131297129;

  @UiThread
  public ConservationActivity_ViewBinding(ConservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConservationActivity_ViewBinding(final ConservationActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The description names both the field and the method, so a missing or wrongly typed view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view2131296746 = view;
    // Taps pass through ButterKnife's DebouncingOnClickListener first, and onViewClicked then
    // applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBatch = Utils.findRequiredViewAsType(source, R.id.lv_batch, "field 'lvBatch'", ListView.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConservationActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.leftTime = null;
    target.rightTime = null;
    target.lvBatch = null;
    target.tvHtml = null;

    // Removing the listeners drops their references back to the activity held by the views.
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
  }
}
