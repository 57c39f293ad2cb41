/*
 * Looks up each TextView of an achievement row by resource id and stores it in the matching field
 * of an AchievementAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * must get a row view that holds all eleven ids. Unbind may be called only once per instance.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AchievementAdapter.ViewHolder target;

  @UiThread
  public AchievementAdapter$ViewHolder_ViewBinding(AchievementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not a TextView, the
    // call throws instead of leaving the field null, and the quoted field name appears in that
    // error.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvScore01 = Utils.findRequiredViewAsType(source, R.id.tv_score01, "field 'tvScore01'", TextView.class);
    target.tvScore02 = Utils.findRequiredViewAsType(source, R.id.tv_score02, "field 'tvScore02'", TextView.class);
    target.tvScore03 = Utils.findRequiredViewAsType(source, R.id.tv_score03, "field 'tvScore03'", TextView.class);
    target.tvScore04 = Utils.findRequiredViewAsType(source, R.id.tv_score04, "field 'tvScore04'", TextView.class);
    target.tvScore05 = Utils.findRequiredViewAsType(source, R.id.tv_score05, "field 'tvScore05'", TextView.class);
    target.tvScore06 = Utils.findRequiredViewAsType(source, R.id.tv_score06, "field 'tvScore06'", TextView.class);
    target.tvScore07 = Utils.findRequiredViewAsType(source, R.id.tv_score07, "field 'tvScore07'", TextView.class);
    target.tvScore08 = Utils.findRequiredViewAsType(source, R.id.tv_score08, "field 'tvScore08'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // from this binding.
    this.target = null;

    target.tvYear = null;
    target.tvMonth = null;
    target.tvNum = null;
    target.tvScore01 = null;
    target.tvScore02 = null;
    target.tvScore03 = null;
    target.tvScore04 = null;
    target.tvScore05 = null;
    target.tvScore06 = null;
    target.tvScore07 = null;
    target.tvScore08 = null;
  }
}
