/*
 * Binds the widgets of the breeding-record edit screen to fields on BreedInputeUpdataActivity and
 * routes clicks on ten of them to its single onViewClicked method, which tells them apart by the
 * view passed in. The constructor looks each view up by resource ID under a root view and stores
 * it in the activity's fields. It also keeps its own reference to each clickable view so unbind
 * can detach the listeners later. The activity's layout must be in place before construction, and
 * unbind may run only once; a second call throws.
 */
package com.zalravan.wisdompig.activity.datainput;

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

public class BreedInputeUpdataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private BreedInputeUpdataActivity target;

  /**
   * Kept apart from the activity's fields because unbind clears those first and still needs these
   * references to remove each click listener.
   */
  private View llTimeOneView;
  private View llTimeTwoView;
  private View llBreedingStateView;
  private View llTimeChildbirthView;
  private View llHomeNumbView;
  private View okBtnView;
  private View llChooseEartagView;
  private View llChooseEartag2View;
  private View ivTwoView;
  private View llPersonView;

  @UiThread
  public BreedInputeUpdataActivity_ViewBinding(BreedInputeUpdataActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up across the whole
    // activity window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreedInputeUpdataActivity_ViewBinding(final BreedInputeUpdataActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result before it is cast and stored.
    View view;
    // A required lookup: if no view has this ID, or it is not a TextView, ButterKnife throws, and
    // the quoted text names the field in the error.
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_one, "field 'llTimeOne' and method 'onViewClicked'");
    target.llTimeOne = Utils.castView(view, R.id.ll_time_one, "field 'llTimeOne'", LinearLayout.class);
    llTimeOneView = view;
    // The listener captures the final target, so each click reaches the activity passed in.
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled.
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
    view = Utils.findRequiredView(source, R.id.ll_breeding_state, "field 'llBreedingState' and method 'onViewClicked'");
    target.llBreedingState = Utils.castView(view, R.id.ll_breeding_state, "field 'llBreedingState'", LinearLayout.class);
    llBreedingStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_time_childbirth, "field 'tvTimeChildbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_childbirth, "field 'llTimeChildbirth' and method 'onViewClicked'");
    target.llTimeChildbirth = Utils.castView(view, R.id.ll_time_childbirth, "field 'llTimeChildbirth'", LinearLayout.class);
    llTimeChildbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AmountView is the app's own widget; only its binding happens here, with no listener
    // attached.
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
    // The confirm button shares onViewClicked with the pickers, so the activity must tell it apart
    // by its view ID.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Field llPerson is bound to the view with ID ll_person_liable; the names differ, so search by
    // ID when changing the layout.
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
    BreedInputeUpdataActivity target = this.target;
    // The first call sets target to null, so a repeat throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the activity.
    this.target = null;

    // After this the activity's view fields are null, so any activity code that touches them after
    // unbind sees null.
    target.tvTimeOne = null;
    target.llTimeOne = null;
    target.etEarconBoy = null;
    target.etEarconBoy2 = null;
    target.textView = null;
    target.tvTimeTwo = null;
    target.llTimeTwo = null;
    target.tvBreedingState = null;
    target.llBreedingState = null;
    target.tvTimeChildbirth = null;
    target.llTimeChildbirth = null;
    target.boarBreedingAge = null;
    target.tvHomeNumb = null;
    target.llHomeNumb = null;
    target.okBtn = null;
    target.llChooseEartag = null;
    target.llChooseEartag2 = null;
    target.ivTwo = null;
    target.tvPersonLiable = null;
    target.llPerson = null;

    // Each listener captures the activity, so removing it keeps the views from referring to the
    // activity after unbind; the order of these ten pairs does not matter.
    llTimeOneView.setOnClickListener(null);
    llTimeOneView = null;
    llTimeTwoView.setOnClickListener(null);
    llTimeTwoView = null;
    llBreedingStateView.setOnClickListener(null);
    llBreedingStateView = null;
    llTimeChildbirthView.setOnClickListener(null);
    llTimeChildbirthView = null;
    llHomeNumbView.setOnClickListener(null);
    llHomeNumbView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    llChooseEartagView.setOnClickListener(null);
    llChooseEartagView = null;
    llChooseEartag2View.setOnClickListener(null);
    llChooseEartag2View = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
  }
}
