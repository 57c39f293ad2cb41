/*
 * Finds the name TextView, vendor TextView and item LinearLayout in an AddVaccinSetdapter row and
 * stores them in its ViewHodler; unbind clears the same three fields.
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

public class AddVaccinSetdapter$ViewHodler_ViewBinding implements Unbinder {
  private AddVaccinSetdapter.ViewHodler target;

  @UiThread
  public AddVaccinSetdapter$ViewHodler_ViewBinding(AddVaccinSetdapter.ViewHodler target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view type throws with the quoted field
    // name rather than storing null.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVaccinSetdapter.ViewHodler target = this.target;
    // target also marks whether the binding is live; once unbind has nulled it, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.tvCompany = null;
    target.llItem = null;
  }
}
