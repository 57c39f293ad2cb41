/*
 * Looks up the type, age and state TextViews and the delete ImageView of one row by id, assigns
 * them to SuchingAdapter.ViewHodler, and clears them on unbind.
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

public class SuchingAdapter$ViewHodler_ViewBinding implements Unbinder {
  private SuchingAdapter.ViewHodler target;

  @UiThread
  public SuchingAdapter$ViewHodler_ViewBinding(SuchingAdapter.ViewHodler target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // ivDelete is looked up as an ImageView; if the layout uses another view type for this id,
    // construction fails.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuchingAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binder is spent, and any further unbind throws.
    this.target = null;

    target.type = null;
    target.tvAge = null;
    target.tvState = null;
    target.ivDelete = null;
  }
}
