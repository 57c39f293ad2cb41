/*
 * Binds four views of a PsyActivity layout into the activity's fields and clears them again on
 * unbind. Every lookup is required, so a layout without one of these ids fails at bind time with
 * an exception naming the field.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class PsyActivity_ViewBinding implements Unbinder {
  private PsyActivity target;

  @UiThread
  public PsyActivity_ViewBinding(PsyActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // whole inflated content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsyActivity_ViewBinding(PsyActivity target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.mRlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'mRlChart'", RelativeLayout.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws instead of repeating.
    this.target = null;

    target.table = null;
    target.ivNull = null;
    target.mRlChart = null;
    target.tvRed = null;
  }
}
