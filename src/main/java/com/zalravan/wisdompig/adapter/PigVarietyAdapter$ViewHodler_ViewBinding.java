/*
 * Binds the variety title text view and the nested MyGridView of one PigVarietyAdapter row into
 * its ViewHodler when ButterKnife.bind runs from the holder's constructor. unbind later drops both
 * references.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyGridView;

public class PigVarietyAdapter$ViewHodler_ViewBinding implements Unbinder {
  private PigVarietyAdapter.ViewHodler target;

  @UiThread
  public PigVarietyAdapter$ViewHodler_ViewBinding(PigVarietyAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not the named type, fails the lookup, and the quoted field
    // name appears in the error.
    target.tvPigVarietyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pig_variety_title, "field 'tvPigVarietyTitle'", TextView.class);
    target.gvPigVariety = Utils.findRequiredViewAsType(source, R.id.gv_pig_variety, "field 'gvPigVariety'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigVarietyAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPigVarietyTitle = null;
    target.gvPigVariety = null;
  }
}
