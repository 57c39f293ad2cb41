/*
 * Connects TemPeratureHLineActivity's annotated fields and its click handler to views in the
 * layout, and undoes that link in unbind. The constructor looks each id up in the given view and
 * fails if an id is missing or has the wrong type. The history row's clicks go through a
 * debouncing listener to onViewClicked. unbind nulls every bound field and the listener, and a
 * second call throws.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TemPeratureHLineActivity_ViewBinding implements Unbinder {
  private TemPeratureHLineActivity target;

  /**
   * Kept only so unbind can remove the click listener from the history row.
   */
  private View llHistoryView;

  @UiThread
  public TemPeratureHLineActivity_ViewBinding(TemPeratureHLineActivity target) {
    // Searches the whole window, so the content view must already be set, as initView does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemPeratureHLineActivity_ViewBinding(final TemPeratureHLineActivity target, View source) {
    this.target = target;

    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvHightTem = Utils.findRequiredViewAsType(source, R.id.tv_hight_tem, "field 'tvHightTem'", TextView.class);
    target.tvHightH = Utils.findRequiredViewAsType(source, R.id.tv_hight_h, "field 'tvHightH'", TextView.class);
    target.tvLowTem = Utils.findRequiredViewAsType(source, R.id.tv_low_tem, "field 'tvLowTem'", TextView.class);
    target.tvLowH = Utils.findRequiredViewAsType(source, R.id.tv_low_h, "field 'tvLowH'", TextView.class);
    target.wbHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'wbHtml'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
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
    TemPeratureHLineActivity target = this.target;
    // target is cleared right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvHightTem = null;
    target.tvHightH = null;
    target.tvLowTem = null;
    target.tvLowH = null;
    target.wbHtml = null;

    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
  }
}
