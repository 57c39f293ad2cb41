/*
 * Binds TurnActivity's layout views to its fields and routes clicks from five views to its single
 * onViewClicked(View) handler, then undoes both in unbind. The constructor looks up each view
 * under the given root and stores four of them in the activity's fields. It keeps a private
 * reference to every clickable view so unbind can detach its listener. unbind may run once per
 * binding; a second call throws.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TurnActivity_ViewBinding implements Unbinder {
  private TurnActivity target;

  private View tvHomeClickView;

  private View ivCodeClickView;

  private View ivHomeClickView;

  private View llTimeClickView;

  private View tvSubmitClickView;

  @UiThread
  public TurnActivity_ViewBinding(TurnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnActivity_ViewBinding(final TurnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // what appears in that error.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeClickView = view;
    // Each clickable view gets its own debouncing listener that forwards to the one shared
    // handler, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time is bound as a field only and gets no click listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_time and tv_submit are wired for clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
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
    TurnActivity target = this.target;
    // Because the first unbind nulls target, a repeated call fails here instead of with a
    // NullPointerException on the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvTime = null;
    target.ivCode = null;
    target.ivHome = null;

    // Detaching the listeners drops the references to the activity that the anonymous listeners
    // hold through the views.
    tvHomeClickView.setOnClickListener(null);
    tvHomeClickView = null;
    ivCodeClickView.setOnClickListener(null);
    ivCodeClickView = null;
    ivHomeClickView.setOnClickListener(null);
    ivHomeClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
