/*
 * Connects a ChildbirthInputLeftFragment to the views of an inflated layout. The constructor looks
 * up each view by resource id, casts it to the field's type and stores it on the fragment. Five of
 * those views also get a ButterKnife debouncing click listener, which forwards every click to the
 * fragment's onViewClicked. Those five views are kept in this object's own fields so that unbind
 * can detach their listeners after clearing the fragment's fields. The constructor runs on the UI
 * thread, and unbind works once only.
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

public class ChildbirthInputLeftFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChildbirthInputLeftFragment target;

  /**
   * The bound...View fields keep the clickable views apart from the fragment, so their listeners
   * can still be removed after the fragment's fields are nulled.
   */
  private View boundFarrowingTimeView;

  private View boundHomesView;

  private View boundTwoView;

  private View boundPersonView;

  private View boundOkBtnView;

  @UiThread
  public ChildbirthInputLeftFragment_ViewBinding(final ChildbirthInputLeftFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source, so a layout missing any of these views fails here rather than later with
    // a null field.
    target.tvFarrowingTime = Utils.findRequiredViewAsType(source, R.id.tv_farrowing_time, "field 'tvFarrowingTime'", TextView.class);
    View view;
    // A clickable view is fetched once as a plain View, cast separately for the field, and reused
    // as the listener host, which is why its description names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.ll_farrowing_time, "field 'llFarrowingTime' and method 'onViewClicked'");
    target.llFarrowingTime = Utils.castView(view, R.id.ll_farrowing_time, "field 'llFarrowingTime'", LinearLayout.class);
    boundFarrowingTimeView = view;
    // All five listeners call the same onViewClicked, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homes, "field 'tvHomes' and method 'onViewClicked'");
    target.tvHomes = Utils.castView(view, R.id.tv_homes, "field 'tvHomes'", TextView.class);
    boundHomesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    // llTwo is bound as an ImageView, so the ll_two view in the layout must be an ImageView or
    // castView throws.
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", ImageView.class);
    boundTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManagerPerson = Utils.findRequiredViewAsType(source, R.id.tv_manager_person, "field 'tvManagerPerson'", TextView.class);
    // Field names and ids differ in places: llPerson uses ll_person_liable, okBtn uses my_bt and
    // etAge uses tv_age.
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    boundPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bt, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.my_bt, "field 'okBtn'", TextView.class);
    boundOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five count fields are AmountView widgets. etSum, etEffective, etAge and etAvagerWeight
    // are plain TextViews, and only etWeight is an EditText.
    target.etHealth = Utils.findRequiredViewAsType(source, R.id.et_health, "field 'etHealth'", AmountView.class);
    target.etScrawny = Utils.findRequiredViewAsType(source, R.id.et_scrawny, "field 'etScrawny'", AmountView.class);
    target.etDeath = Utils.findRequiredViewAsType(source, R.id.et_death, "field 'etDeath'", AmountView.class);
    target.etMummy = Utils.findRequiredViewAsType(source, R.id.et_mummy, "field 'etMummy'", AmountView.class);
    target.etMalformation = Utils.findRequiredViewAsType(source, R.id.et_malformation, "field 'etMalformation'", AmountView.class);
    target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", TextView.class);
    target.etEffective = Utils.findRequiredViewAsType(source, R.id.et_effective, "field 'etEffective'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'etAge'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etAvagerWeight = Utils.findRequiredViewAsType(source, R.id.et_avager_weight, "field 'etAvagerWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthInputLeftFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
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
    target.etAge = null;
    target.etWeight = null;
    target.etAvagerWeight = null;

    // Listeners are detached through the locally held views, because the fragment's copies were
    // just cleared; after this a late click can no longer reach the fragment.
    boundFarrowingTimeView.setOnClickListener(null);
    boundFarrowingTimeView = null;
    boundHomesView.setOnClickListener(null);
    boundHomesView = null;
    boundTwoView.setOnClickListener(null);
    boundTwoView = null;
    boundPersonView.setOnClickListener(null);
    boundPersonView = null;
    boundOkBtnView.setOnClickListener(null);
    boundOkBtnView = null;
  }
}
