/*
 * Binds the three text views of a BoarEliminateAdapter2 row holder to an inflated row, and nulls
 * them in unbind. Both language layouts must carry these ids, or the required lookups throw.
 * unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarEliminateAdapter2$ViewHodler_ViewBinding implements Unbinder {
  private BoarEliminateAdapter2.ViewHodler target;

  @UiThread
  public BoarEliminateAdapter2$ViewHodler_ViewBinding(BoarEliminateAdapter2.ViewHodler target,
      View source) {
    this.target = target;

    target.tvBoar01 = Utils.findRequiredViewAsType(source, R.id.tv_boar01, "field 'tvBoar01'", TextView.class);
    target.tvBoar02 = Utils.findRequiredViewAsType(source, R.id.tv_boar02, "field 'tvBoar02'", TextView.class);
    target.tvBoar03 = Utils.findRequiredViewAsType(source, R.id.tv_boar03, "field 'tvBoar03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarEliminateAdapter2.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoar01 = null;
    target.tvBoar02 = null;
    target.tvBoar03 = null;
  }
}
