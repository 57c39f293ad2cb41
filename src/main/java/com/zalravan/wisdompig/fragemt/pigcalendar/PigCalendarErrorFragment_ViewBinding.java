/*
 * Binds PigCalendarErrorFragment's lvToday field to the R.id.lv_today ListView when constructed,
 * and sets it back to null in unbind. Because unbind also clears target, a second unbind call
 * throws IllegalStateException.
 */
package com.zalravan.wisdompig.fragemt.pigcalendar;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigCalendarErrorFragment_ViewBinding implements Unbinder {
  private PigCalendarErrorFragment target;

  @UiThread
  public PigCalendarErrorFragment_ViewBinding(PigCalendarErrorFragment target, View source) {
    this.target = target;

    // Being a required binding, this fails with an exception if the layout has no lv_today view or
    // that view is not a ListView.
    target.lvToday = Utils.findRequiredViewAsType(source, R.id.lv_today, "field 'lvToday'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigCalendarErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvToday = null;
  }
}
