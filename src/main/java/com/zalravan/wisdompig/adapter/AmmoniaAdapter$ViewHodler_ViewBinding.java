/*
 * Connects an AmmoniaAdapter.ViewHodler to the four views of its row (house name, alarm icon,
 * current reading and upper limit) and clears them on unbind, which may run just once per binding.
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

public class AmmoniaAdapter$ViewHodler_ViewBinding implements Unbinder {
  private AmmoniaAdapter.ViewHodler target;

  @UiThread
  public AmmoniaAdapter$ViewHodler_ViewBinding(AmmoniaAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivAmmonia = Utils.findRequiredViewAsType(source, R.id.iv_ammonia, "field 'ivAmmonia'", ImageView.class);
    target.tvAmmonia = Utils.findRequiredViewAsType(source, R.id.tv_ammonia, "field 'tvAmmonia'", TextView.class);
    target.tvAmmoniaTop = Utils.findRequiredViewAsType(source, R.id.tv_ammonia_top, "field 'tvAmmoniaTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmmoniaAdapter.ViewHodler target = this.target;
    // Nulling target below makes any second unbind end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.ivAmmonia = null;
    target.tvAmmonia = null;
    target.tvAmmoniaTop = null;
  }
}
