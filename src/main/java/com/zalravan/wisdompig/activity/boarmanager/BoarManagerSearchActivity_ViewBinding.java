/*
 * Binds the search screen's six view fields by looking up each id in a root view and casting it to
 * the field type, then clears the fields on unbind. Here et_search is bound as an EditText, which
 * the activity needs for its editor action listener. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. A missing id or wrong type stops
 * binding, and unbind may run once only.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BoarManagerSearchActivity_ViewBinding implements Unbinder {
  private BoarManagerSearchActivity target;

  @UiThread
  public BoarManagerSearchActivity_ViewBinding(BoarManagerSearchActivity target) {
    // The decor view covers the whole window, so views from the activity's layout are all found
    // here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarManagerSearchActivity_ViewBinding(BoarManagerSearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvBoar = Utils.findRequiredViewAsType(source, R.id.lv_boar, "field 'lvBoar'", XListView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarManagerSearchActivity target = this.target;
    // Clearing `target` first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvBoar = null;
    target.llTwo = null;
    target.ivSearch = null;
    target.ivNull = null;
    target.tvSearch = null;
  }
}
