/*
 * Connects HomeFragment's bound fields to the views of its inflated layout and routes clicks on
 * its nine tiles to onViewClicked; ButterKnife.bind in onCreateView creates it. The constructor
 * looks up each required view by id and casts it to the field's type. For clickable views it also
 * keeps the view in a field of its own and sets a debouncing listener. unbind reverses this: it
 * nulls the fragment's fields, clears those listeners and drops the kept views. It may run only
 * once per instance.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.RollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * view7f0904be keeps the tv_home01 view so unbind can clear its listener after the fragment's
   * field is gone; the eight fields below pair with the other tiles in the same way.
   */
  private View view7f0904be;

  private View view7f0904bf;

  private View view7f0904c0;

  private View view7f0904c1;

  private View view7f0904c2;

  private View view7f09014a;

  private View view7f0904c3;

  private View view7f0904c4;

  private View view7f0904c5;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. Clickable views instead use
    // findRequiredView plus castView, so the raw view can be kept for its listener. The
    // description string goes into the exception thrown if a view is absent or of another type.
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", RollViewPager.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home01, "field 'tvHome1' and method 'onViewClicked'");
    target.tvHome1 = Utils.castView(view, R.id.tv_home01, "field 'tvHome1'", TextView.class);
    view7f0904be = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still being handled, then calls doClick. Every tile delegates to the same onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home02, "field 'tvHome2' and method 'onViewClicked'");
    target.tvHome2 = Utils.castView(view, R.id.tv_home02, "field 'tvHome2'", TextView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home03, "field 'tvHome3' and method 'onViewClicked'");
    target.tvHome3 = Utils.castView(view, R.id.tv_home03, "field 'tvHome3'", TextView.class);
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHome01 = Utils.findRequiredViewAsType(source, R.id.ll_home_01, "field 'llHome01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home04, "field 'tvHome4' and method 'onViewClicked'");
    target.tvHome4 = Utils.castView(view, R.id.tv_home04, "field 'tvHome4'", TextView.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home05, "field 'tvHome5' and method 'onViewClicked'");
    target.tvHome5 = Utils.castView(view, R.id.tv_home05, "field 'tvHome5'", TextView.class);
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_home06 is a FrameLayout rather than a TextView, but it is wired the same way as the
    // TextView tiles.
    view = Utils.findRequiredView(source, R.id.fl_home06, "field 'flHome6' and method 'onViewClicked'");
    target.flHome6 = Utils.castView(view, R.id.fl_home06, "field 'flHome6'", FrameLayout.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHome02 = Utils.findRequiredViewAsType(source, R.id.ll_home_02, "field 'llHome02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home07, "field 'tvHome7' and method 'onViewClicked'");
    target.tvHome7 = Utils.castView(view, R.id.tv_home07, "field 'tvHome7'", TextView.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home08, "field 'tvHome8' and method 'onViewClicked'");
    target.tvHome8 = Utils.castView(view, R.id.tv_home08, "field 'tvHome8'", TextView.class);
    view7f0904c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home09, "field 'tvHome9' and method 'onViewClicked'");
    target.tvHome9 = Utils.castView(view, R.id.tv_home09, "field 'tvHome9'", TextView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHome03 = Utils.findRequiredViewAsType(source, R.id.ll_home_03, "field 'llHome03'", LinearLayout.class);
    target.tvPigRed = Utils.findRequiredViewAsType(source, R.id.tv_pig_red, "field 'tvPigRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idViewpager = null;
    target.tvNotice = null;
    target.tvHome1 = null;
    target.tvHome2 = null;
    target.tvHome3 = null;
    target.llHome01 = null;
    target.tvHome4 = null;
    target.tvHome5 = null;
    target.flHome6 = null;
    target.llHome02 = null;
    target.tvHome7 = null;
    target.tvHome8 = null;
    target.tvHome9 = null;
    target.llHome03 = null;
    target.tvPigRed = null;

    // Listeners are removed through the kept views, because the matching fragment fields were
    // already nulled above.
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
  }
}
