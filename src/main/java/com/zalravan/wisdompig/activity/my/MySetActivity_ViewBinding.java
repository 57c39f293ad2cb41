/*
 * ButterKnife view binding for MySetActivity, reached through ButterKnife.bind(this) in initView.
 * It looks up the view for each bound field by id in a root view and assigns it, and unbind clears
 * those fields again.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MySetActivity_ViewBinding implements Unbinder {
  private MySetActivity target;

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // initView does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string names the field in that message.
    target.llSet01 = Utils.findRequiredViewAsType(source, R.id.ll_set01, "field 'llSet01'", LinearLayout.class);
    target.llSet04 = Utils.findRequiredViewAsType(source, R.id.ll_set04, "field 'llSet04'", LinearLayout.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    target.llSet02 = Utils.findRequiredViewAsType(source, R.id.ll_set02, "field 'llSet02'", LinearLayout.class);
    target.llSet03 = Utils.findRequiredViewAsType(source, R.id.ll_set03, "field 'llSet03'", LinearLayout.class);
    target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.llSelectNew = Utils.findRequiredViewAsType(source, R.id.ll_select_new, "field 'llSelectNew'", RelativeLayout.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.stSwtich = Utils.findRequiredViewAsType(source, R.id.st_swtich, "field 'stSwtich'", Switch.class);
    target.stLanguage = Utils.findRequiredViewAsType(source, R.id.st_language, "field 'stLanguage'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.llSet01 = null;
    target.llSet04 = null;
    target.pbLoad = null;
    target.llSet02 = null;
    target.llSet03 = null;
    target.tvSumbit = null;
    target.tvVersionName = null;
    target.llSelectNew = null;
    target.point = null;
    target.stSwtich = null;
    target.stLanguage = null;
  }
}
