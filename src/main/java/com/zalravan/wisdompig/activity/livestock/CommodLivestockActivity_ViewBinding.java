/*
 * Connects CommodLivestockActivity to its layout. The constructor fills the table, date label,
 * name label and time container fields, and puts a debouncing click listener on left_time that
 * calls onViewClicked. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class CommodLivestockActivity_ViewBinding implements Unbinder {
  private CommodLivestockActivity target;

  /**
   * Holds the left_time view, which has no field in the activity, only so unbind can remove its
   * listener.
   */
  private View view7f0901ea;

  @UiThread
  public CommodLivestockActivity_ViewBinding(CommodLivestockActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodLivestockActivity_ViewBinding(final CommodLivestockActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    target.tvSelect_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelect_time'", TextView.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    // Only the click method is bound for left_time, yet findRequiredView still throws if
    // activity_commod_livestock lacks that id.
    view = Utils.findRequiredView(source, R.id.left_time, "method 'onViewClicked'");
    view7f0901ea = view;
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
    CommodLivestockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.nameTime = null;
    target.tvSelect_time = null;
    target.llSelectTime = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
  }
}
