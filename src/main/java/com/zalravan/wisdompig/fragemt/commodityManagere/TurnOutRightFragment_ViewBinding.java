/*
 * Binds the list view and the empty-state ViewStub of TurnOutRightFragment from the inflated root,
 * and throws if either id is missing or holds another type. unbind nulls both fields and throws
 * IllegalStateException if the bindings were already cleared.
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

public class TurnOutRightFragment_ViewBinding implements Unbinder {
  private TurnOutRightFragment target;

  @UiThread
  public TurnOutRightFragment_ViewBinding(TurnOutRightFragment target, View source) {
    this.target = target;

    target.lvTurnOut = Utils.findRequiredViewAsType(source, R.id.lv_turn_out, "field 'lvTurnOut'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOutRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTurnOut = null;
    target.ivNull = null;
  }
}
