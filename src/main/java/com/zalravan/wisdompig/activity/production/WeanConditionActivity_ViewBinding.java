/*
 * Wires WeanConditionActivity's four bound views and routes clicks on the start and end date views
 * to its onViewClicked. It keeps those two views so that their listeners can be detached on
 * unbind. Every lookup is required, so a missing id fails at bind time with a message naming the
 * field and the method.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class WeanConditionActivity_ViewBinding implements Unbinder {
  private WeanConditionActivity target;

  private View leftTimeView;

  private View rightTimeView;

  @UiThread
  public WeanConditionActivity_ViewBinding(WeanConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeanConditionActivity_ViewBinding(final WeanConditionActivity target, View source) {
    this.target = target;

    View view;
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    // This view both fills the field and gets a click listener, so it is looked up once with
    // findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    leftTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one. The activity then applies its own fast-click check on top of this.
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
    target.lvWean = Utils.findRequiredViewAsType(source, R.id.lv_wean, "field 'lvWean'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.nameTime = null;
    target.leftTime = null;
    target.rightTime = null;
    target.lvWean = null;

    // Listeners are detached so the kept views no longer call into the activity after its fields
    // are nulled.
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;
    rightTimeView.setOnClickListener(null);
    rightTimeView = null;
  }
}
