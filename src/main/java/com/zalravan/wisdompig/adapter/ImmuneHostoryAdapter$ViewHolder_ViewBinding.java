/*
 * Connects ImmuneHostoryAdapter.ViewHolder to the six TextViews of one history row. The
 * constructor finds each view by id in source and assigns it to the holder. unbind releases the
 * holder and clears each field.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ImmuneHostoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImmuneHostoryAdapter.ViewHolder target;

  @UiThread
  public ImmuneHostoryAdapter$ViewHolder_ViewBinding(ImmuneHostoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present in source as a TextView; the quoted field name
    // labels the error raised when it is missing.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPigType = Utils.findRequiredViewAsType(source, R.id.tv_pig_type, "field 'tvPigType'", TextView.class);
    target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immune_type, "field 'tvImmuneType'", TextView.class);
    target.editItem = Utils.findRequiredViewAsType(source, R.id.edit_item, "field 'editItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmuneHostoryAdapter.ViewHolder target = this.target;
    // If unbind already ran, target is null and the call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvPigType = null;
    target.tvImmuneType = null;
    target.editItem = null;
  }
}
