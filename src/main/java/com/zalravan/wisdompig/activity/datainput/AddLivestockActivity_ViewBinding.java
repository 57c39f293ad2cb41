/*
 * Attaches the views of AddLivestockActivity's layout to that activity's fields and clears them in
 * unbind. The one-argument constructor searches the activity window's decor view. Each view is
 * required to exist with the given type, and the quoted field name identifies it when the lookup
 * fails.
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

public class AddLivestockActivity_ViewBinding implements Unbinder {
  private AddLivestockActivity target;

  @UiThread
  public AddLivestockActivity_ViewBinding(AddLivestockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLivestockActivity_ViewBinding(AddLivestockActivity target, View source) {
    this.target = target;

    // The view with id lv_add_livestock must be an XListView or a subclass of it, otherwise the
    // lookup fails.
    target.lvAddLivestock = Utils.findRequiredViewAsType(source, R.id.lv_add_livestock, "field 'lvAddLivestock'", XListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLivestockActivity target = this.target;
    // Clearing target after the null check lets a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddLivestock = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivSearch = null;
    target.ivNull = null;
  }
}
