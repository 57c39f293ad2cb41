/*
 * Binds FeedRightFragment's history list and its empty-state stub by id and nulls both on unbind;
 * a second unbind throws.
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

public class FeedRightFragment_ViewBinding implements Unbinder {
  private FeedRightFragment target;

  @UiThread
  public FeedRightFragment_ViewBinding(FeedRightFragment target, View source) {
    this.target = target;

    target.lvTurnIn = Utils.findRequiredViewAsType(source, R.id.lv_turn_in, "field 'lvTurnIn'", ListView.class);
    // The empty placeholder is looked up as a ViewStub, and the fragment only toggles its
    // visibility.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTurnIn = null;
    target.ivNull = null;
  }
}
