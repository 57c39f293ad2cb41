/*
 * Connects CirleBuyActivity's layout to its @BindView fields and sends clicks from the five
 * category tabs and the submit button to onViewClicked(View), which switches on the view id. The
 * constructor finds each view under the given root, throwing when a required id is missing, and
 * keeps the six clickable views privately so unbind can remove their listeners. editText and
 * tvPhone are bound as fields only. unbind clears the eight activity fields and the six listeners
 * and may run once.
 */
package com.zalravan.wisdompig.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.PhotoView;

public class CirleBuyActivity_ViewBinding implements Unbinder {
  private CirleBuyActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's tv01 field refers to the same
   * view.
   */
  private View tv01ClickView;

  private View tv02ClickView;

  private View tv03ClickView;

  private View tv04ClickView;

  private View tv05ClickView;

  private View tvSubmitClickView;

  @UiThread
  public CirleBuyActivity_ViewBinding(CirleBuyActivity target) {
    // Searches the window's decor view, which is why CirleBuyActivity.initView calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirleBuyActivity_ViewBinding(final CirleBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv01' and method 'onViewClicked'");
    target.tv01 = Utils.castView(view, R.id.tv_01, "field 'tv01'", TextView.class);
    tv01ClickView = view;
    // The debouncing listener suppresses clicks arriving in quick succession, across all debounced
    // views, until the main thread runs its queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv02' and method 'onViewClicked'");
    target.tv02 = Utils.castView(view, R.id.tv_02, "field 'tv02'", TextView.class);
    tv02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv03' and method 'onViewClicked'");
    target.tv03 = Utils.castView(view, R.id.tv_03, "field 'tv03'", TextView.class);
    tv03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv04' and method 'onViewClicked'");
    target.tv04 = Utils.castView(view, R.id.tv_04, "field 'tv04'", TextView.class);
    tv04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "field 'tv05' and method 'onViewClicked'");
    target.tv05 = Utils.castView(view, R.id.tv_05, "field 'tv05'", TextView.class);
    tv05ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // tvPhone must be the app's PhotoView; any other view class at tv_phone makes the cast throw.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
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
    CirleBuyActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.editText = null;
    target.tvPhone = null;
    target.tvSubmit = null;

    // Removing the listeners releases the references to the activity held by the anonymous
    // listeners.
    tv01ClickView.setOnClickListener(null);
    tv01ClickView = null;
    tv02ClickView.setOnClickListener(null);
    tv02ClickView = null;
    tv03ClickView.setOnClickListener(null);
    tv03ClickView = null;
    tv04ClickView.setOnClickListener(null);
    tv04ClickView = null;
    tv05ClickView.setOnClickListener(null);
    tv05ClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
