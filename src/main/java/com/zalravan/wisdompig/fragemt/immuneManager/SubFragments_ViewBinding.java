/*
 * Sets SubFragments' suckingListView and ivNull from the views with ids sucking_listView and
 * iv_null in the layout passed to ButterKnife.bind. It fails at once if either view is absent or
 * has another type, and unbind clears both fields.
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

public class SubFragments_ViewBinding implements Unbinder {
  private SubFragments target;

  @UiThread
  public SubFragments_ViewBinding(SubFragments target, View source) {
    this.target = target;

    target.suckingListView = Utils.findRequiredViewAsType(source, R.id.sucking_listView, "field 'suckingListView'", XListView.class);
    // ivNull stays a ViewStub field; making it visible inflates the stub's layout the first time.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubFragments target = this.target;
    // target is nulled on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suckingListView = null;
    target.ivNull = null;
  }
}
