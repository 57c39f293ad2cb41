/*
 * Finds the title and count-badge text views of one pig calendar row by id for
 * PigCalendarAdapter.ViewHodler when ButterKnife.bind runs in the holder's constructor. unbind
 * nulls them and refuses a second call by throwing.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigCalendarAdapter$ViewHodler_ViewBinding implements Unbinder {
  private PigCalendarAdapter.ViewHodler target;

  @UiThread
  public PigCalendarAdapter$ViewHodler_ViewBinding(PigCalendarAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPigRed = Utils.findRequiredViewAsType(source, R.id.tv_pig_red, "field 'tvPigRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigCalendarAdapter.ViewHodler target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPigRed = null;
  }
}
