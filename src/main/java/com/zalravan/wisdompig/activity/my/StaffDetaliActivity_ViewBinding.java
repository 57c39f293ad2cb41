/*
 * Binds StaffDetaliActivity's seven display views by id and routes clicks on the ll_my01 row to
 * onViewClicked. The row view is kept in a field so that unbind() can remove its listener after
 * clearing the activity's fields. A second unbind() throws.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class StaffDetaliActivity_ViewBinding implements Unbinder {
  private StaffDetaliActivity target;

  /**
   * Held only so unbind() can detach the click listener from this row.
   */
  private View llMy01View;

  @UiThread
  public StaffDetaliActivity_ViewBinding(StaffDetaliActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetaliActivity_ViewBinding(final StaffDetaliActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemaks = Utils.findRequiredViewAsType(source, R.id.tv_remaks, "field 'tvRemaks'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvPig = Utils.findRequiredViewAsType(source, R.id.tv_pig, "field 'tvPig'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_my01, "method 'onViewClicked'");
    llMy01View = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, in addition to the activity's own fast-click check.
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
    StaffDetaliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStaffName = null;
    target.tvName = null;
    target.tvRemaks = null;
    target.tvPhone = null;
    target.tvAddr = null;
    target.tvPig = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    llMy01View.setOnClickListener(null);
    llMy01View = null;
  }
}
