/*
 * Binds MyFragment's views for ButterKnife. The constructor looks up all twelve @BindView views in
 * the inflated source and assigns them straight into the fragment's package-visible fields. unbind
 * nulls each of those fields along with its own target reference. Any field added to MyFragment
 * with @BindView needs a matching lookup and a matching null here. Without the lookup the field
 * stays unset; without the null it keeps holding its view after unbind.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    // Each lookup names its field in the message, so a view that is missing from fragment_my or
    // has the wrong type reports which field failed.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", LinearLayout.class);
    target.llMy01 = Utils.findRequiredViewAsType(source, R.id.ll_my01, "field 'llMy01'", LinearLayout.class);
    target.llMy02 = Utils.findRequiredViewAsType(source, R.id.ll_my02, "field 'llMy02'", LinearLayout.class);
    target.llMy04 = Utils.findRequiredViewAsType(source, R.id.ll_my04, "field 'llMy04'", LinearLayout.class);
    target.llMy05 = Utils.findRequiredViewAsType(source, R.id.ll_my05, "field 'llMy05'", LinearLayout.class);
    target.llMy06 = Utils.findRequiredViewAsType(source, R.id.ll_my06, "field 'llMy06'", LinearLayout.class);
    target.llMy07 = Utils.findRequiredViewAsType(source, R.id.ll_my07, "field 'llMy07'", LinearLayout.class);
    target.llMyChenage = Utils.findRequiredViewAsType(source, R.id.ll_my_chenage, "field 'llMyChenage'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // unbind works once per binder; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields makes any repeated call fail at the check above
    // instead of reaching the fragment again.
    this.target = null;

    target.tvName = null;
    target.ivLogo = null;
    target.tvPhone = null;
    target.rl01 = null;
    target.llMy01 = null;
    target.llMy02 = null;
    target.llMy04 = null;
    target.llMy05 = null;
    target.llMy06 = null;
    target.llMy07 = null;
    target.llMyChenage = null;
    target.ivHead = null;
  }
}
