/*
 * Wires the four TextViews of one semen-record row into SemenRightAdapter.ViewHodler by looking
 * each up by id in the inflated row, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor creates this binder.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class SemenRightAdapter$ViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second unbind is detected.
   */
  private SemenRightAdapter.ViewHodler target;

  @UiThread
  public SemenRightAdapter$ViewHodler_ViewBinding(SemenRightAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view
    // found is not a TextView.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTile'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemenRightAdapter.ViewHodler target = this.target;
    // Because target is cleared before the fields, any call after the first unbind stops here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.tvGrade = null;
    target.tvNum = null;
    target.tvColor = null;
  }
}
