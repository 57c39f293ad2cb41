/*
 * Wires ChildbirthReportActivity's view fields to the views in its layout and routes clicks on the
 * two range labels to onViewClicked. unbind undoes all of this. The constructor looks up each view
 * by id under the source view. unbind nulls the fields, detaches the two click listeners and drops
 * its own target reference, so it can succeed only once.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TableFixHeaders;

public class ChildbirthReportActivity_ViewBinding implements Unbinder {
    private ChildbirthReportActivity target;

    /**
     * The two clickable label views are kept here because unbind must remove their listeners after
     * target's fields have been nulled.
     */
    private View viewLeftTime;
    private View viewRightTime;

    @UiThread
    public ChildbirthReportActivity_ViewBinding(ChildbirthReportActivity target) {
        // Without an explicit root, the search starts at the window's decor view, which contains
        // the whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildbirthReportActivity_ViewBinding(final ChildbirthReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class, naming the field in the message.
        target.nameTime = Utils.findRequiredViewAsType(source, R.id.name_time, "field 'nameTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
        target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
        viewLeftTime = view;
        // Both labels share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
        target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
        viewRightTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.table1 = Utils.findRequiredViewAsType(source, R.id.table1, "field 'table1'", TableFixHeaders.class);
        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableFixHeaders.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'mScroll'", ScrollView.class);
        target.wbPie = Utils.findRequiredViewAsType(source, R.id.wb_pie, "field 'wbPie'", WebView.class);
        target.wbLine = Utils.findRequiredViewAsType(source, R.id.wb_line, "field 'wbLine'", WebView.class);
        target.mRlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'mRlChart'", RelativeLayout.class);
        target.mRlChart1 = Utils.findRequiredViewAsType(source, R.id.rl_chart1, "field 'mRlChart1'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildbirthReportActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTime = null;
        target.leftTime = null;
        target.tvRed = null;
        target.rightTime = null;
        target.table1 = null;
        target.table = null;
        target.ivNull = null;
        target.mScroll = null;
        target.wbPie = null;
        target.wbLine = null;
        target.mRlChart = null;
        target.mRlChart1 = null;

        // Clearing the listeners drops the references to the activity that the label views held
        // through the anonymous click handlers.
        viewLeftTime.setOnClickListener(null);
        viewLeftTime = null;
        viewRightTime.setOnClickListener(null);
        viewRightTime = null;
    }
}
