/*
 * Wires the four widgets of a comment row (avatar, name, time and text) to
 * CircleLeftCommentAdapter.ViewHodler by view id. unbind clears them again, and a second unbind
 * throws because the target is already null.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CircleLeftCommentAdapter$ViewHodler_ViewBinding implements Unbinder {
  private CircleLeftCommentAdapter.ViewHodler target;

  @UiThread
  public CircleLeftCommentAdapter$ViewHodler_ViewBinding(CircleLeftCommentAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLeftCommentAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, which is what makes a repeated call fail at the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContext = null;
  }
}
