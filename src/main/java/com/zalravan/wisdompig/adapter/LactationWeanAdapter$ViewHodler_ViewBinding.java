/*
 * Fills the five text-view fields of a LactationWeanAdapter row holder from its row view, and
 * clears them again on unbind. The constructor looks each view up by id, and unbind nulls the same
 * fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LactationWeanAdapter$ViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private LactationWeanAdapter.ViewHodler target;

  @UiThread
  public LactationWeanAdapter$ViewHodler_ViewBinding(LactationWeanAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row view or
    // the view there is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LactationWeanAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHome = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvName = null;
  }
}
