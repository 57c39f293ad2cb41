/*
 * Connects BoarLivestockActivity to its layout. The constructor looks up the table and both date
 * labels, stores them in the activity's fields, and gives each label a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class BoarLivestockActivity_ViewBinding implements Unbinder {
  private BoarLivestockActivity target;

  /**
   * Kept so unbind can remove the left_time click listener; view7f090369 does the same for
   * right_time.
   */
  private View view7f0901ea;

  private View view7f090369;

  @UiThread
  public BoarLivestockActivity_ViewBinding(BoarLivestockActivity target) {
    // Searches the window's decor view, so the content view must already be set, as initView does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarLivestockActivity_ViewBinding(final BoarLivestockActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
    // findRequiredView throws if the layout has no such id, so each bound id must exist in
    // activity_boar_livestock.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view7f0901ea = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarLivestockActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.leftTime = null;
    target.rightTime = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
