/*
 * Attaches the variety list and the empty-state stub of AddPigVarietActivity's layout to its
 * fields, and clears them in unbind. Each lookup requires the view to exist with the given type.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddPigVarietActivity_ViewBinding implements Unbinder {
  private AddPigVarietActivity target;

  @UiThread
  public AddPigVarietActivity_ViewBinding(AddPigVarietActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPigVarietActivity_ViewBinding(AddPigVarietActivity target, View source) {
    this.target = target;

    target.lvAddVariet = Utils.findRequiredViewAsType(source, R.id.lv_add_variet, "field 'lvAddVariet'", ListView.class);
    // iv_null is held as a ViewStub, so the empty state is shown through this stub's visibility.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPigVarietActivity target = this.target;
    // Nulling target after the check turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddVariet = null;
    target.ivNull = null;
  }
}
