/*
 * Binds the three views of a LookPigFramAdapter.ViewHodler by id from a row view, and clears them
 * again in unbind.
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

public class LookPigFramAdapter$ViewHodler_ViewBinding implements Unbinder {
  private LookPigFramAdapter.ViewHodler target;

  @UiThread
  public LookPigFramAdapter$ViewHodler_ViewBinding(LookPigFramAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view is not of the given type.
    target.ivFreamHead = Utils.findRequiredViewAsType(source, R.id.iv_fream_head, "field 'ivFreamHead'", ImageView.class);
    target.tvFramName = Utils.findRequiredViewAsType(source, R.id.tv_fram_name, "field 'tvFramName'", TextView.class);
    target.tvFramAddr = Utils.findRequiredViewAsType(source, R.id.tv_fram_addr, "field 'tvFramAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPigFramAdapter.ViewHodler target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreamHead = null;
    target.tvFramName = null;
    target.tvFramAddr = null;
  }
}
