/*
 * Binds the boar-out list and its placeholder to the activity's fields and clears them on unbind.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BoarOutActivity_ViewBinding implements Unbinder {
  private BoarOutActivity target;

  /**
   * Searches the activity window's decor view, so the activity's content view must be set
   * beforehand.
   */
  @UiThread
  public BoarOutActivity_ViewBinding(BoarOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarOutActivity_ViewBinding(BoarOutActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type.
    target.lvBoarOut = Utils.findRequiredViewAsType(source, R.id.lv_boar_out, "field 'lvBoarOut'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOutActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.lvBoarOut = null;
    target.ivNull = null;
  }
}
