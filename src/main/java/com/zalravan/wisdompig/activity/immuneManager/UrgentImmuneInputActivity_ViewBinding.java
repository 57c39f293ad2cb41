/*
 * Connects the urgent immunization input layout to UrgentImmuneInputActivity through ButterKnife.
 * The constructor looks up each view by id and stores it in the activity's package-visible field.
 * It also attaches a debounced listener that forwards clicks on the rows, the submit view and the
 * title-right view to the activity's single onViewClicked method. References to the clicked views
 * are kept here so that unbind can detach those listeners again. Binding needs the layout holding
 * all these ids to be installed first, because every lookup is required. unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.zalravan.wisdompig.activity.immuneManager;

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

public class UrgentImmuneInputActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UrgentImmuneInputActivity target;

  /**
   * Views with click listeners are held in these fields only so unbind can remove the listeners;
   * each is the same object as the matching activity field, except tvRightView, which has no
   * activity field set here.
   */
  private View ll01View;

  private View ll08View;

  private View llPersonLiableView;

  private View tvSumbitView;

  private View ll20View;

  private View llSub01View;

  private View llSub06View;

  private View llDeparture02View;

  private View llDeparture07View;

  private View llDeparture03View;

  private View llDeparture08View;

  private View llDeparture04View;

  private View llDeparture09View;

  private View llDeparture05View;

  private View tvRightView;

  @UiThread
  public UrgentImmuneInputActivity_ViewBinding(UrgentImmuneInputActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrgentImmuneInputActivity_ViewBinding(final UrgentImmuneInputActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing or, for typed lookups, the view has another class; binding stops at the first
    // failure, leaving later fields unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can be cast into the field
    // and also kept in ll01View for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onViewClicked'");
    target.ll01 = Utils.castView(view, R.id.ll_01, "field 'll01'", LinearLayout.class);
    ll01View = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it when the main thread handles its next message, so a second quick tap on any
    // bound view is dropped; the anonymous class captures target, which is why unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view on, so onViewClicked has to branch on its id to
        // know which row or button was pressed.
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    // tvNum, tvCompanyNum, tvImmuneType and tvRemarks are bound as EditText despite the tv prefix;
    // the field types in the activity must match these class arguments or binding throws.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.ll07 = Utils.findRequiredViewAsType(source, R.id.ll_07, "field 'll07'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_08, "field 'll08' and method 'onViewClicked'");
    target.ll08 = Utils.castView(view, R.id.ll_08, "field 'll08'", LinearLayout.class);
    ll08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", EditText.class);
    target.ll09 = Utils.findRequiredViewAsType(source, R.id.ll_09, "field 'll09'", LinearLayout.class);
    target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immune_type, "field 'tvImmuneType'", EditText.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvPersonLiable = Utils.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", TextView.class);
    // The layout id ll_person_liable feeds the field llPerson while the holder is
    // llPersonLiableView; the names differ, so search by id when changing any of them.
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    llPersonLiableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", EditText.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll12'", LinearLayout.class);
    // tv_sumbit is spelled this way in both the layout id and the field; renaming the id in the
    // layout requires changing R.id.tv_sumbit here too.
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_20, "field 'll20' and method 'onViewClicked'");
    target.ll20 = Utils.castView(view, R.id.ll_20, "field 'll20'", LinearLayout.class);
    ll20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    // Each departure or sub row pairs an ImageView, which only gets a field, with a clickable
    // LinearLayout; ivDeparture6 uses a single digit in both id and field, unlike its siblings.
    target.ivDeparture01 = Utils.findRequiredViewAsType(source, R.id.iv_departure01, "field 'ivDeparture01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sub_01, "field 'llSub01' and method 'onViewClicked'");
    target.llSub01 = Utils.castView(view, R.id.ll_sub_01, "field 'llSub01'", LinearLayout.class);
    llSub01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture6 = Utils.findRequiredViewAsType(source, R.id.iv_departure6, "field 'ivDeparture6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sub_06, "field 'llSub06' and method 'onViewClicked'");
    target.llSub06 = Utils.castView(view, R.id.ll_sub_06, "field 'llSub06'", LinearLayout.class);
    llSub06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture02 = Utils.findRequiredViewAsType(source, R.id.iv_departure02, "field 'ivDeparture02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure02, "field 'llDeparture02' and method 'onViewClicked'");
    target.llDeparture02 = Utils.castView(view, R.id.ll_departure02, "field 'llDeparture02'", LinearLayout.class);
    llDeparture02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture07 = Utils.findRequiredViewAsType(source, R.id.iv_departure07, "field 'ivDeparture07'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure07, "field 'llDeparture07' and method 'onViewClicked'");
    target.llDeparture07 = Utils.castView(view, R.id.ll_departure07, "field 'llDeparture07'", LinearLayout.class);
    llDeparture07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture03 = Utils.findRequiredViewAsType(source, R.id.iv_departure03, "field 'ivDeparture03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure03, "field 'llDeparture03' and method 'onViewClicked'");
    target.llDeparture03 = Utils.castView(view, R.id.ll_departure03, "field 'llDeparture03'", LinearLayout.class);
    llDeparture03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture08 = Utils.findRequiredViewAsType(source, R.id.iv_departure08, "field 'ivDeparture08'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure08, "field 'llDeparture08' and method 'onViewClicked'");
    target.llDeparture08 = Utils.castView(view, R.id.ll_departure08, "field 'llDeparture08'", LinearLayout.class);
    llDeparture08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture04 = Utils.findRequiredViewAsType(source, R.id.iv_departure04, "field 'ivDeparture04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure04, "field 'llDeparture04' and method 'onViewClicked'");
    target.llDeparture04 = Utils.castView(view, R.id.ll_departure04, "field 'llDeparture04'", LinearLayout.class);
    llDeparture04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture09 = Utils.findRequiredViewAsType(source, R.id.iv_departure09, "field 'ivDeparture09'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure09, "field 'llDeparture09' and method 'onViewClicked'");
    target.llDeparture09 = Utils.castView(view, R.id.ll_departure09, "field 'llDeparture09'", LinearLayout.class);
    llDeparture09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeparture05 = Utils.findRequiredViewAsType(source, R.id.iv_departure05, "field 'ivDeparture05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_departure05, "field 'llDeparture05' and method 'onViewClicked'");
    target.llDeparture05 = Utils.castView(view, R.id.ll_departure05, "field 'llDeparture05'", LinearLayout.class);
    llDeparture05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right is looked up only to receive clicks; no activity field is assigned from it here.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields while a repeated call sees null and throws.
    UrgentImmuneInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code in the activity that
    // touches these fields after unbind gets null.
    target.tvName = null;
    target.ll01 = null;
    target.tvTime = null;
    target.ll02 = null;
    target.tvNum = null;
    target.ll07 = null;
    target.tvCompany = null;
    target.ll08 = null;
    target.tvCompanyNum = null;
    target.ll09 = null;
    target.tvImmuneType = null;
    target.ll10 = null;
    target.tvPersonLiable = null;
    target.llPerson = null;
    target.tvRemarks = null;
    target.ll12 = null;
    target.tvSumbit = null;
    target.ll20 = null;
    target.tvProductTime = null;
    target.ivDeparture01 = null;
    target.llSub01 = null;
    target.ivDeparture6 = null;
    target.llSub06 = null;
    target.ivDeparture02 = null;
    target.llDeparture02 = null;
    target.ivDeparture07 = null;
    target.llDeparture07 = null;
    target.ivDeparture03 = null;
    target.llDeparture03 = null;
    target.ivDeparture08 = null;
    target.llDeparture08 = null;
    target.ivDeparture04 = null;
    target.llDeparture04 = null;
    target.ivDeparture09 = null;
    target.llDeparture09 = null;
    target.ivDeparture05 = null;
    target.llDeparture05 = null;

    // Removing each listener breaks the reference from the view to the activity held by the
    // anonymous listeners, and each holder is then nulled; these calls assume the constructor
    // finished and set every holder.
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll08View.setOnClickListener(null);
    ll08View = null;
    llPersonLiableView.setOnClickListener(null);
    llPersonLiableView = null;
    tvSumbitView.setOnClickListener(null);
    tvSumbitView = null;
    ll20View.setOnClickListener(null);
    ll20View = null;
    llSub01View.setOnClickListener(null);
    llSub01View = null;
    llSub06View.setOnClickListener(null);
    llSub06View = null;
    llDeparture02View.setOnClickListener(null);
    llDeparture02View = null;
    llDeparture07View.setOnClickListener(null);
    llDeparture07View = null;
    llDeparture03View.setOnClickListener(null);
    llDeparture03View = null;
    llDeparture08View.setOnClickListener(null);
    llDeparture08View = null;
    llDeparture04View.setOnClickListener(null);
    llDeparture04View = null;
    llDeparture09View.setOnClickListener(null);
    llDeparture09View = null;
    llDeparture05View.setOnClickListener(null);
    llDeparture05View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
