/*
 * Looks up a pregnancy-check row's three text views in the given row view and stores them on the
 * holder, then clears those fields again on unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

/**
 * Created by ButterKnife.bind in PregnancyInputeRightAdapter.ViewHodler. item_boar_pregnancy_inpute_right
 * needs tv_title, tv_age and tv_state as TextViews.
 */
public class PregnancyInputeRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private PregnancyInputeRightAdapter.ViewHodler target;

  @UiThread
  public PregnancyInputeRightAdapter$ViewHodler_ViewBinding(PregnancyInputeRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not a TextView, so a layout change shows up on the first bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once; after target is cleared, any further call throws IllegalStateException.
    PregnancyInputeRightAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvAge = null;
    target.tvState = null;
  }
}
