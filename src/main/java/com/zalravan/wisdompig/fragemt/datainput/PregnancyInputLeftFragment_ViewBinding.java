/*
 * Connects the fragment's annotated view fields to views in the inflated layout and routes clicks
 * on six of them to onViewClicked. Each id is looked up with a required lookup, so a layout
 * missing any of them fails at bind time with a message naming the field. The clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the fields and listeners and
 * may run only once.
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

public class PregnancyInputLeftFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private PregnancyInputLeftFragment target;

  /**
   * These references exist only so unbind can remove the listeners. The fragment's own fields are
   * cleared separately.
   */
  private View checkTimeClickView;
  private View checkStateClickView;
  private View buildHomesClickView;
  private View personClickView;
  private View okClickView;
  private View twoClickView;

  /**
   * Assigns the fields in layout order. Each clickable view gets a DebouncingOnClickListener,
   * which ignores repeated clicks before the next frame, and the fragment then applies its own
   * isFastClick check on top.
   */
  @UiThread
  public PregnancyInputLeftFragment_ViewBinding(PregnancyInputLeftFragment target, View source) {
    this.target = target;

    // Text fields are only looked up, not made clickable, so they need no listener reference.
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_check_time, "field 'llCheckTime' and method 'onViewClicked'");
    target.llCheckTime = Utils.castView(view, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
    checkTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_state, "field 'llCheckState' and method 'onViewClicked'");
    target.llCheckState = Utils.castView(view, R.id.ll_check_state, "field 'llCheckState'", LinearLayout.class);
    checkStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuildHomes = Utils.findRequiredViewAsType(source, R.id.tv_build_homes, "field 'tvBuildHomes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_build_homes, "field 'llBuildHomes' and method 'onViewClicked'");
    target.llBuildHomes = Utils.castView(view, R.id.ll_build_homes, "field 'llBuildHomes'", LinearLayout.class);
    buildHomesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    personClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // okBtn and ivTwo have no paired text field, so the lookup starts directly with the clickable
    // view.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called twice. Otherwise it clears target first, so a later call fails, then nulls
   * all ten fields and detaches every listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    PregnancyInputLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTime = null;
    target.llCheckTime = null;
    target.tvCheckState = null;
    target.llCheckState = null;
    target.tvBuildHomes = null;
    target.llBuildHomes = null;
    target.tvCheckPerson = null;
    target.llPerson = null;
    target.okBtn = null;
    target.ivTwo = null;

    // Detaching the listener drops its hold on the fragment, even if the view outlives the
    // binding.
    checkTimeClickView.setOnClickListener(null);
    checkTimeClickView = null;
    checkStateClickView.setOnClickListener(null);
    checkStateClickView = null;
    buildHomesClickView.setOnClickListener(null);
    buildHomesClickView = null;
    personClickView.setOnClickListener(null);
    personClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
  }
}
