/*
 * Binds the left input fragment's views from a given inflated layout and routes its clicks. The
 * constructor looks up fourteen views by resource id and stores them in the target fragment's
 * fields. Five of them, the time row, person row, home row, an image and the submit text, get a
 * debouncing click listener that calls the fragment's onViewClicked. unbind() must be called at
 * most once. It nulls every field and detaches the five listeners.
 */
package com.zalravan.wisdompig.fragemt.datainput;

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

public class WeanInputLeftFragment_ViewBinding implements Unbinder {
  private WeanInputLeftFragment target;

  /**
   * The five clickable views are kept here so that unbind() can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View llTimeView;
  private View llPersonView;
  private View llHomeView;
  private View ivTwoView;
  private View tvSumbitView;

  @UiThread
  public WeanInputLeftFragment_ViewBinding(final WeanInputLeftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    // Clickable views are fetched untyped first, so the same View object can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view is passed on, so
    // one fragment method serves all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQualified = Utils.findRequiredViewAsType(source, R.id.et_qualified, "field 'etQualified'", AmountView.class);
    target.etDefective = Utils.findRequiredViewAsType(source, R.id.et_defective, "field 'etDefective'", AmountView.class);
    target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etAvagerWeight = Utils.findRequiredViewAsType(source, R.id.et_avager_weight, "field 'etAvagerWeight'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitView = view;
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
    WeanInputLeftFragment target = this.target;
    // this.target is cleared before anything else, so a second unbind() reaches this throw instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.llTime = null;
    target.etQualified = null;
    target.etDefective = null;
    target.etSum = null;
    target.tvAge = null;
    target.etWeight = null;
    target.etAvagerWeight = null;
    target.tvHome = null;
    target.tvName = null;
    target.llPerson = null;
    target.llHome = null;
    target.ivTwo = null;
    target.tvSumbit = null;

    // Each anonymous listener captures the fragment, so clearing the listeners stops these views
    // from holding a reference to it.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
  }
}
