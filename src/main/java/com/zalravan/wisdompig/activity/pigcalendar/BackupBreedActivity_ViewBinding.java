/*
 * Binds the activity's list and placeholder views to its fields, and clears those fields again on
 * unbind.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BackupBreedActivity_ViewBinding implements Unbinder {
  private BackupBreedActivity target;

  /**
   * Looks the views up under the activity window's decor view, so setContentView has to run first
   * or the required lookups fail.
   */
  @UiThread
  public BackupBreedActivity_ViewBinding(BackupBreedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupBreedActivity_ViewBinding(BackupBreedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.lvBackup = Utils.findRequiredViewAsType(source, R.id.lv_backup, "field 'lvBackup'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupBreedActivity target = this.target;
    // Unbinding works only once: a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.lvBackup = null;
    target.ivNull = null;
  }
}
