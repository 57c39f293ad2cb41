/*
 * Wires a TurnInLeftFragment to its layout. It assigns nine view fields and routes taps on the
 * time row, the batch row and the OK button to onViewClicked. Those three views are also kept
 * here, because unbind needs them to detach their listeners after the fragment's fields are
 * nulled. The stored target is cleared first, so a second unbind throws. All three listeners are
 * debouncing listeners, which guards against rapid repeat taps on top of the fragment's own
 * fast-click check.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.AmountView;

public class TurnInLeftFragment_ViewBinding implements Unbinder {
  private TurnInLeftFragment target;

  private View openationTimeView;

  private View toBatchView;

  private View okView;

  @UiThread
  public TurnInLeftFragment_ViewBinding(final TurnInLeftFragment target, View source) {
    this.target = target;

    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvOpenationTime = Utils.findRequiredViewAsType(source, R.id.tv_openation_time, "field 'tvOpenationTime'", ImageView.class);
    // For clickable views, the view is looked up once, then cast for the field and reused for the
    // listener, so the field and the listener always share the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
    target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
    openationTimeView = view;
    // The listener captures the final target, so taps reach the fragment even though this
    // binding's own target field is cleared on unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.formBatchNumb = Utils.findRequiredViewAsType(source, R.id.form_batch_numb, "field 'formBatchNumb'", TextView.class);
    target.toBatchNumb = Utils.findRequiredViewAsType(source, R.id.to_batch_numb, "field 'toBatchNumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_batch, "field 'llToBatch' and method 'onViewClicked'");
    target.llToBatch = Utils.castView(view, R.id.ll_to_batch, "field 'llToBatch'", LinearLayout.class);
    toBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
    target.pigWeight = Utils.findRequiredViewAsType(source, R.id.pig_weight, "field 'pigWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnInLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.tvOpenationTime = null;
    target.llOpenationTime = null;
    target.formBatchNumb = null;
    target.toBatchNumb = null;
    target.llToBatch = null;
    target.pigCount = null;
    target.pigWeight = null;
    target.btnOk = null;

    // Listeners are removed through the saved views, since the fragment's fields were already
    // nulled above and could no longer reach them.
    openationTimeView.setOnClickListener(null);
    openationTimeView = null;
    toBatchView.setOnClickListener(null);
    toBatchView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
