/*
 * Connects BoarMsgGirlFragment's annotated fields to views in a layout and sends clicks on the
 * remark, update and delete views to onViewClicked. The constructor looks up every view by id, and
 * ButterKnife's Utils throws if a required view is missing or of the wrong type. It keeps the
 * three clickable views so their listeners can be removed later. unbind undoes all of this and may
 * run only once; a second call throws.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class BoarMsgGirlFragment_ViewBinding implements Unbinder {
  private BoarMsgGirlFragment target;

  /**
   * Holds the tv_remarks view so unbind can remove its listener.
   */
  private View view7f0902fe;

  /**
   * Holds the tv_delete view for the same purpose.
   */
  private View view7f090155;

  /**
   * Holds the tv_updata view for the same purpose.
   */
  private View view7f090240;

  @UiThread
  public BoarMsgGirlFragment_ViewBinding(final BoarMsgGirlFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onViewClicked'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view7f0902fe = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one is handled, so a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updata, "field 'tvUpdata' and method 'onViewClicked'");
    target.tvUpdata = Utils.castView(view, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views only display data and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEarcon = Utils.findRequiredViewAsType(source, R.id.tv_earcon, "field 'tvEarcon'", DataTv.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", DataTv.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", DataTv.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", DataTv.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", DataTv.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", DataTv.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", DataTv.class);
    target.tvBackFat = Utils.findRequiredViewAsType(source, R.id.tv_back_fat, "field 'tvBackFat'", DataTv.class);
    target.tvRmark = Utils.findRequiredViewAsType(source, R.id.tv_rmark, "field 'tvRmark'", DataTv.class);
    target.tvExpected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpected'", DataTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarMsgGirlFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarks = null;
    target.tvUpdata = null;
    target.tvDelete = null;
    target.tvTitle = null;
    target.tvEarcon = null;
    target.tvSex = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvState = null;
    target.tvDay = null;
    target.tvBirth = null;
    target.tvBackFat = null;
    target.tvRmark = null;
    target.tvExpected = null;

    // Removing the listeners stops the views from keeping the fragment reachable through their
    // click callbacks.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
