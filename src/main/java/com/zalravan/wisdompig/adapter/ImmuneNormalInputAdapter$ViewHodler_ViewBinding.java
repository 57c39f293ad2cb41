/*
 * Connects ImmuneNormalInputAdapter.ViewHodler to the three TextViews of one row. The constructor
 * finds each view by id in source and stores it. unbind drops the holder and clears each field.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ImmuneNormalInputAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ImmuneNormalInputAdapter.ViewHodler target;

  @UiThread
  public ImmuneNormalInputAdapter$ViewHodler_ViewBinding(ImmuneNormalInputAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // The field tvTile is bound to the tv_title id; each id must exist in source as a TextView, or
    // the lookup raises an error naming the field.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTile'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmuneNormalInputAdapter.ViewHodler target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.tvAge = null;
    target.tvNum = null;
  }
}
