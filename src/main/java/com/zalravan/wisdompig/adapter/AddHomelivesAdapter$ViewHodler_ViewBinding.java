/*
 * Binds the text view and item LinearLayout of an AddHomelivesAdapter row into its ViewHodler and
 * nulls both fields on unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddHomelivesAdapter$ViewHodler_ViewBinding implements Unbinder {
  private AddHomelivesAdapter.ViewHodler target;

  @UiThread
  public AddHomelivesAdapter$ViewHodler_ViewBinding(AddHomelivesAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing from source or
    // the view has a different type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHomelivesAdapter.ViewHodler target = this.target;
    // Guards against a repeated unbind: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.llItem = null;
  }
}
