/*
 * Finds the nine TextViews and one ImageView of a BoarManagerAdapter row by id and stores them in
 * its ViewHodler. unbind clears target first and then each field, so it can run only once; a
 * second call throws IllegalStateException.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarManagerAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarManagerAdapter.ViewHodler target;

  @UiThread
  public BoarManagerAdapter$ViewHodler_ViewBinding(BoarManagerAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup raises an exception naming the quoted field if the layout lacks the id or holds
    // a different view type there, e.g. iv_sex must be an ImageView.
    target.tvEar = Utils.findRequiredViewAsType(source, R.id.tv_ear, "field 'tvEar'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'tvTurn'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvVarietyLeft = Utils.findRequiredViewAsType(source, R.id.tv_variety_left, "field 'tvVarietyLeft'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvQualify = Utils.findRequiredViewAsType(source, R.id.tv_qualify, "field 'tvQualify'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarManagerAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the holder's references to the row's views, so those views are no
    // longer reached through it after unbinding.
    this.target = null;

    target.tvEar = null;
    target.tvHome = null;
    target.tvTurn = null;
    target.tvSex = null;
    target.tvVariety = null;
    target.tvVarietyLeft = null;
    target.tvState = null;
    target.tvQualify = null;
    target.tvLine = null;
    target.ivSex = null;
  }
}
