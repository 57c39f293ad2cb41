/*
 * Binds the title TextView and the seven DataTv detail views of a BoarFiveLvAdapter row holder to
 * an inflated row, and nulls them all in unbind. Each lookup throws if the id is missing or has
 * the wrong type. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class BoarFiveLvAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarFiveLvAdapter.ViewHodler target;

  @UiThread
  public BoarFiveLvAdapter$ViewHodler_ViewBinding(BoarFiveLvAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These seven ids must resolve to DataTv views, matching the holder's field types.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", DataTv.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", DataTv.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", DataTv.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", DataTv.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", DataTv.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", DataTv.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", DataTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarFiveLvAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSex = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvHome = null;
    target.tvState = null;
    target.tvBirth = null;
    target.tvRemarks = null;
  }
}
