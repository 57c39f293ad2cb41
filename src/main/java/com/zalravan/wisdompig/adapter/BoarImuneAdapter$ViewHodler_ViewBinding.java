/*
 * Looks up the five TextViews of a BoarImuneAdapter row by id and stores them in its ViewHodler,
 * then releases them on unbind. Construction must come first; unbind may run once, since it clears
 * target before nulling the fields.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarImuneAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarImuneAdapter.ViewHodler target;

  @UiThread
  public BoarImuneAdapter$ViewHodler_ViewBinding(BoarImuneAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view there is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvImmineName = Utils.findRequiredViewAsType(source, R.id.tv_immine_name, "field 'tvImmineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarImuneAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvImmineName = null;
  }
}
