/*
 * Connects a CircleLeftFragment's views to its fields and sends clicks from eight views to the
 * fragment's single onViewClicked method, acting as a ButterKnife Unbinder. The constructor looks
 * up each required view by resource id in source and casts it to the field's type before storing
 * it on the target. For clickable views it also keeps a private reference so unbind can detach the
 * listener later. unbind clears the target's view fields and every listener, and a second call
 * throws IllegalStateException.
 */
package com.zalravan.wisdompig.fragemt.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class CircleLeftFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and doubles as the already-unbound flag: null means the
   * bindings were cleared.
   */
  private CircleLeftFragment target;

  /**
   * Each of these ClickView fields keeps the exact view a listener was attached to, because unbind
   * still needs it after the target's fields are nulled.
   */
  private View tvScreen01ClickView;

  private View tvScreen02ClickView;

  private View tvScreen03ClickView;

  private View tv01ClickView;

  private View tv02ClickView;

  private View tv03ClickView;

  private View tvScreen04ClickView;

  private View ivReleaseClickView;

  @UiThread
  public CircleLeftFragment_ViewBinding(final CircleLeftFragment target, View source) {
    this.target = target;

    View view;
    target.xl = Utils.findRequiredViewAsType(source, R.id.xl, "field 'xl'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_screen01, "field 'tvScreen01' and method 'onViewClicked'");
    target.tvScreen01 = Utils.castView(view, R.id.tv_screen01, "field 'tvScreen01'", TextView.class);
    tvScreen01ClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen02, "field 'tvScreen02' and method 'onViewClicked'");
    target.tvScreen02 = Utils.castView(view, R.id.tv_screen02, "field 'tvScreen02'", TextView.class);
    tvScreen02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen03, "field 'tvScreen03' and method 'onViewClicked'");
    target.tvScreen03 = Utils.castView(view, R.id.tv_screen03, "field 'tvScreen03'", TextView.class);
    tvScreen03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_01 id is stored in the TextView field tv01, so castView fails at bind time unless the
    // layout's view at that id is a TextView.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'tv01' and method 'onViewClicked'");
    target.tv01 = Utils.castView(view, R.id.iv_01, "field 'tv01'", TextView.class);
    tv01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "field 'tv02' and method 'onViewClicked'");
    target.tv02 = Utils.castView(view, R.id.iv_02, "field 'tv02'", TextView.class);
    tv02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_03, "field 'tv03' and method 'onViewClicked'");
    target.tv03 = Utils.castView(view, R.id.iv_03, "field 'tv03'", TextView.class);
    tv03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen04, "field 'tvScreen04' and method 'onViewClicked'");
    target.tvScreen04 = Utils.castView(view, R.id.tv_screen04, "field 'tvScreen04'", TextView.class);
    tvScreen04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a field; it has no click binding.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The iv_release view has a click binding but no field on the fragment, so ivReleaseClickView
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onViewClicked'");
    ivReleaseClickView = view;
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
    // The target is copied to a local and the field is nulled first, so a repeated call reaches
    // the null check and throws instead of clearing twice.
    CircleLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xl = null;
    target.ivNull = null;
    target.tvScreen01 = null;
    target.tvScreen02 = null;
    target.tvScreen03 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tvScreen04 = null;
    target.llBottom = null;

    // The listeners are removed because each anonymous listener captures the fragment, and a view
    // outliving the fragment would otherwise keep it reachable.
    tvScreen01ClickView.setOnClickListener(null);
    tvScreen01ClickView = null;
    tvScreen02ClickView.setOnClickListener(null);
    tvScreen02ClickView = null;
    tvScreen03ClickView.setOnClickListener(null);
    tvScreen03ClickView = null;
    tv01ClickView.setOnClickListener(null);
    tv01ClickView = null;
    tv02ClickView.setOnClickListener(null);
    tv02ClickView = null;
    tv03ClickView.setOnClickListener(null);
    tv03ClickView = null;
    tvScreen04ClickView.setOnClickListener(null);
    tvScreen04ClickView = null;
    ivReleaseClickView.setOnClickListener(null);
    ivReleaseClickView = null;
  }
}
