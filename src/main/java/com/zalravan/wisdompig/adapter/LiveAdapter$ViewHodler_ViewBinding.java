/*
 * Fills and clears the image field and two text fields of a LiveAdapter row holder. The
 * constructor looks each view up by id and throws an exception naming the field if one is missing
 * or of another type. Unbind nulls the fields, and throws IllegalStateException when called a
 * second time.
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

public class LiveAdapter$ViewHodler_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHodler target;

  @UiThread
  public LiveAdapter$ViewHodler_ViewBinding(LiveAdapter.ViewHodler target, View source) {
    this.target = target;

    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tvTem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLive = null;
    target.tvLive = null;
    target.tvTem = null;
  }
}
