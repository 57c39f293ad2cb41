/*
 * Binds the nine text fields of the search-result row holder to widgets found by id under a row
 * view, and releases them on unbind. Each lookup is required, so a layout lacking one of these ids
 * fails at bind time instead of leaving a null field. unbind clears the stored holder first and
 * then nulls every field, so a second call hits the null check and throws.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarManagerSearchAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarManagerSearchAdapter.ViewHodler target;

  @UiThread
  public BoarManagerSearchAdapter$ViewHodler_ViewBinding(
      BoarManagerSearchAdapter.ViewHodler target, View source) {
    this.target = target;

    target.tvEar = Utils.findRequiredViewAsType(source, R.id.tv_ear, "field 'tvEar'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'tvTurn'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // tvVarietyLeft is the caption beside tvVariety: the adapter puts a days label here and the
    // day count in tvVariety.
    target.tvVarietyLeft = Utils.findRequiredViewAsType(source, R.id.tv_variety_left, "field 'tvVarietyLeft'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvQualify = Utils.findRequiredViewAsType(source, R.id.tv_qualify, "field 'tvQualify'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarManagerSearchAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEar = null;
    target.tvHome = null;
    target.tvTurn = null;
    target.tvSex = null;
    target.tvVarietyLeft = null;
    target.tvVariety = null;
    target.tvState = null;
    target.tvQualify = null;
    target.tvLine = null;
  }
}
