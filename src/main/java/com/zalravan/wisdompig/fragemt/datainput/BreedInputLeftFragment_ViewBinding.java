/*
 * Attaches the views of a breeding-entry layout to the fields of a BreedInputLeftFragment, and
 * later detaches them. The constructor looks up each view by id in the given root and casts it to
 * the field's declared type. For nine clickable views it also installs a debouncing listener that
 * forwards to the fragment's onViewClicked. unbind reverses all of this. One instance serves one
 * bind/unbind cycle: target is the only state marking it live, and the kept View fields exist only
 * so unbind can remove the listeners it added.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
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

public class BreedInputLeftFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private BreedInputLeftFragment target;

  /**
   * These references are kept so unbind can remove the click listeners, because the fragment's own
   * fields are nulled first and cannot be used for that.
   */
  private View llTimeOneView;

  private View llTimeTwoView;

  private View llChooseEartagView;

  private View llChooseEartag2View;

  private View llHomeNumbView;

  private View okBtnView;

  private View llBreedingStateView;

  private View ivTwoView;

  private View llPersonView;

  @UiThread
  public BreedInputLeftFragment_ViewBinding(final BreedInputLeftFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the
    // fragment's field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_time_one, "field 'llTimeOne' and method 'onViewClicked'");
    target.llTimeOne = Utils.castView(view, R.id.ll_time_one, "field 'llTimeOne'", LinearLayout.class);
    llTimeOneView = view;
    // All listeners in this constructor call the same onViewClicked, so the fragment must tell the
    // nine sources apart by view id. The debouncing base class ignores further taps on any
    // debounced view until the main thread has run the re-enable step posted by the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEarconBoy = Utils.findRequiredViewAsType(source, R.id.et_earcon_boy, "field 'etEarconBoy'", TextView.class);
    target.etEarconBoy2 = Utils.findRequiredViewAsType(source, R.id.et_earcon_boy2, "field 'etEarconBoy2'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_two, "field 'llTimeTwo' and method 'onViewClicked'");
    target.llTimeTwo = Utils.castView(view, R.id.ll_time_two, "field 'llTimeTwo'", LinearLayout.class);
    llTimeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBreedingState = Utils.findRequiredViewAsType(source, R.id.tv_breeding_state, "field 'tvBreedingState'", TextView.class);
    target.tvTimeChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_time_childbirth, "field 'tvTimeChildbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_eartag, "field 'llChooseEartag' and method 'onViewClicked'");
    target.llChooseEartag = Utils.castView(view, R.id.ll_choose_eartag, "field 'llChooseEartag'", LinearLayout.class);
    llChooseEartagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_eartag2, "field 'llChooseEartag2' and method 'onViewClicked'");
    target.llChooseEartag2 = Utils.castView(view, R.id.ll_choose_eartag2, "field 'llChooseEartag2'", LinearLayout.class);
    llChooseEartag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // boarBreedingAge is the project's AmountView, so the layout must use that widget class at
    // this id or the cast throws.
    target.boarBreedingAge = Utils.findRequiredViewAsType(source, R.id.boar_breeding_age, "field 'boarBreedingAge'", AmountView.class);
    target.tvHomeNumb = Utils.findRequiredViewAsType(source, R.id.tv_home_numb, "field 'tvHomeNumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_numb, "field 'llHomeNumb' and method 'onViewClicked'");
    target.llHomeNumb = Utils.castView(view, R.id.ll_home_numb, "field 'llHomeNumb'", LinearLayout.class);
    llHomeNumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breeding_state, "field 'llBreedingState' and method 'onViewClicked'");
    target.llBreedingState = Utils.castView(view, R.id.ll_breeding_state, "field 'llBreedingState'", LinearLayout.class);
    llBreedingStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonLiable = Utils.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", TextView.class);
    // The layout id ll_person_liable feeds the field llPerson, and the error text names llPerson
    // rather than the id.
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    llPersonView = view;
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
    // A second call throws, because target is nulled before anything else is cleared. Nulling the
    // fragment's fields lets it drop its views once they are destroyed.
    BreedInputLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeOne = null;
    target.llTimeOne = null;
    target.etEarconBoy = null;
    target.etEarconBoy2 = null;
    target.textView = null;
    target.tvTimeTwo = null;
    target.llTimeTwo = null;
    target.tvBreedingState = null;
    target.tvTimeChildbirth = null;
    target.llChooseEartag = null;
    target.llChooseEartag2 = null;
    target.boarBreedingAge = null;
    target.tvHomeNumb = null;
    target.llHomeNumb = null;
    target.okBtn = null;
    target.llBreedingState = null;
    target.ivTwo = null;
    target.tvPersonLiable = null;
    target.llPerson = null;

    // Each listener captures the fragment, so removing it stops the view hierarchy from keeping
    // the fragment reachable. The kept references are then nulled.
    llTimeOneView.setOnClickListener(null);
    llTimeOneView = null;
    llTimeTwoView.setOnClickListener(null);
    llTimeTwoView = null;
    llChooseEartagView.setOnClickListener(null);
    llChooseEartagView = null;
    llChooseEartag2View.setOnClickListener(null);
    llChooseEartag2View = null;
    llHomeNumbView.setOnClickListener(null);
    llHomeNumbView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    llBreedingStateView.setOnClickListener(null);
    llBreedingStateView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
  }
}
