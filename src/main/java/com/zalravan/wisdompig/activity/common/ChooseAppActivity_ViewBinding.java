/*
 * Binds the views of a ChooseAppActivity to its fields and click handler, and later undoes that
 * binding. The constructor looks up three views by id under a root view, stores two of them in the
 * activity's fields, and wires all three to the activity's single onViewClicked method. unbind
 * later clears those fields and detaches the listeners, and it may run only once per binding.
 */
package com.zalravan.wisdompig.activity.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ChooseAppActivity_ViewBinding implements Unbinder {
  private ChooseAppActivity target;

  /**
   * Each bound view is also kept in this class so that unbind can detach its click listener, even
   * where the activity has no field for that view.
   */
  private View tvSubmitLiteView;

  private View tvSubmitSpecView;

  private View tvLeftView;

  @UiThread
  public ChooseAppActivity_ViewBinding(ChooseAppActivity target) {
    // Uses the activity window's decor view as the root, so the ids are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAppActivity_ViewBinding(final ChooseAppActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_lite, "field 'tvSubmitLite' and method 'onViewClicked'");
    target.tvSubmitLite = Utils.castView(view, R.id.tv_submit_lite, "field 'tvSubmitLite'", TextView.class);
    tvSubmitLiteView = view;
    // The debouncing listener filters out repeated clicks. Every view forwards the clicked view
    // itself, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_spec, "field 'tvSubmitSpec' and method 'onViewClicked'");
    target.tvSubmitSpec = Utils.castView(view, R.id.tv_submit_spec, "field 'tvSubmitSpec'", TextView.class);
    tvSubmitSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_left is only wired to a click; the activity has no field for it, so only its listener is
    // kept here.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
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
    ChooseAppActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitLite = null;
    target.tvSubmitSpec = null;

    tvSubmitLiteView.setOnClickListener(null);
    tvSubmitLiteView = null;
    tvSubmitSpecView.setOnClickListener(null);
    tvSubmitSpecView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
