/*
 * Fills and clears the seven view fields of a LiteHistoryAdapter row holder: a header text, an
 * icon, two texts, a number text, the content layout and the empty-state image.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LiteHistoryAdapter$ViewHodler_ViewBinding implements Unbinder {
  private LiteHistoryAdapter.ViewHodler target;

  @UiThread
  public LiteHistoryAdapter$ViewHodler_ViewBinding(LiteHistoryAdapter.ViewHodler target,
      View source) {
    // Each lookup throws an exception naming the field when the id is missing from the row or the
    // view has another type. The id iv_nulls binds to the field ivNull.
    this.target = target;

    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", TextView.class);
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvsUp = Utils.findRequiredViewAsType(source, R.id.tvs_up, "field 'tvsUp'", TextView.class);
    target.tvsDown = Utils.findRequiredViewAsType(source, R.id.tvs_down, "field 'tvsDown'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_nulls, "field 'ivNull'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteHistoryAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, and nulling the fields leaves the holder
    // with no view references.
    this.target = null;

    target.topBg = null;
    target.ivIc = null;
    target.tvsUp = null;
    target.tvsDown = null;
    target.tvNumber = null;
    target.rlTop = null;
    target.ivNull = null;
  }
}
