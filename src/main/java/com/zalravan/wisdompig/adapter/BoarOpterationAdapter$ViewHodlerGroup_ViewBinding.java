/*
 * Binds the title text and arrow image of a BoarOpterationAdapter group row into its
 * ViewHodlerGroup, and nulls them again in unbind().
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

public class BoarOpterationAdapter$ViewHodlerGroup_ViewBinding implements Unbinder {
  private BoarOpterationAdapter.ViewHodlerGroup target;

  @UiThread
  public BoarOpterationAdapter$ViewHodlerGroup_ViewBinding(BoarOpterationAdapter.ViewHodlerGroup target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // indictor is the arrow that getGroupView rotates, and it must be an ImageView or the required
    // lookup fails.
    target.indictor = Utils.findRequiredViewAsType(source, R.id.indictor, "field 'indictor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarOpterationAdapter.ViewHodlerGroup target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indictor = null;
  }
}
