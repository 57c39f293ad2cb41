/*
 * Connects BoarEliminateActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's field, and hooks both time labels to the activity's onViewClicked. unbind
 * later undoes all of that. The two clickable views are also kept here so their listeners can be
 * removed on unbind. The constructor must run first, and unbind may run only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class BoarEliminateActivity_ViewBinding implements Unbinder {
  private BoarEliminateActivity target;

  private View view2131755764;

  private View view2131755765;

  @UiThread
  public BoarEliminateActivity_ViewBinding(BoarEliminateActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarEliminateActivity_ViewBinding(final BoarEliminateActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, with the quoted text naming the field and method in
    // the message; castView throws likewise if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view2131755764 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards to the
    // shared handler, which tells the two labels apart by the view passed in.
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
    target.lvBoar = Utils.findRequiredViewAsType(source, R.id.lv_boar, "field 'lvBoar'", MyListView.class);
    target.lvBoar1 = Utils.findRequiredViewAsType(source, R.id.lv_boar1, "field 'lvBoar1'", MyListView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.wbEliminate = Utils.findRequiredViewAsType(source, R.id.wb_eliminate, "field 'wbEliminate'", WebView.class);
    target.wbGestational = Utils.findRequiredViewAsType(source, R.id.wb_gestational, "field 'wbGestational'", WebView.class);
    target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarEliminateActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTime = null;
    target.rightTime = null;
    target.lvBoar = null;
    target.lvBoar1 = null;
    target.llNull = null;
    target.ivNull = null;
    target.wbEliminate = null;
    target.wbGestational = null;
    target.rlChart = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures.
    view2131755764.setOnClickListener(null);
    view2131755764 = null;
    view2131755765.setOnClickListener(null);
    view2131755765 = null;
  }
}
