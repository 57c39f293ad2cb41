/*
 * Fills and clears the image field and two text fields of a LiteGridTwoAdapter row holder. Each
 * lookup throws an exception naming the field if the id is absent or the view has another type.
 * Unbind nulls the fields, and throws IllegalStateException on a second call, which it detects by
 * the target field already being null.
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

public class LiteGridTwoAdapter$ViewHodler_ViewBinding implements Unbinder {
  private LiteGridTwoAdapter.ViewHodler target;

  @UiThread
  public LiteGridTwoAdapter$ViewHodler_ViewBinding(LiteGridTwoAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvsUp = Utils.findRequiredViewAsType(source, R.id.tvs_up, "field 'tvsUp'", TextView.class);
    target.tvsDown = Utils.findRequiredViewAsType(source, R.id.tvs_down, "field 'tvsDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteGridTwoAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIc = null;
    target.tvsUp = null;
    target.tvsDown = null;
  }
}
