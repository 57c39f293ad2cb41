/*
 * Connects BatckAddActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's bound fields. It routes clicks on the submit button and the eight
 * category buttons to onViewClicked, which tells them apart by view id. Those nine clickable views
 * are kept so that unbind can later null the activity's fields and detach the listeners. A second
 * unbind throws IllegalStateException.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BatckAddActivity_ViewBinding implements Unbinder {
/**
 * Holds the activity until unbind. null afterwards means the bindings are already cleared.
 */
private BatckAddActivity target;

/**
 * The nine clickable views are kept only so unbind can remove their click listeners.
 */
private View myBtView;
private View tvSelect01View;
private View tvSelect02View;
private View tvSelect03View;
private View tvSelect04View;
private View tvSelect05View;
private View tvSelect06View;
private View tvSelect07View;
private View tvSelect08View;

@UiThread
public BatckAddActivity_ViewBinding(BatckAddActivity target) {
        // Searches from the window's decor view, so this must run after the activity's
        // setContentView or the required lookups fail.
        this(target, target.getWindow().getDecorView());
        }

@UiThread
public BatckAddActivity_ViewBinding(final BatckAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.my_bt, "field 'myBt' and method 'onViewClicked'");
        target.myBt = Utils.castView(view, R.id.my_bt, "field 'myBt'", TextView.class);
        myBtView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding. onViewClicked
        // then applies its own isFastClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        // Views with no click handler are found and cast in one call and need no stored reference
        // for unbind.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.stCk = Utils.findRequiredViewAsType(source, R.id.st_ck, "field 'stCk'", Switch.class);
        // Each category button gets the same pattern as the submit button, and all of them share
        // the one onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_select01, "field 'tvSelect01' and method 'onViewClicked'");
        target.tvSelect01 = Utils.castView(view, R.id.tv_select01, "field 'tvSelect01'", TextView.class);
        tvSelect01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select02, "field 'tvSelect02' and method 'onViewClicked'");
        target.tvSelect02 = Utils.castView(view, R.id.tv_select02, "field 'tvSelect02'", TextView.class);
        tvSelect02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select03, "field 'tvSelect03' and method 'onViewClicked'");
        target.tvSelect03 = Utils.castView(view, R.id.tv_select03, "field 'tvSelect03'", TextView.class);
        tvSelect03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select04, "field 'tvSelect04' and method 'onViewClicked'");
        target.tvSelect04 = Utils.castView(view, R.id.tv_select04, "field 'tvSelect04'", TextView.class);
        tvSelect04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select05, "field 'tvSelect05' and method 'onViewClicked'");
        target.tvSelect05 = Utils.castView(view, R.id.tv_select05, "field 'tvSelect05'", TextView.class);
        tvSelect05View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select06, "field 'tvSelect06' and method 'onViewClicked'");
        target.tvSelect06 = Utils.castView(view, R.id.tv_select06, "field 'tvSelect06'", TextView.class);
        tvSelect06View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select07, "field 'tvSelect07' and method 'onViewClicked'");
        target.tvSelect07 = Utils.castView(view, R.id.tv_select07, "field 'tvSelect07'", TextView.class);
        tvSelect07View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
        target.onViewClicked(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_select08, "field 'tvSelect08' and method 'onViewClicked'");
        target.tvSelect08 = Utils.castView(view, R.id.tv_select08, "field 'tvSelect08'", TextView.class);
        tvSelect08View = view;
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
// The local copy lets the field be cleared first while the fields below are still reachable.
final BatckAddActivity target = this.target;
        // Clearing target right after this check makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields drops the activity's references to its views.
        target.myBt = null;
        target.tvType = null;
        target.llAdd = null;
        target.stCk = null;
        target.tvSelect01 = null;
        target.tvSelect02 = null;
        target.tvSelect03 = null;
        target.tvSelect04 = null;
        target.tvSelect05 = null;
        target.tvSelect06 = null;
        target.tvSelect07 = null;
        target.tvSelect08 = null;

        // Removing the listeners drops the views' references to callbacks that hold the activity.
        myBtView.setOnClickListener(null);
        myBtView = null;
        tvSelect01View.setOnClickListener(null);
        tvSelect01View = null;
        tvSelect02View.setOnClickListener(null);
        tvSelect02View = null;
        tvSelect03View.setOnClickListener(null);
        tvSelect03View = null;
        tvSelect04View.setOnClickListener(null);
        tvSelect04View = null;
        tvSelect05View.setOnClickListener(null);
        tvSelect05View = null;
        tvSelect06View.setOnClickListener(null);
        tvSelect06View = null;
        tvSelect07View.setOnClickListener(null);
        tvSelect07View = null;
        tvSelect08View.setOnClickListener(null);
        tvSelect08View = null;
        }
        }
