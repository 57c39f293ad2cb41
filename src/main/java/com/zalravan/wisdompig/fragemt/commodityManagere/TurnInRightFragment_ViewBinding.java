/*
 * Looks up TurnInRightFragment's list view and empty-view stub by id in the inflated view and
 * stores them in the fragment's fields. unbind clears both fields, and a second unbind call fails.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class TurnInRightFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TurnInRightFragment target;

  @UiThread
  public TurnInRightFragment_ViewBinding(TurnInRightFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.lvTurnIn = Utils.findRequiredViewAsType(source, R.id.lv_turn_in, "field 'lvTurnIn'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnInRightFragment target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTurnIn = null;
    target.ivNull = null;
  }
}
