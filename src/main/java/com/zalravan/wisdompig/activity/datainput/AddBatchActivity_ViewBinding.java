/*
 * Binds the views of an AddBatchActivity to its fields by resource id and sends clicks on seven of
 * them (batch type row, both birth dates, submit, homes, llTwo and the person-liable row) to
 * target.onViewClicked. The constructor fills every field once, and unbind clears them again in
 * the same order. Each clickable view is also kept in a private field of this class, so that
 * unbind can remove its listener after the activity's own field has been set to null.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.AmountView;

public class AddBatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddBatchActivity target;

  /**
   * The same object as target.llBatchType. It is kept here only so unbind can still reach it to
   * remove the click listener.
   */
  private View llBatchTypeView;

  private View tvBirthStartView;

  private View tvBirthEndView;

  private View tvSubmitView;

  private View tvHomesView;

  private View llTwoView;

  private View llPersonView;

  @UiThread
  public AddBatchActivity_ViewBinding(AddBatchActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBatchActivity_ViewBinding(final AddBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that exception's message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Clickable views are found first as plain Views so the same object can get both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_batch_type, "field 'llBatchType' and method 'onViewClicked'");
    target.llBatchType = Utils.castView(view, R.id.ll_batch_type, "field 'llBatchType'", LinearLayout.class);
    llBatchTypeView = view;
    // Butterknife's debouncing listener drops a click that arrives before the main thread has
    // re-enabled it, so a double tap in one frame calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birth_start, "field 'tvBirthStart' and method 'onViewClicked'");
    target.tvBirthStart = Utils.castView(view, R.id.tv_birth_start, "field 'tvBirthStart'", TextView.class);
    tvBirthStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth_end, "field 'tvBirthEnd' and method 'onViewClicked'");
    target.tvBirthEnd = Utils.castView(view, R.id.tv_birth_end, "field 'tvBirthEnd'", TextView.class);
    tvBirthEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAvager = Utils.findRequiredViewAsType(source, R.id.et_avager, "field 'etAvager'", TextView.class);
    target.tvPersonLiable = Utils.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AmountView is one of this app's own widgets, so the lookup only works if the layout declares
    // that class at this id.
    target.etInitNum = Utils.findRequiredViewAsType(source, R.id.et_init_num, "field 'etInitNum'", AmountView.class);
    target.etColume = Utils.findRequiredViewAsType(source, R.id.et_column, "field 'etColume'", EditText.class);
    target.etInitWeight = Utils.findRequiredViewAsType(source, R.id.et_init_weight, "field 'etInitWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_homes, "field 'tvHomes' and method 'onViewClicked'");
    target.tvHomes = Utils.castView(view, R.id.tv_homes, "field 'tvHomes'", TextView.class);
    tvHomesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", ImageView.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", ImageView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvInitNum = Utils.findRequiredViewAsType(source, R.id.tv_init_num, "field 'tvInitNum'", TextView.class);
    target.llInitNum = Utils.findRequiredViewAsType(source, R.id.ll_init_num, "field 'llInitNum'", LinearLayout.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
    target.llInitWeight = Utils.findRequiredViewAsType(source, R.id.ll_init_weight, "field 'llInitWeight'", LinearLayout.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.llAvager = Utils.findRequiredViewAsType(source, R.id.ll_avager, "field 'llAvager'", LinearLayout.class);
    target.rbAvage = Utils.findRequiredViewAsType(source, R.id.rb_avage, "field 'rbAvage'", RadioButton.class);
    target.rbEnd = Utils.findRequiredViewAsType(source, R.id.rb_end, "field 'rbEnd'", RadioButton.class);
    target.rbStart = Utils.findRequiredViewAsType(source, R.id.rb_start, "field 'rbStart'", RadioButton.class);
    target.rgDays = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rgDays'", RadioGroup.class);
    // The layout id ll_person_liable is bound to the field llPerson, so a search by field name
    // will not find this id.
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
    AddBatchActivity target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any failure further down still leaves the binding
    // marked as unbound.
    this.target = null;

    target.tvType = null;
    target.llBatchType = null;
    target.tvBatch = null;
    target.tvBirthStart = null;
    target.tvBirthEnd = null;
    target.etAvager = null;
    target.tvPersonLiable = null;
    target.etRemarks = null;
    target.tvSubmit = null;
    target.etInitNum = null;
    target.etColume = null;
    target.etInitWeight = null;
    target.tvHomes = null;
    target.llTwo = null;
    target.tv01 = null;
    target.tv03 = null;
    target.tvLine = null;
    target.tvInitNum = null;
    target.llInitNum = null;
    target.tvLine01 = null;
    target.llInitWeight = null;
    target.tvLine02 = null;
    target.llAvager = null;
    target.rbAvage = null;
    target.rbEnd = null;
    target.rbStart = null;
    target.rgDays = null;
    target.llPerson = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping a
    // reference to the activity after unbind.
    llBatchTypeView.setOnClickListener(null);
    llBatchTypeView = null;
    tvBirthStartView.setOnClickListener(null);
    tvBirthStartView = null;
    tvBirthEndView.setOnClickListener(null);
    tvBirthEndView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvHomesView.setOnClickListener(null);
    tvHomesView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
  }
}
