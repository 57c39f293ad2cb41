/*
 * Populates a DeathInputeRightAdapter.ViewHodler with the title, age and state text views of a
 * death record row. unbind nulls them and the target, so a repeated unbind throws.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class DeathInputeRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  private DeathInputeRightAdapter.ViewHodler target;

  @UiThread
  public DeathInputeRightAdapter$ViewHodler_ViewBinding(DeathInputeRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the row lacks this id or the view found is
    // not a TextView. The same holds for the next two lookups.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeathInputeRightAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAge = null;
    target.tvState = null;
  }
}
