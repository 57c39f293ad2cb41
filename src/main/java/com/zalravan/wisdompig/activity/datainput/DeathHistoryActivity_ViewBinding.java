/*
 * Connects DeathHistoryActivity's view fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * fills each field from the given root view. unbind sets the fields to null and allows only one
 * call per binding.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class DeathHistoryActivity_ViewBinding implements Unbinder {
  private DeathHistoryActivity target;

  @UiThread
  public DeathHistoryActivity_ViewBinding(DeathHistoryActivity target) {
    // Uses the activity's whole window as the root to search, so the layout has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeathHistoryActivity_ViewBinding(DeathHistoryActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given id and type; the quoted field name is
    // only used in the error message.
    target.lvBreed = Utils.findRequiredViewAsType(source, R.id.lv_breed, "field 'lvBreed'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeathHistoryActivity target = this.target;
    // A second unbind fails here, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBreed = null;
    target.ivNull = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivSearch = null;
  }
}
