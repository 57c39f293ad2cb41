/*
 * Connects a BackupBreedAdapter.ViewHodler to its row's five text views (ear number title,
 * location, variety, gestational age and age in days) and clears them on unbind, which may run
 * only once per binding.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BackupBreedAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BackupBreedAdapter.ViewHodler target;

  @UiThread
  public BackupBreedAdapter$ViewHodler_ViewBinding(BackupBreedAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row lacks the id or holds a view
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupBreedAdapter.ViewHodler target = this.target;
    // Unbind nulls the target, so calling it again stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHome = null;
    target.tvVariety = null;
    target.tvAge = null;
    target.tvBirth = null;
  }
}
