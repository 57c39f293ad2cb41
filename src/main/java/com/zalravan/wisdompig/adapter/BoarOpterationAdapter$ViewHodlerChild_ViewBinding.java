/*
 * Wires the nine views of a BoarOpterationAdapter child row into its ViewHodlerChild fields as a
 * ButterKnife Unbinder, and later releases them. The constructor fills every field from the row's
 * view tree, and unbind() nulls the same fields. Both lists must stay in step with the @BindView
 * fields declared in ViewHodlerChild.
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

public class BoarOpterationAdapter$ViewHodlerChild_ViewBinding implements Unbinder {
  private BoarOpterationAdapter.ViewHodlerChild target;

  @UiThread
  public BoarOpterationAdapter$ViewHodlerChild_ViewBinding(BoarOpterationAdapter.ViewHodlerChild target,
      View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another class fails here.
    // Otherwise the field would stay null and break later in getChildView.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title01, "field 'tvTitle01'", TextView.class);
    target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'tvTitle02'", TextView.class);
    target.tvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title03, "field 'tvTitle03'", TextView.class);
    target.tvTitle04 = Utils.findRequiredViewAsType(source, R.id.tv_title04, "field 'tvTitle04'", TextView.class);
    target.tvCenter1 = Utils.findRequiredViewAsType(source, R.id.tv_center1, "field 'tvCenter1'", TextView.class);
    target.tvCenter2 = Utils.findRequiredViewAsType(source, R.id.tv_center2, "field 'tvCenter2'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llstartTitle = Utils.findRequiredViewAsType(source, R.id.ll_start_title, "field 'llstartTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOpterationAdapter.ViewHodlerChild target = this.target;
    // target is cleared before the fields, so a second unbind() throws and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle01 = null;
    target.tvTitle02 = null;
    target.tvTitle03 = null;
    target.tvTitle04 = null;
    target.tvCenter1 = null;
    target.tvCenter2 = null;
    target.tvRight = null;
    target.llstartTitle = null;
  }
}
