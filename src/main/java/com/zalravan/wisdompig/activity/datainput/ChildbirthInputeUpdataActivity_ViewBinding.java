/*
 * Binds the farrowing-record edit screen's widgets to fields on ChildbirthInputeUpdataActivity and
 * sends clicks on five of them to the activity's onViewClicked. The other twelve views are only
 * looked up and stored. Views are found by ID under a root view. unbind clears the fields, then
 * removes the five listeners, and throws if called a second time.
 */
package com.zalravan.wisdompig.activity.datainput;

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

public class ChildbirthInputeUpdataActivity_ViewBinding implements Unbinder {
  private ChildbirthInputeUpdataActivity target;

  /**
   * Held so unbind can still remove the click listeners after the activity's own fields are
   * cleared.
   */
  private View llFarrowingTimeView;
  private View tvHomesView;
  private View llTwoView;
  private View llPersonView;
  private View okBtnView;

  @UiThread
  public ChildbirthInputeUpdataActivity_ViewBinding(ChildbirthInputeUpdataActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildbirthInputeUpdataActivity_ViewBinding(final ChildbirthInputeUpdataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvFarrowingTime = Utils.findRequiredViewAsType(source, R.id.tv_farrowing_time, "field 'tvFarrowingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_farrowing_time, "field 'llFarrowingTime' and method 'onViewClicked'");
    target.llFarrowingTime = Utils.castView(view, R.id.ll_farrowing_time, "field 'llFarrowingTime'", LinearLayout.class);
    llFarrowingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the text view tvHomes is itself the click target, rather than a surrounding row.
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
    // Field llTwo is bound as an ImageView; castView throws if the view with ID ll_two is of
    // another type.
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", ImageView.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManagerPerson = Utils.findRequiredViewAsType(source, R.id.tv_manager_person, "field 'tvManagerPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field okBtn takes the view with ID my_bt, so the layout must define that ID, not ok_btn.
    view = Utils.findRequiredView(source, R.id.my_bt, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.my_bt, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the views below get no listener, so unbind has nothing to detach for them, only
    // fields to null.
    target.etHealth = Utils.findRequiredViewAsType(source, R.id.et_health, "field 'etHealth'", AmountView.class);
    target.etScrawny = Utils.findRequiredViewAsType(source, R.id.et_scrawny, "field 'etScrawny'", AmountView.class);
    target.etDeath = Utils.findRequiredViewAsType(source, R.id.et_death, "field 'etDeath'", AmountView.class);
    target.etMummy = Utils.findRequiredViewAsType(source, R.id.et_mummy, "field 'etMummy'", AmountView.class);
    target.etMalformation = Utils.findRequiredViewAsType(source, R.id.et_malformation, "field 'etMalformation'", AmountView.class);
    target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", TextView.class);
    target.etEffective = Utils.findRequiredViewAsType(source, R.id.et_effective, "field 'etEffective'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etAvagerWeight = Utils.findRequiredViewAsType(source, R.id.et_avager_weight, "field 'etAvagerWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthInputeUpdataActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFarrowingTime = null;
    target.llFarrowingTime = null;
    target.tvHomes = null;
    target.llTwo = null;
    target.tvManagerPerson = null;
    target.llPerson = null;
    target.okBtn = null;
    target.etHealth = null;
    target.etScrawny = null;
    target.etDeath = null;
    target.etMummy = null;
    target.etMalformation = null;
    target.etSum = null;
    target.etEffective = null;
    target.tvAge = null;
    target.etWeight = null;
    target.etAvagerWeight = null;

    // The listeners capture the activity, so detaching them keeps the views from referring to it
    // after unbind.
    llFarrowingTimeView.setOnClickListener(null);
    llFarrowingTimeView = null;
    tvHomesView.setOnClickListener(null);
    tvHomesView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
