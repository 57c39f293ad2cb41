/*
 * Attaches the views of AddHomesActivity's layout to that activity's fields and clears them again
 * in unbind. The one-argument constructor looks the views up under the activity window's decor
 * view, and the two-argument constructor accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has a different type;
 * the quoted field name labels that failure. unbind works once per binding.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddHomesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, so a second unbind can be
   * detected.
   */
  private AddHomesActivity target;

  @UiThread
  public AddHomesActivity_ViewBinding(AddHomesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomesActivity_ViewBinding(AddHomesActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.lvLol = Utils.findRequiredViewAsType(source, R.id.lv_lol, "field 'lvLol'", ListView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // iv_null is held as a ViewStub, so the screen's empty-state view is shown or hidden through
    // this stub's visibility.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHomesActivity target = this.target;
    // Reading target into a local first and then clearing the field makes a repeated unbind throw
    // instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.ivSearch = null;
    target.lvLol = null;
    target.llTitle = null;
    target.textTitle = null;
    target.ivNull = null;
  }
}
