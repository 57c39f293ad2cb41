/*
 * Connects BreedScheduleActivity to its layout. It finds the range title, both month labels and
 * the table by id, stores them in the activity's fields, and sends clicks on the two month labels
 * to onViewClicked. unbind clears the fields and detaches those listeners, and may run only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class BreedScheduleActivity_ViewBinding implements Unbinder {
  private BreedScheduleActivity target;

  private View view2131755764;

  private View view2131755765;

  @UiThread
  public BreedScheduleActivity_ViewBinding(BreedScheduleActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreedScheduleActivity_ViewBinding(final BreedScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view2131755764 = view;
    // Both labels share the one handler, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    view2131755765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedScheduleActivity target = this.target;
    // Calling unbind twice throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTime = null;
    target.leftTime = null;
    target.rightTime = null;
    target.table = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures.
    view2131755764.setOnClickListener(null);
    view2131755764 = null;
    view2131755765.setOnClickListener(null);
    view2131755765 = null;
  }
}
