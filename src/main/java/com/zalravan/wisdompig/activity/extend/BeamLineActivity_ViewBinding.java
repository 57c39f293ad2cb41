/*
 * Binds BeamLineActivity's text views, WebView and history button by id, and sends history taps to
 * onViewClicked. unbind nulls every bound field and removes the one click listener; a second
 * unbind throws.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BeamLineActivity_ViewBinding implements Unbinder {
  private BeamLineActivity target;

  /**
   * Kept only so unbind can remove the history button's click listener.
   */
  private View view7f0904bc;

  @UiThread
  public BeamLineActivity_ViewBinding(BeamLineActivity target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeamLineActivity_ViewBinding(final BeamLineActivity target, View source) {
    this.target = target;

    View view;
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvHightBeam = Utils.findRequiredViewAsType(source, R.id.tv_hight_beam, "field 'tvHightBeam'", TextView.class);
    target.tvLowBeam = Utils.findRequiredViewAsType(source, R.id.tv_low_beam, "field 'tvLowBeam'", TextView.class);
    // The view with id tv_html must be a WebView, or the cast check throws.
    target.wbHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'wbHtml'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view7f0904bc = view;
    // A debounced click listener that passes taps to onViewClicked, where ButtonUtils applies a
    // second fast-click check.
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
    BeamLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvHightBeam = null;
    target.tvLowBeam = null;
    target.wbHtml = null;
    target.tvHistory = null;

    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
  }
}
