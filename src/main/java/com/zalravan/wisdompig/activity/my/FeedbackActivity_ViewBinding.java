/*
 * Connects FeedbackActivity's fields to the views in its layout. Clicks on the three category tags
 * and the submit button are routed to onViewClicked through debouncing listeners. The constructor
 * finds every view, and Utils fails the lookup if one is missing. It keeps the four clickable
 * views so unbind can detach their listeners and drop all references; calling unbind a second time
 * throws.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.PhotoView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private FeedbackActivity target;

  private View feed01View;

  private View feed02View;

  private View feed03View;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast into the target field, kept for unbind and given a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_feed01, "field 'tvFeed01' and method 'onViewClicked'");
    target.tvFeed01 = Utils.castView(view, R.id.tv_feed01, "field 'tvFeed01'", TextView.class);
    feed01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed02, "field 'tvFeed02' and method 'onViewClicked'");
    target.tvFeed02 = Utils.castView(view, R.id.tv_feed02, "field 'tvFeed02'", TextView.class);
    feed02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed03, "field 'tvFeed03' and method 'onViewClicked'");
    target.tvFeed03 = Utils.castView(view, R.id.tv_feed03, "field 'tvFeed03'", TextView.class);
    feed03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The PhotoView and EditText get no listener, so they are not kept for unbind.
    target.fiveView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'fiveView'", PhotoView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeed01 = null;
    target.tvFeed02 = null;
    target.tvFeed03 = null;
    target.fiveView = null;
    target.editText = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer call back into the released activity.
    feed01View.setOnClickListener(null);
    feed01View = null;
    feed02View.setOnClickListener(null);
    feed02View = null;
    feed03View.setOnClickListener(null);
    feed03View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
