/*
 * Connects RemarksActivity's annotated fields to views in the given root and sends taps on the
 * date row and the submit button to onViewClicked. It keeps those two clickable views so that
 * unbind can detach their listeners and clear every bound field, which returns the binding to an
 * unusable state.
 */
package com.zalravan.wisdompig.activity.boarmanager;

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

public class RemarksActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private RemarksActivity target;

  /**
   * Kept only so unbind can remove the click listener from the date row.
   */
  private View view752;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View view766;

  @UiThread
  public RemarksActivity_ViewBinding(RemarksActivity target) {
    // With a single argument, the activity window's decor view is used as the root for all
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error that is raised when the view is missing from
    // the layout.
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view752 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked,
    // which has its own fast-tap check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_bt, "field 'myBt' and method 'onViewClicked'");
    target.myBt = Utils.castView(view, R.id.my_bt, "field 'myBt'", TextView.class);
    view766 = view;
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
    RemarksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw instead of touching fields again.
    this.target = null;

    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.edContent = null;
    target.myBt = null;

    view752.setOnClickListener(null);
    view752 = null;
    view766.setOnClickListener(null);
    view766 = null;
  }
}
