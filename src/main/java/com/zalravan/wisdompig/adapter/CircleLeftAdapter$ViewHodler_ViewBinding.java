/*
 * Wires each widget of a circle-feed row to its field on CircleLeftAdapter.ViewHodler, and can
 * later clear those fields again. The constructor looks up twenty views by id inside the inflated
 * row and stores each one on the holder. unbind drops the holder and sets the same twenty fields
 * back to null. unbind works once per binding: a second call finds no target and throws.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CircleLeftAdapter$ViewHodler_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind clears it, and its null state is how unbind
   * detects a repeated call.
   */
  private CircleLeftAdapter.ViewHodler target;

  @UiThread
  public CircleLeftAdapter$ViewHodler_ViewBinding(CircleLeftAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the type differs, the call throws, and the quoted field text names the field in
    // that error.
    target.tvIndext = Utils.findRequiredViewAsType(source, R.id.tv_indext, "field 'tvIndext'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv04'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    // The iv_comment view is cast to CheckBox, matching the declared type of ivComment, so the
    // layout must put a CheckBox under that id.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", CheckBox.class);
    target.tvFabulousNum = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tvFabulousNum'", TextView.class);
    target.llFabulous = Utils.findRequiredViewAsType(source, R.id.ll_fabulous, "field 'llFabulous'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLeftAdapter.ViewHodler target = this.target;
    // A second call fails here because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder once unbinding has
    // started.
    this.target = null;

    // Nulling every view field lets the row's views be released even while the holder object
    // itself is still referenced.
    target.tvIndext = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContext = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
    target.llImg = null;
    target.tvAddr = null;
    target.tvLine = null;
    target.tvLookNum = null;
    target.llLook = null;
    target.ivComment = null;
    target.tvFabulousNum = null;
    target.llFabulous = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.ll = null;
  }
}
