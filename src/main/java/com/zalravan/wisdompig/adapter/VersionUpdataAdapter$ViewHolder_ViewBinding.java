/*
 * Connects the fields of VersionUpdataAdapter.ViewHolder (four TextViews and one ImageView) to
 * views found by ID in a row, and releases them again. The constructor fills all five fields,
 * unbind clears them, and each instance can be unbound only once.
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

public class VersionUpdataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VersionUpdataAdapter.ViewHolder target;

  @UiThread
  public VersionUpdataAdapter$ViewHolder_ViewBinding(VersionUpdataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has a
    // different type. The row layout must supply all five IDs, and iv_version must be an
    // ImageView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check and throw.
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvBottom = null;
    target.ivVersion = null;
    target.tvContext = null;
  }
}
