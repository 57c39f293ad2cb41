/*
 * Binds the variety-name and count text views of one grid cell into
 * PigVarietyItemAdapter.ViewHodler through ButterKnife.bind in the holder's constructor. unbind
 * nulls both and throws if called again.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigVarietyItemAdapter$ViewHodler_ViewBinding implements Unbinder {
  private PigVarietyItemAdapter.ViewHodler target;

  @UiThread
  public PigVarietyItemAdapter$ViewHodler_ViewBinding(PigVarietyItemAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.tvPigVarietyName = Utils.findRequiredViewAsType(source, R.id.tv_pig_variety_name, "field 'tvPigVarietyName'", TextView.class);
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigVarietyItemAdapter.ViewHodler target = this.target;
    // target is cleared before the fields, so a repeated unbind sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPigVarietyName = null;
    target.pigCount = null;
  }
}
