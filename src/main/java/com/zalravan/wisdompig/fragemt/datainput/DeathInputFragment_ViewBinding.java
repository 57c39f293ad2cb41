/*
 * Wires a DeathInputFragment to its inflated layout. The constructor finds eighteen views by id
 * and stores them in the fragment's fields. It also hooks three of them (tvSure, cause and time)
 * to the fragment's single onViewClicked handler, which tells them apart by the clicked view.
 * unbind reverses both steps, so it must run once, after the constructor, when the fragment's
 * views go away; a second call throws.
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

public class DeathInputFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private DeathInputFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still detach the listener after it has
   * nulled target.tvSure; viewCause and viewTime serve the same role.
   */
  private View viewTvSure;

  private View viewCause;

  private View viewTime;

  @UiThread
  public DeathInputFragment_ViewBinding(final DeathInputFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the fragment
    // field, kept for unbind, then given the listener.
    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.ivEliminate = Utils.findRequiredViewAsType(source, R.id.iv_eliminate, "field 'ivEliminate'", ImageView.class);
    target.tvEliminate = Utils.findRequiredViewAsType(source, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    target.llEliminate = Utils.findRequiredViewAsType(source, R.id.ll_eliminate, "field 'llEliminate'", LinearLayout.class);
    target.ivDeath1 = Utils.findRequiredViewAsType(source, R.id.iv_death1, "field 'ivDeath1'", ImageView.class);
    target.tvDeath1 = Utils.findRequiredViewAsType(source, R.id.tv_death1, "field 'tvDeath1'", TextView.class);
    target.llDeath1 = Utils.findRequiredViewAsType(source, R.id.ll_death1, "field 'llDeath1'", LinearLayout.class);
    target.ivDeparture = Utils.findRequiredViewAsType(source, R.id.iv_departure, "field 'ivDeparture'", ImageView.class);
    target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tv_departure, "field 'tvDeparture'", TextView.class);
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // DebouncingOnClickListener drops further clicks until the main thread gets back to its
    // message queue, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cause, "field 'cause' and method 'onViewClicked'");
    target.cause = Utils.castView(view, R.id.cause, "field 'cause'", LinearLayout.class);
    viewCause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", LinearLayout.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeathInputFragment target = this.target;
    // A repeat unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEliminate = null;
    target.tvEliminate = null;
    target.llEliminate = null;
    target.ivDeath1 = null;
    target.tvDeath1 = null;
    target.llDeath1 = null;
    target.ivDeparture = null;
    target.tvDeparture = null;
    target.ivSale = null;
    target.tvSale = null;
    target.llSale = null;
    target.tvSure = null;
    target.cause = null;
    target.time = null;
    target.tvCause = null;
    target.tvTime = null;
    target.tvResponse = null;
    target.llPerson = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener objects after unbinding.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewCause.setOnClickListener(null);
    viewCause = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
  }
}
