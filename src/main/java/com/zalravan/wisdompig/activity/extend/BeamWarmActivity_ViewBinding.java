/*
 * Connects BeamWarmActivity's annotated fields to the views in its layout and sends clicks on the
 * two date fields to onViewClicked. The one-argument constructor binds against the activity
 * window's decor view, so the content view must already be set. unbind clears every field and
 * detaches both click listeners; a second call throws IllegalStateException.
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

public class BeamWarmActivity_ViewBinding implements Unbinder {
  private BeamWarmActivity target;

  /**
   * Kept only so unbind can remove the left_time click listener.
   */
  private View view7f0901ea;

  private View view7f090369;

  @UiThread
  public BeamWarmActivity_ViewBinding(BeamWarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeamWarmActivity_ViewBinding(final BeamWarmActivity target, View source) {
    this.target = target;

    View view;
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, so dropping left_time fails
    // at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view7f0901ea = view;
    // ButterKnife's debouncing listener sits in front of the activity's own ButtonUtils fast-click
    // check.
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
    BeamWarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields is what makes a repeated unbind hit the exception
    // above.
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
