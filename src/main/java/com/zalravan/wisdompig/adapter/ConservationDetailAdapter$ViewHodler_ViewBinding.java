/*
 * Binds the batch number, count, immune day age and time text views of a conservation detail row
 * into a ConservationDetailAdapter.ViewHodler. unbind clears them along with the held target.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ConservationDetailAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ConservationDetailAdapter.ViewHodler target;

  @UiThread
  public ConservationDetailAdapter$ViewHodler_ViewBinding(ConservationDetailAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing from the row or its
    // view is not a TextView.
    target.batchNum = Utils.findRequiredViewAsType(source, R.id.batch_num, "field 'batchNum'", TextView.class);
    target.countNum = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'countNum'", TextView.class);
    target.immuneDayAge = Utils.findRequiredViewAsType(source, R.id.immune_day_age, "field 'immuneDayAge'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConservationDetailAdapter.ViewHodler target = this.target;
    // Throws when unbind is called a second time, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchNum = null;
    target.countNum = null;
    target.immuneDayAge = null;
    target.time = null;
  }
}
