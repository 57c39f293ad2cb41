/*
 * Looks up the list and the empty-state ViewStub of a ChildbirthInputRightFragment by id and
 * stores them on the fragment, throwing if either is missing or of another type. unbind clears
 * both fields and throws if called a second time.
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

public class ChildbirthInputRightFragment_ViewBinding implements Unbinder {
  private ChildbirthInputRightFragment target;

  @UiThread
  public ChildbirthInputRightFragment_ViewBinding(ChildbirthInputRightFragment target, View source) {
    this.target = target;

    target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_childbirth, "field 'lvBreed'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildbirthInputRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBreed = null;
    target.ivNull = null;
  }
}
