/*
 * Wires NotBredAdapter.ViewHodler to one not-bred row view. The constructor runs through
 * ButterKnife.bind in the holder's constructor, finds the six text views by id and stores them in
 * the holder's fields. unbind later clears them again.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class NotBredAdapter$ViewHodler_ViewBinding implements Unbinder {
  private NotBredAdapter.ViewHodler target;

  @UiThread
  public NotBredAdapter$ViewHodler_ViewBinding(NotBredAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup fails if the inflated row lacks the id or holds another view type, and the
    // quoted field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotBredAdapter.ViewHodler target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws, so the
    // holder's views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvHome = null;
    target.tvState = null;
    target.tvStateName = null;
  }
}
