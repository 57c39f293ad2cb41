/*
 * Binds the back-fat entry fragment's views from a layout root and connects its clickable rows to
 * the fragment. The constructor looks up each view by id, stores it in the fragment's fields and
 * attaches click listeners, and unbind undoes all of it. The time row, the submit text and the
 * person row all send clicks to the same onViewClicked, so that method must tell them apart by
 * view id. unbind must be called only once, after the constructor has run.
 */
package com.zalravan.wisdompig.fragemt.datainput;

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

public class BackFatLeftFragment_ViewBinding implements Unbinder {
  private BackFatLeftFragment target;

  /**
   * These are kept apart from the fragment's fields so that unbind can still remove the listeners
   * after those fields are set to null.
   */
  private View llTimeClickView;
  private View tvSumbitClickView;
  private View llPersonClickView;

  @UiThread
  public BackFatLeftFragment_ViewBinding(final BackFatLeftFragment target, View source) {
    this.target = target;

    View view;
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    // This is a required lookup. If the id is missing, ButterKnife throws, and this description
    // names the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    // The listener is debounced, so a quick second tap is dropped rather than handled twice.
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
    tvSumbitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    llPersonClickView = view;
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
    BackFatLeftFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.llTime = null;
    target.etSum = null;
    target.etRemarks = null;
    target.tvSumbit = null;
    target.tvName = null;
    target.llPerson = null;

    // Removing the listeners ends the anonymous classes' hold on the fragment.
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    tvSumbitClickView.setOnClickListener(null);
    tvSumbitClickView = null;
    llPersonClickView.setOnClickListener(null);
    llPersonClickView = null;
  }
}
