/*
 * Links TemPeratureWarmActivity's annotated fields and its click handler to the layout and
 * releases them in unbind. The two date labels are both fields and click targets. Each is found
 * once, cast to TextView, stored for unbind and given a debouncing listener that calls
 * onViewClicked, which tells them apart by view id. Required lookups fail when an id is missing or
 * has the wrong type. unbind clears all five fields and both listeners, and throws if it is called
 * twice.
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

public class TemPeratureWarmActivity_ViewBinding implements Unbinder {
  private TemPeratureWarmActivity target;

  /**
   * Raw views are kept so unbind can detach the listeners after the typed fields are nulled.
   */
  private View leftTimeView;

  private View rightTimeView;

  @UiThread
  public TemPeratureWarmActivity_ViewBinding(TemPeratureWarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemPeratureWarmActivity_ViewBinding(final TemPeratureWarmActivity target, View source) {
    this.target = target;

    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    // castView reuses the view found above, so the id is looked up once for both the field and the
    // listener.
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    leftTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    rightTimeView = view;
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
    TemPeratureWarmActivity target = this.target;
    // target is nulled next, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTime = null;
    target.leftTime = null;
    target.rightTime = null;
    target.lvWarm = null;
    target.ivNull = null;

    // Removing the listeners stops a late click from reaching the activity after its fields are
    // null.
    leftTimeView.setOnClickListener(null);
    leftTimeView = null;
    rightTimeView.setOnClickListener(null);
    rightTimeView = null;
  }
}
