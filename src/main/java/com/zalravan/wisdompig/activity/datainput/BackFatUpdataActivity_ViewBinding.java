/*
 * Connects BackFatUpdataActivity's annotated fields and click method to its views. The constructor
 * finds each required view by id and stores it in the target's fields. For the time, submit and
 * person views, it attaches a debouncing listener that forwards to onViewClicked, and it keeps
 * those three views itself. unbind clears the target's fields, then removes the three listeners; a
 * second unbind throws.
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

public class BackFatUpdataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private BackFatUpdataActivity target;

  /**
   * Kept here so unbind can detach the listener after the target's own field has been cleared.
   */
  private View llTimeView;

  private View tvSumbitView;

  private View llPersonView;

  @UiThread
  public BackFatUpdataActivity_ViewBinding(BackFatUpdataActivity target) {
    // Searches the window's decor view, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackFatUpdataActivity_ViewBinding(final BackFatUpdataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has the wrong type; the text names
    // the field in that error.
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BackFatUpdataActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.llTime = null;
    target.etSum = null;
    target.etRemarks = null;
    target.tvSumbit = null;
    target.tvName = null;
    target.llPerson = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
  }
}
