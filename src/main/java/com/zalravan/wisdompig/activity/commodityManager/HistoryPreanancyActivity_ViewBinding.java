/*
 * Connects HistoryPreanancyActivity's annotated fields to the views in its layout and routes
 * clicks on the time row and the confirm button to onViewClicked. The constructor finds each
 * required view by id and reports the quoted field description when one is absent. It keeps the
 * two clickable views for unbind. unbind nulls every field, detaches both listeners and may run
 * only once.
 */
package com.zalravan.wisdompig.activity.commodityManager;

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
import com.zalravan.wisdompig.widget.AmountView;

public class HistoryPreanancyActivity_ViewBinding implements Unbinder {
  private HistoryPreanancyActivity target;

  private View view2131296866;

  private View view2131296361;

  @UiThread
  public HistoryPreanancyActivity_ViewBinding(HistoryPreanancyActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryPreanancyActivity_ViewBinding(final HistoryPreanancyActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
    target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
    view2131296866 = view;
    // Clicks pass through DebouncingOnClickListener first, and onViewClicked then applies
    // ButtonUtils.isFastClick on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pigCount and pigWeight get no click handlers here; the activity attaches the count listener
    // itself in initData.
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
    target.pigWeight = Utils.findRequiredViewAsType(source, R.id.pig_weight, "field 'pigWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and group are bound without handlers; initView sets the group's
    // checked-change listener on the activity.
    target.rbDeath = Utils.findRequiredViewAsType(source, R.id.rb_death, "field 'rbDeath'", RadioButton.class);
    target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
    target.rgTypeSex = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgTypeSex'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPreanancyActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.llOpenationTime = null;
    target.pigCount = null;
    target.pigWeight = null;
    target.btnOk = null;
    target.rbDeath = null;
    target.rbOut = null;
    target.rgTypeSex = null;

    // Only the two views given click listeners need detaching; the rest are just nulled above.
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
