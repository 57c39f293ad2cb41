/*
 * Butter Knife binder for WeanedGirlActivity. The constructor finds the XListView and the empty
 * ViewStub under a root view and stores them in the activity's fields. unbind sets them back to
 * null and rejects a second call.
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

public class WeanedGirlActivity_ViewBinding implements Unbinder {
  private WeanedGirlActivity target;

  @UiThread
  public WeanedGirlActivity_ViewBinding(WeanedGirlActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeanedGirlActivity_ViewBinding(WeanedGirlActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the field text appears in the error.
    target.lvWeanedGirl = Utils.findRequiredViewAsType(source, R.id.lv_weaned_girl, "field 'lvWeanedGirl'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeanedGirlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared on the first unbind, so any later unbind throws.
    this.target = null;

    target.lvWeanedGirl = null;
    target.ivNull = null;
  }
}
