/*
 * Binds the boar manager screen's view fields on the activity by looking up each id in a root view
 * and casting it to the field's declared type, then clears them on unbind. The one-argument
 * constructor passes the window's decor view as the root, so every id must exist somewhere in the
 * activity's content. A lookup fails as soon as an id is missing or its view has the wrong type.
 * unbind nulls the same eight fields and can run only once per binding.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BoarManagerActivity_ViewBinding implements Unbinder {
  private BoarManagerActivity target;

  @UiThread
  public BoarManagerActivity_ViewBinding(BoarManagerActivity target) {
    // Searches the whole window, so this must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarManagerActivity_ViewBinding(BoarManagerActivity target, View source) {
    this.target = target;

    // Every lookup below runs in order, so a missing id stops binding there and leaves the later
    // fields unset.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.lvBoar = Utils.findRequiredViewAsType(source, R.id.lv_boar, "field 'lvBoar'", XListView.class);
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    target.fl_right = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'fl_right'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarManagerActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvFilter = null;
    target.lvBoar = null;
    target.lvLeft = null;
    target.llTwo = null;
    target.ivSearch = null;
    target.ivNull = null;
    target.fl_right = null;
  }
}
