/*
 * Binds the comment list view to CirleCommentActivity.lvComment, searching the window's decor view
 * by default and throwing if lv_comment is missing; unbind clears the field and throws if called a
 * second time.
 */
package com.zalravan.wisdompig.activity.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class CirleCommentActivity_ViewBinding implements Unbinder {
  private CirleCommentActivity target;

  @UiThread
  public CirleCommentActivity_ViewBinding(CirleCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirleCommentActivity_ViewBinding(CirleCommentActivity target, View source) {
    this.target = target;

    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirleCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.lvComment = null;
  }
}
