/*
 * Connects the fragment's suckingListView field to the view with id sucking_listView in the layout
 * passed to ButterKnife.bind, and clears that field on unbind.
 */
package com.zalravan.wisdompig.fragemt.immuneManager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class ImmuneEventLookFragments_ViewBinding implements Unbinder {
  private ImmuneEventLookFragments target;

  @UiThread
  public ImmuneEventLookFragments_ViewBinding(ImmuneEventLookFragments target, View source) {
    this.target = target;

    // The call fails at once if source holds no view with that id or the view is not an XListView,
    // and names the field in the error.
    target.suckingListView = Utils.findRequiredViewAsType(source, R.id.sucking_listView, "field 'suckingListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmuneEventLookFragments target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suckingListView = null;
  }
}
