/*
 * Butter Knife binder for PigCalendarActivity. The constructor finds the two tabs, their two
 * underline views and the pager under a root view, and writes them into the activity's
 * package-private fields. unbind clears those fields and drops the activity, and a second call to
 * unbind is refused.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigCalendarActivity_ViewBinding implements Unbinder {
  private PigCalendarActivity target;

  @UiThread
  public PigCalendarActivity_ViewBinding(PigCalendarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as initView does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigCalendarActivity_ViewBinding(PigCalendarActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type. The
    // quoted field name is the text used in that error.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_commodity, "field 'tvToday'", TextView.class);
    target.tvLineCommodity = Utils.findRequiredViewAsType(source, R.id.tv_line_commodity, "field 'tvLineCommodity'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_fatten, "field 'tvError'", TextView.class);
    target.tvLineFatten = Utils.findRequiredViewAsType(source, R.id.tv_line_fatten, "field 'tvLineFatten'", TextView.class);
    target.vpPigCalendar = Utils.findRequiredViewAsType(source, R.id.vp_pig_calendar, "field 'vpPigCalendar'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigCalendarActivity target = this.target;
    // target is set to null on the first unbind, so calling it again throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvLineCommodity = null;
    target.tvError = null;
    target.tvLineFatten = null;
    target.vpPigCalendar = null;
  }
}
