/*
 * Looks up the views of a TurnOutLeftFragment layout by id, assigns them to the fragment's fields,
 * and sends clicks on the time row, the type row and the OK button to the fragment's single
 * onViewClicked handler. The constructor runs on the UI thread against the inflated root view.
 * unbind clears every field and detaches all three listeners. unbind may run only once, because a
 * second call throws.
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

public class TurnOutLeftFragment_ViewBinding implements Unbinder {
  private TurnOutLeftFragment target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener
   * later; the number in each name is used as it stands.
   */
  private View view2131297250;

  private View view2131297222;

  private View view2131296550;

  @UiThread
  public TurnOutLeftFragment_ViewBinding(final TurnOutLeftFragment target, View source) {
    this.target = target;

    View view;
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    // findRequiredView throws if source has no view with this id, and the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
    target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
    view2131297250 = view;
    // All three listeners pass the clicked view p0 to the same onViewClicked, so that handler has
    // to tell the time row, the type row and the OK button apart by the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_openation_type, "field 'llOpenationType' and method 'onViewClicked'");
    target.llOpenationType = Utils.castView(view, R.id.ll_openation_type, "field 'llOpenationType'", LinearLayout.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
    target.tatolNumb = Utils.findRequiredViewAsType(source, R.id.tatol_numb, "field 'tatolNumb'", EditText.class);
    target.averageWeight = Utils.findRequiredViewAsType(source, R.id.average_weight, "field 'averageWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131296550 = view;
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
    TurnOutLeftFragment target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind fail at once with
    // IllegalStateException instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.llOpenationTime = null;
    target.tvType = null;
    target.ivType = null;
    target.llOpenationType = null;
    target.pigCount = null;
    target.tatolNumb = null;
    target.averageWeight = null;
    target.btnOk = null;

    // The listeners are removed before the references are dropped, so these views stop holding the
    // fragment through the anonymous listeners.
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}
