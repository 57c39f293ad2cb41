/*
 * Fills and clears the icon and caption fields of a LiteGridInputAdapter row holder. The
 * constructor looks both views up by id and throws an exception naming the field if either is
 * missing or of another type. Unbind nulls the fields, and throws IllegalStateException if it was
 * already called.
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

public class LiteGridInputAdapter$ViewHodler_ViewBinding implements Unbinder {
  private LiteGridInputAdapter.ViewHodler target;

  @UiThread
  public LiteGridInputAdapter$ViewHodler_ViewBinding(LiteGridInputAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvsDown = Utils.findRequiredViewAsType(source, R.id.tvs_down, "field 'tvsDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteGridInputAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUp = null;
    target.tvsDown = null;
  }
}
