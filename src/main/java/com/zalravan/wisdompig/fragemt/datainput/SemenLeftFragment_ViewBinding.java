/*
 * Connects a SemenLeftFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it to the expected widget type and stores it in the fragment's
 * fields. It also attaches click listeners to two of those views, and both listeners forward to
 * the fragment's onViewClicked. It keeps its own references to those two clickable views so that
 * unbind can detach their listeners later. After unbind every bound field on the fragment is null,
 * and a second call throws IllegalStateException.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
import android.widget.EditText;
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

public class SemenLeftFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SemenLeftFragment target;

  /**
   * Held apart from target.semen01 so that unbind can still remove this view's listener after the
   * fragment's field has been cleared.
   */
  private View semen01View;

  private View myBtView;

  @UiThread
  public SemenLeftFragment_ViewBinding(final SemenLeftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // given class. The quoted string names the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The view is found once and then cast, because it both fills a field and gets a click
    // listener. The description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.semen_01, "field 'semen01' and method 'onViewClicked'");
    target.semen01 = Utils.castView(view, R.id.semen_01, "field 'semen01'", LinearLayout.class);
    semen01View = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. The clicked view is
    // passed on, so onViewClicked can tell semen01 from myBt by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.semenAmountMl = Utils.findRequiredViewAsType(source, R.id.semen_amount_ml, "field 'semenAmountMl'", EditText.class);
    target.vitality = Utils.findRequiredViewAsType(source, R.id.vitality, "field 'vitality'", EditText.class);
    target.density = Utils.findRequiredViewAsType(source, R.id.density, "field 'density'", EditText.class);
    target.senenbad = Utils.findRequiredViewAsType(source, R.id.senenbad, "field 'senenbad'", EditText.class);
    target.senen03Norm = Utils.findRequiredViewAsType(source, R.id.senen03_norm, "field 'senen03Norm'", EditText.class);
    target.senen04Fen = Utils.findRequiredViewAsType(source, R.id.senen04_fen, "field 'senen04Fen'", EditText.class);
    target.personLiable = Utils.findRequiredViewAsType(source, R.id.person_liable, "field 'personLiable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bt, "field 'myBt' and method 'onViewClicked'");
    target.myBt = Utils.castView(view, R.id.my_bt, "field 'myBt'", TextView.class);
    myBtView = view;
    // Same pattern as semen01: both clickable views share the one handler, onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.rbColorNormal = Utils.findRequiredViewAsType(source, R.id.rb_color_normal, "field 'rbColorNormal'", RadioButton.class);
    target.rbColorAbnormal = Utils.findRequiredViewAsType(source, R.id.rb_color_abnormal, "field 'rbColorAbnormal'", RadioButton.class);
    target.rgColor = Utils.findRequiredViewAsType(source, R.id.rg_color, "field 'rgColor'", RadioGroup.class);
    target.rbSmellNormal = Utils.findRequiredViewAsType(source, R.id.rb_smell_normal, "field 'rbSmellNormal'", RadioButton.class);
    target.rbSmellAbnormal = Utils.findRequiredViewAsType(source, R.id.rb_smell_abnormal, "field 'rbSmellAbnormal'", RadioButton.class);
    target.rgSmell = Utils.findRequiredViewAsType(source, R.id.rg_smell, "field 'rgSmell'", RadioGroup.class);
    // The layout id ll_person_liable fills the field llPerson, so ids and field names need not
    // match.
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemenLeftFragment target = this.target;
    // Guards against a double unbind: target is cleared just below, so a second call finds null
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment afterwards.
    this.target = null;

    target.time = null;
    target.semen01 = null;
    target.semenAmountMl = null;
    target.vitality = null;
    target.density = null;
    target.senenbad = null;
    target.senen03Norm = null;
    target.senen04Fen = null;
    target.personLiable = null;
    target.myBt = null;
    target.tvGrade = null;
    target.rbColorNormal = null;
    target.rbColorAbnormal = null;
    target.rgColor = null;
    target.rbSmellNormal = null;
    target.rbSmellAbnormal = null;
    target.rgSmell = null;
    target.llPerson = null;

    // Removing the listeners stops these views from reaching the fragment through the anonymous
    // listener classes, which capture target.
    semen01View.setOnClickListener(null);
    semen01View = null;
    myBtView.setOnClickListener(null);
    myBtView = null;
  }
}
