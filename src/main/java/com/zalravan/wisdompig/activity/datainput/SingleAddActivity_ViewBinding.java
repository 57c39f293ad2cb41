/*
 * Connects SingleAddActivity's annotated fields to views found by id and sends clicks on the
 * button and the type row to its onViewClicked; unbind reverses all of it. Each required lookup
 * fails with the quoted field name if the id is missing or the view has the wrong type.
 */
package com.zalravan.wisdompig.activity.datainput;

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

public class SingleAddActivity_ViewBinding implements Unbinder {
  private SingleAddActivity target;

  private View myBtClickView;

  private View typeClickView;

  @UiThread
  public SingleAddActivity_ViewBinding(SingleAddActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleAddActivity_ViewBinding(final SingleAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etSingleNum = Utils.findRequiredViewAsType(source, R.id.et_single_num, "field 'etSingleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_bt, "field 'myBt' and method 'onViewClicked'");
    target.myBt = Utils.castView(view, R.id.my_bt, "field 'myBt'", TextView.class);
    // Keeping the clicked views lets unbind remove their listeners later.
    myBtClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the next main-thread frame,
    // in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", LinearLayout.class);
    typeClickView = view;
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
    SingleAddActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etNum = null;
    target.etSingleNum = null;
    target.myBt = null;
    target.type = null;

    // Removing the listeners stops these views from keeping a reference back to the activity.
    myBtClickView.setOnClickListener(null);
    myBtClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
  }
}
