/*
 * Binds the activity's top tab control, bottom bar and pager by view id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.BottomBar;
import com.zalravan.wisdompig.widget.TopControl;

public class BoarArchivesActivity_ViewBinding implements Unbinder {
  private BoarArchivesActivity target;

  @UiThread
  public BoarArchivesActivity_ViewBinding(BoarArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarArchivesActivity_ViewBinding(BoarArchivesActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: it fails with an error naming the field if the view is
    // missing or of another type.
    target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomBar.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarArchivesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopControl = null;
    target.bottom = null;
    target.vpHome = null;
  }
}
