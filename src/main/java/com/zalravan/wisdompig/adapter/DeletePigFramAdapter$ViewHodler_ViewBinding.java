/*
 * Binds the recovery and thorough-delete layouts, the head image, and the name and address text
 * views of a deleted-farm row into a DeletePigFramAdapter.ViewHodler. unbind nulls the same five
 * fields and the held target.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class DeletePigFramAdapter$ViewHodler_ViewBinding implements Unbinder {
  private DeletePigFramAdapter.ViewHodler target;

  @UiThread
  public DeletePigFramAdapter$ViewHodler_ViewBinding(DeletePigFramAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup checks the view type given last, so ll_recovery must be a LinearLayout and
    // iv_fream_head an ImageView. Otherwise, an error names the quoted field.
    target.llRecovery = Utils.findRequiredViewAsType(source, R.id.ll_recovery, "field 'llRecovery'", LinearLayout.class);
    target.llThoroughDelete = Utils.findRequiredViewAsType(source, R.id.ll_thorough_delete, "field 'llThoroughDelete'", LinearLayout.class);
    target.ivFreamHead = Utils.findRequiredViewAsType(source, R.id.iv_fream_head, "field 'ivFreamHead'", ImageView.class);
    target.tvFramName = Utils.findRequiredViewAsType(source, R.id.tv_fream_name, "field 'tvFramName'", TextView.class);
    target.tvFreamAddr = Utils.findRequiredViewAsType(source, R.id.tv_fream_addr, "field 'tvFreamAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePigFramAdapter.ViewHodler target = this.target;
    // Throws on a second unbind, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecovery = null;
    target.llThoroughDelete = null;
    target.ivFreamHead = null;
    target.tvFramName = null;
    target.tvFreamAddr = null;
  }
}
