/*
 * Looks up the three status text views of a conservation row by id and stores them in a
 * ConservationAdapter.ViewHodler. unbind clears those fields and the held target.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ConservationAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ConservationAdapter.ViewHodler target;

  @UiThread
  public ConservationAdapter$ViewHodler_ViewBinding(ConservationAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an error naming the quoted field.
    target.tvGirlStatus01 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status01, "field 'tvGirlStatus01'", TextView.class);
    target.tvGirlStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status02, "field 'tvGirlStatus02'", TextView.class);
    target.tvGirlStatus03 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status03, "field 'tvGirlStatus03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConservationAdapter.ViewHodler target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGirlStatus01 = null;
    target.tvGirlStatus02 = null;
    target.tvGirlStatus03 = null;
  }
}
