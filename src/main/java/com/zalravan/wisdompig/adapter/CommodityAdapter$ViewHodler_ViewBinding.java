/*
 * Wires the six text views of a commodity batch row into a CommodityAdapter.ViewHodler, and unbind
 * clears them again. The constructor looks up each view by id in the inflated row and stores it in
 * the holder. unbind nulls the same fields and drops the held target.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CommodityAdapter$ViewHodler_ViewBinding implements Unbinder {
  private CommodityAdapter.ViewHodler target;

  @UiThread
  public CommodityAdapter$ViewHodler_ViewBinding(CommodityAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id, or if that view is not a TextView.
    target.batchNumb = Utils.findRequiredViewAsType(source, R.id.batch_numb, "field 'batchNumb'", TextView.class);
    target.tvNodeNumber = Utils.findRequiredViewAsType(source, R.id.tv_node_number, "field 'tvNodeNumber'", TextView.class);
    target.haveNumb = Utils.findRequiredViewAsType(source, R.id.have_numb, "field 'haveNumb'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.liveRate = Utils.findRequiredViewAsType(source, R.id.live_rate, "field 'liveRate'", TextView.class);
    target.responseMan = Utils.findRequiredViewAsType(source, R.id.response_man, "field 'responseMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdapter.ViewHodler target = this.target;
    // The target is nulled just below, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchNumb = null;
    target.tvNodeNumber = null;
    target.haveNumb = null;
    target.tvSex = null;
    target.liveRate = null;
    target.responseMan = null;
  }
}
