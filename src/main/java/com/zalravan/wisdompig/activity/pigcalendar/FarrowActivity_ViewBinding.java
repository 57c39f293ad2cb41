package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

/**
 * Finds FarrowActivity's lv_farrow XListView and iv_null ViewStub by id and stores them in its
 * fields, failing through Utils.findRequiredViewAsType when a view is absent or of the wrong type.
 * unbind clears both fields and may run only once.
 */
public class FarrowActivity_ViewBinding implements Unbinder {
  private FarrowActivity target;

  @UiThread
  public FarrowActivity_ViewBinding(FarrowActivity target) {
    // Searches the window's decor view, which requires the activity's layout to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarrowActivity_ViewBinding(FarrowActivity target, View source) {
    this.target = target;

    target.lvFarrow = Utils.findRequiredViewAsType(source, R.id.lv_farrow, "field 'lvFarrow'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarrowActivity target = this.target;
    // Calling unbind twice throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFarrow = null;
    target.ivNull = null;
  }
}
