/*
 * Attaches the count text, time text and merge icon of a batch row to NoBatchAdapter.ViewHodler,
 * and clears them once in unbind.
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

public class NoBatchAdapter$ViewHodler_ViewBinding implements Unbinder {
  private NoBatchAdapter.ViewHodler target;

  @UiThread
  public NoBatchAdapter$ViewHodler_ViewBinding(NoBatchAdapter.ViewHodler target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these lookups throw, and the error names the
    // quoted field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMerge = Utils.findRequiredViewAsType(source, R.id.iv_merge, "field 'ivMerge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoBatchAdapter.ViewHodler target = this.target;
    // A repeat unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTime = null;
    target.ivMerge = null;
  }
}
