/*
 * Binds the boar update screen: fourteen view fields are looked up in a root view and cast to
 * their types, and five of those views also get click listeners that forward to
 * target.onViewClicked. Those five are submit, type_02, ll_home_numb, birth_time and ll_two, so
 * onViewClicked must tell them apart by view id. Each listener is a DebouncingOnClickListener,
 * which drops a click that arrives while an earlier one is still pending, so a double tap on
 * submit reaches the activity once. The clickable views are also kept in their own fields so
 * unbind can detach their listeners as well as nulling the activity's fields. A missing id or
 * wrong type stops binding, and unbind runs only once.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarUpdataActivity_ViewBinding implements Unbinder {
  private BoarUpdataActivity target;

  /**
   * Kept only so unbind can remove each view's click listener after the activity's fields are
   * cleared.
   */
  private View btSubmitView;
  private View type02View;
  private View dongLlView;
  private View birthTimeView;
  private View llTwoView;

  @UiThread
  public BoarUpdataActivity_ViewBinding(BoarUpdataActivity target) {
    // Searches the decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarUpdataActivity_ViewBinding(final BoarUpdataActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, then cast and given a
    // listener in separate steps.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which receives the clicked view to decide what to
        // do.
        target.onViewClicked(p0);
      }
    });
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_02, "field 'type02' and method 'onViewClicked'");
    target.type02 = Utils.castView(view, R.id.type_02, "field 'type02'", LinearLayout.class);
    type02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EditText.class);
    target.earNum = Utils.findRequiredViewAsType(source, R.id.ear_num, "field 'earNum'", EditText.class);
    target.earDele = Utils.findRequiredViewAsType(source, R.id.ear_dele, "field 'earDele'", EditText.class);
    target.tvHomes = Utils.findRequiredViewAsType(source, R.id.tv_homes, "field 'tvHomes'", TextView.class);
    // The layout id ll_home_numb is stored in the field dongLl, so the id and field names differ
    // here.
    view = Utils.findRequiredView(source, R.id.ll_home_numb, "field 'dongLl' and method 'onViewClicked'");
    target.dongLl = Utils.castView(view, R.id.ll_home_numb, "field 'dongLl'", LinearLayout.class);
    dongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birth_time, "field 'birthTime' and method 'onViewClicked'");
    target.birthTime = Utils.castView(view, R.id.birth_time, "field 'birthTime'", LinearLayout.class);
    birthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    // On this screen ll_two is bound as an ImageView, not a LinearLayout.
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", ImageView.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSow = Utils.findRequiredViewAsType(source, R.id.rb_sow, "field 'rbSow'", RadioButton.class);
    target.rbBoar = Utils.findRequiredViewAsType(source, R.id.rb_boar, "field 'rbBoar'", RadioButton.class);
    target.rgTypeSex = Utils.findRequiredViewAsType(source, R.id.rg_type_sex, "field 'rgTypeSex'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarUpdataActivity target = this.target;
    // Clearing `target` first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.tvBreed = null;
    target.type02 = null;
    target.earTag = null;
    target.earNum = null;
    target.earDele = null;
    target.tvHomes = null;
    target.dongLl = null;
    target.tvTime = null;
    target.birthTime = null;
    target.llTwo = null;
    target.rbSow = null;
    target.rbBoar = null;
    target.rgTypeSex = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // already null.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    type02View.setOnClickListener(null);
    type02View = null;
    dongLlView.setOnClickListener(null);
    dongLlView = null;
    birthTimeView.setOnClickListener(null);
    birthTimeView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
  }
}
