/*
 * Connects the three status TextViews of one temperature-history row to
 * TemperatureWarmAdapter.ViewHodler by id, and nulls them on unbind.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TemperatureWarmAdapter$ViewHodler_ViewBinding implements Unbinder {
  private TemperatureWarmAdapter.ViewHodler target;

  @UiThread
  public TemperatureWarmAdapter$ViewHodler_ViewBinding(TemperatureWarmAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // In TemperatureWarmAdapter, 01 receives the record time, 02 the temperature and 03 the
    // humidity.
    target.tvGirlStatus01 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status01, "field 'tvGirlStatus01'", TextView.class);
    target.tvGirlStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status02, "field 'tvGirlStatus02'", TextView.class);
    target.tvGirlStatus03 = Utils.findRequiredViewAsType(source, R.id.tv_girl_status03, "field 'tvGirlStatus03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureWarmAdapter.ViewHodler target = this.target;
    // target is read into a local and the field cleared first, so the nulling below still works
    // while a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGirlStatus01 = null;
    target.tvGirlStatus02 = null;
    target.tvGirlStatus03 = null;
  }
}
