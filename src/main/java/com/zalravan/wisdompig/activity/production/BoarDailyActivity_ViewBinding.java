/*
 * Binds BoarDailyActivity's views and click handlers by resource id, and releases them again. The
 * constructor looks up each view under a root view, assigns the activity's fields, and routes taps
 * on the two date texts to onViewClicked. unbind nulls those fields and detaches the listeners,
 * and it may run only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class BoarDailyActivity_ViewBinding implements Unbinder {
  private BoarDailyActivity target;

  private View view7f0901ea;

  private View view7f090369;

  @UiThread
  public BoarDailyActivity_ViewBinding(BoarDailyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarDailyActivity_ViewBinding(final BoarDailyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is absent or of
    // another type.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    // Kept so that unbind can remove this listener later.
    view7f0901ea = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding them to the activity.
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
    target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarDailyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.leftTime = null;
    target.rightTime = null;
    target.nameTime = null;
    target.llSelectTime = null;
    target.ivNull = null;
    target.tvHtml = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
