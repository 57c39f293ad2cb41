/*
 * Connects LivePlayActivity to its layout: it finds the surface, panel and sensor views by id,
 * stores them in the activity's package-visible fields, and routes clicks on tv_left and fl to
 * onViewClicked. The click listeners are DebouncingOnClickListener instances, which drop clicks
 * that follow one another too closely. unbind reverses all of this and can run only once.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  private View tvLeftView;
  private View flView;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mPreview'", SurfaceView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvTemperature2 = Utils.findRequiredViewAsType(source, R.id.tv_temperature2, "field 'tvTemperature2'", TextView.class);
    target.tvHumidity2 = Utils.findRequiredViewAsType(source, R.id.tv_humidity2, "field 'tvHumidity2'", TextView.class);
    target.tvLight2 = Utils.findRequiredViewAsType(source, R.id.tv_light2, "field 'tvLight2'", TextView.class);
    target.tvNh2 = Utils.findRequiredViewAsType(source, R.id.tv_nh2, "field 'tvNh2'", TextView.class);
    target.hudView2 = Utils.findRequiredViewAsType(source, R.id.hud_view2, "field 'hudView2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from the same view later.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl, "method 'onViewClicked'");
    flView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.ll = null;
    target.tvTemperature2 = null;
    target.tvHumidity2 = null;
    target.tvLight2 = null;
    target.tvNh2 = null;
    target.hudView2 = null;

    // Removing the listeners drops their reference to the activity held through target.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    flView.setOnClickListener(null);
    flView = null;
  }
}
