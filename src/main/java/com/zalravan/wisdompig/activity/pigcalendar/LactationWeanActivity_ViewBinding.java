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
 * Finds LactationWeanActivity's lv_lactation_wean XListView and iv_null ViewStub by id and sets
 * its fields, with Utils.findRequiredViewAsType failing on a missing view or a type mismatch.
 * unbind nulls both fields and is allowed only once per binding.
 */
public class LactationWeanActivity_ViewBinding implements Unbinder {
  private LactationWeanActivity target;

  @UiThread
  public LactationWeanActivity_ViewBinding(LactationWeanActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LactationWeanActivity_ViewBinding(LactationWeanActivity target, View source) {
    this.target = target;

    target.lvLactationWean = Utils.findRequiredViewAsType(source, R.id.lv_lactation_wean, "field 'lvLactationWean'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LactationWeanActivity target = this.target;
    // target is nulled by the first unbind, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLactationWean = null;
    target.ivNull = null;
  }
}
