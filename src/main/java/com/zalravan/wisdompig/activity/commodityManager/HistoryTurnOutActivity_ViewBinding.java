/*
 * Connects HistoryTurnOutActivity's annotated fields to views in its layout and sends clicks on
 * the time row, type row and OK button to onViewClicked. The constructor looks up each view by id,
 * casts it to the declared field type and keeps the three clickable views. unbind later uses those
 * kept views to remove their listeners and clears every reference; a second unbind call throws.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.AmountView;

public class HistoryTurnOutActivity_ViewBinding implements Unbinder {
  private HistoryTurnOutActivity target;

  private View llOpenationTimeView;
  private View llOpenationTypeView;
  private View btnOkView;

  @UiThread
  public HistoryTurnOutActivity_ViewBinding(HistoryTurnOutActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as initView
    // does before ButterKnife.bind, for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTurnOutActivity_ViewBinding(final HistoryTurnOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // description string names the field in that error.
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
    target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
    llOpenationTimeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them, and
    // onViewClicked then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_openation_type, "field 'llOpenationType' and method 'onViewClicked'");
    target.llOpenationType = Utils.castView(view, R.id.ll_openation_type, "field 'llOpenationType'", LinearLayout.class);
    llOpenationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
    target.tatolNumb = Utils.findRequiredViewAsType(source, R.id.tatol_numb, "field 'tatolNumb'", EditText.class);
    target.averageWeight = Utils.findRequiredViewAsType(source, R.id.average_weight, "field 'averageWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTurnOutActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.llOpenationTime = null;
    target.tvType = null;
    target.ivType = null;
    target.llOpenationType = null;
    target.pigCount = null;
    target.tatolNumb = null;
    target.averageWeight = null;
    target.btnOk = null;

    // The kept view references are needed here because the activity's fields were just nulled;
    // removing the listeners drops their hold on target.
    llOpenationTimeView.setOnClickListener(null);
    llOpenationTimeView = null;
    llOpenationTypeView.setOnClickListener(null);
    llOpenationTypeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
