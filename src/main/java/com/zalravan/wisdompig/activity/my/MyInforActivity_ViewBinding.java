/*
 * Links each view field of MyInforActivity to the view with its id when the binding is built, and
 * sets all those fields back to null on unbind.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MyInforActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private MyInforActivity target;

  @UiThread
  public MyInforActivity_ViewBinding(MyInforActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInforActivity_ViewBinding(MyInforActivity target, View source) {
    this.target = target;

    // Throws when no view has this id or it is not of the given type; the quoted field name is
    // used in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_gv_add, "field 'ivHead'", ImageView.class);
    target.llMy02 = Utils.findRequiredViewAsType(source, R.id.ll_my02, "field 'llMy02'", LinearLayout.class);
    target.llMy03 = Utils.findRequiredViewAsType(source, R.id.ll_my03, "field 'llMy03'", LinearLayout.class);
    target.llMy06 = Utils.findRequiredViewAsType(source, R.id.ll_my06, "field 'llMy06'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.llMy07 = Utils.findRequiredViewAsType(source, R.id.ll_my07, "field 'llMy07'", LinearLayout.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.llMy08 = Utils.findRequiredViewAsType(source, R.id.ll_my08, "field 'llMy08'", LinearLayout.class);
    target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
    target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInforActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are unbound.
    target.ivHead = null;
    target.llMy02 = null;
    target.llMy03 = null;
    target.llMy06 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddr = null;
    target.tvInvitation = null;
    target.llMy07 = null;
    target.tvBind = null;
    target.llMy08 = null;
    target.tvLine02 = null;
    target.tvLine01 = null;
  }
}
