/*
 * Connects the four view fields of the left-list row holder to the widgets with matching ids under
 * a row view, and clears them again on unbind.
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

public class BoarManagerLeftAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BoarManagerLeftAdapter.ViewHodler target;

  @UiThread
  public BoarManagerLeftAdapter$ViewHodler_ViewBinding(BoarManagerLeftAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails at bind time instead
    // of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarManagerLeftAdapter.ViewHodler target = this.target;
    // unbind drops the holder reference before nulling its fields, so a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.llSelect = null;
    target.tvline = null;
  }
}
