/*
 * Connects ProductionActivity's sixteen SquareLayout tiles to its fields and click handling, and
 * later undoes that connection. The constructor, reached through ButterKnife.bind, looks up each
 * ll_datapute id in the given view tree. It stores the cast view in the matching llDatapute field
 * of the activity, keeps its own copy in a viewDatapute field, and sets a listener that forwards
 * clicks to onViewClicked. unbind reverses these steps: it nulls the activity's fields, then
 * removes each listener and drops its own references. A binding can be unbound only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.SquareLayout;

public class ProductionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private ProductionActivity target;

  /**
   * Each viewDatapute field keeps the tile that received a listener, so unbind can still reach
   * that view after it has already nulled the activity's own field.
   */
  private View viewDatapute01;

  private View viewDatapute02;

  private View viewDatapute03;

  private View viewDatapute05;

  private View viewDatapute06;

  private View viewDatapute07;

  private View viewDatapute08;

  private View viewDatapute09;

  private View viewDatapute10;

  private View viewDatapute11;

  private View viewDatapute12;

  private View viewDatapute13;

  private View viewDatapute14;

  private View viewDatapute15;

  private View viewDatapute16;

  private View viewDatapute17;

  /**
   * Uses the activity window's decor view as the search root, so the tiles are found only after
   * setContentView has installed a layout.
   */
  @UiThread
  public ProductionActivity_ViewBinding(ProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps a
   * reference to the activity until unbind removes it from its view.
   */
  @UiThread
  public ProductionActivity_ViewBinding(final ProductionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception if the id is absent from source, using the description
    // string in its message; castView throws likewise if the view is not a SquareLayout.
    view = Utils.findRequiredView(source, R.id.ll_datapute_01, "field 'llDatapute01' and method 'onViewClicked'");
    target.llDatapute01 = Utils.castView(view, R.id.ll_datapute_01, "field 'llDatapute01'", SquareLayout.class);
    viewDatapute01 = view;
    // DebouncingOnClickListener passes on only the first click and ignores more until it
    // re-enables itself through a task posted to the main thread; onViewClicked then applies
    // ButtonUtils.isFastClick as a second filter. Example: a tap on ll_datapute_01 reaches
    // onViewClicked and starts WeanConditionActivity with INTENTTYPE breed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same three steps repeat for each remaining tile; only the id, the activity field and the
    // saved view field change.
    view = Utils.findRequiredView(source, R.id.ll_datapute_02, "field 'llDatapute02' and method 'onViewClicked'");
    target.llDatapute02 = Utils.castView(view, R.id.ll_datapute_02, "field 'llDatapute02'", SquareLayout.class);
    viewDatapute02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_03, "field 'llDatapute03' and method 'onViewClicked'");
    target.llDatapute03 = Utils.castView(view, R.id.ll_datapute_03, "field 'llDatapute03'", SquareLayout.class);
    viewDatapute03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_05, "field 'llDatapute05' and method 'onViewClicked'");
    target.llDatapute05 = Utils.castView(view, R.id.ll_datapute_05, "field 'llDatapute05'", SquareLayout.class);
    viewDatapute05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_06, "field 'llDatapute06' and method 'onViewClicked'");
    target.llDatapute06 = Utils.castView(view, R.id.ll_datapute_06, "field 'llDatapute06'", SquareLayout.class);
    viewDatapute06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_07, "field 'llDatapute07' and method 'onViewClicked'");
    target.llDatapute07 = Utils.castView(view, R.id.ll_datapute_07, "field 'llDatapute07'", SquareLayout.class);
    viewDatapute07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_08, "field 'llDatapute08' and method 'onViewClicked'");
    target.llDatapute08 = Utils.castView(view, R.id.ll_datapute_08, "field 'llDatapute08'", SquareLayout.class);
    viewDatapute08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_09, "field 'llDatapute09' and method 'onViewClicked'");
    target.llDatapute09 = Utils.castView(view, R.id.ll_datapute_09, "field 'llDatapute09'", SquareLayout.class);
    viewDatapute09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_10, "field 'llDatapute10' and method 'onViewClicked'");
    target.llDatapute10 = Utils.castView(view, R.id.ll_datapute_10, "field 'llDatapute10'", SquareLayout.class);
    viewDatapute10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_11, "field 'llDatapute11' and method 'onViewClicked'");
    target.llDatapute11 = Utils.castView(view, R.id.ll_datapute_11, "field 'llDatapute11'", SquareLayout.class);
    viewDatapute11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_12, "field 'llDatapute12' and method 'onViewClicked'");
    target.llDatapute12 = Utils.castView(view, R.id.ll_datapute_12, "field 'llDatapute12'", SquareLayout.class);
    viewDatapute12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_13, "field 'llDatapute13' and method 'onViewClicked'");
    target.llDatapute13 = Utils.castView(view, R.id.ll_datapute_13, "field 'llDatapute13'", SquareLayout.class);
    viewDatapute13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_14, "field 'llDatapute14' and method 'onViewClicked'");
    target.llDatapute14 = Utils.castView(view, R.id.ll_datapute_14, "field 'llDatapute14'", SquareLayout.class);
    viewDatapute14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_15, "field 'llDatapute15' and method 'onViewClicked'");
    target.llDatapute15 = Utils.castView(view, R.id.ll_datapute_15, "field 'llDatapute15'", SquareLayout.class);
    viewDatapute15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datapute_16, "field 'llDatapute16' and method 'onViewClicked'");
    target.llDatapute16 = Utils.castView(view, R.id.ll_datapute_16, "field 'llDatapute16'", SquareLayout.class);
    viewDatapute16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_datapute_17 is bound last here although the @OnClick list names it fourth; the order in
    // which tiles are bound has no effect on dispatch, which goes by id.
    view = Utils.findRequiredView(source, R.id.ll_datapute_17, "field 'llDatapute17' and method 'onViewClicked'");
    target.llDatapute17 = Utils.castView(view, R.id.ll_datapute_17, "field 'llDatapute17'", SquareLayout.class);
    viewDatapute17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the binding no longer refers to the activity; the local copy
    // is used for the remaining steps.
    this.target = null;

    // Nulling the tile fields stops the activity from pointing at views of a layout that is being
    // released.
    target.llDatapute01 = null;
    target.llDatapute02 = null;
    target.llDatapute03 = null;
    target.llDatapute05 = null;
    target.llDatapute06 = null;
    target.llDatapute07 = null;
    target.llDatapute08 = null;
    target.llDatapute09 = null;
    target.llDatapute10 = null;
    target.llDatapute11 = null;
    target.llDatapute12 = null;
    target.llDatapute13 = null;
    target.llDatapute14 = null;
    target.llDatapute15 = null;
    target.llDatapute16 = null;
    target.llDatapute17 = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captured
    // the activity; the saved view reference is then dropped as well.
    viewDatapute01.setOnClickListener(null);
    viewDatapute01 = null;
    viewDatapute02.setOnClickListener(null);
    viewDatapute02 = null;
    viewDatapute03.setOnClickListener(null);
    viewDatapute03 = null;
    viewDatapute05.setOnClickListener(null);
    viewDatapute05 = null;
    viewDatapute06.setOnClickListener(null);
    viewDatapute06 = null;
    viewDatapute07.setOnClickListener(null);
    viewDatapute07 = null;
    viewDatapute08.setOnClickListener(null);
    viewDatapute08 = null;
    viewDatapute09.setOnClickListener(null);
    viewDatapute09 = null;
    viewDatapute10.setOnClickListener(null);
    viewDatapute10 = null;
    viewDatapute11.setOnClickListener(null);
    viewDatapute11 = null;
    viewDatapute12.setOnClickListener(null);
    viewDatapute12 = null;
    viewDatapute13.setOnClickListener(null);
    viewDatapute13 = null;
    viewDatapute14.setOnClickListener(null);
    viewDatapute14 = null;
    viewDatapute15.setOnClickListener(null);
    viewDatapute15 = null;
    viewDatapute16.setOnClickListener(null);
    viewDatapute16 = null;
    viewDatapute17.setOnClickListener(null);
    viewDatapute17 = null;
  }
}
