/*
 * Sets the fragment's suckingListView and ivNull from the views with ids sucking_listView and
 * iv_null in the layout passed to ButterKnife.bind. It fails at once if either view is missing or
 * has another type. unbind nulls both fields so the fragment no longer holds the views.
 */
package com.zalravan.wisdompig.fragemt.immuneManager;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class NormalImmuneInputFragments_ViewBinding implements Unbinder {
  private NormalImmuneInputFragments target;

  @UiThread
  public NormalImmuneInputFragments_ViewBinding(NormalImmuneInputFragments target, View source) {
    this.target = target;

    target.suckingListView = Utils.findRequiredViewAsType(source, R.id.sucking_listView, "field 'suckingListView'", XListView.class);
    // ivNull is held as a ViewStub; making a stub visible inflates its layout the first time.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalImmuneInputFragments target = this.target;
    // unbind may run only once, because target is nulled on the first call and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suckingListView = null;
    target.ivNull = null;
  }
}
