/*
 * Attaches the list and the empty-state ViewStub of the breeding-history layout to
 * BreedInputRightFragment. It fails at once if either id is missing or has another type.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BreedInputRightFragment_ViewBinding implements Unbinder {
  private BreedInputRightFragment target;

  @UiThread
  public BreedInputRightFragment_ViewBinding(BreedInputRightFragment target, View source) {
    this.target = target;

    target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_breed, "field 'lvBreed'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedInputRightFragment target = this.target;
    // A second unbind throws, because target is nulled first. Afterwards the fragment holds
    // neither view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBreed = null;
    target.ivNull = null;
  }
}
