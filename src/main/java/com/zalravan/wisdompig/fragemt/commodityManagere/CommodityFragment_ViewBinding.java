/*
 * Binds CommodityFragment's XListView, empty-state ViewStub and totals text, and turns a click on
 * the totals text into a call to onViewClicked. The totals view is kept so unbind can detach its
 * listener after nulling the three fields; a second unbind throws.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class CommodityFragment_ViewBinding implements Unbinder {
    private CommodityFragment target;

    private View tvTotalsView;

    @UiThread
    public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
        this.target = target;

        target.lvCommodity = Utils.findRequiredViewAsType(source, R.id.lv_commodity, "field 'lvCommodity'", XListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        // The lookup message names both the field and the method, since the same view serves both.
        View view = Utils.findRequiredView(source, R.id.tv_totals, "field 'tvTotals' and method 'onViewClicked'");
        target.tvTotals = Utils.castView(view, R.id.tv_totals, "field 'tvTotals'", TextView.class);
        tvTotalsView = view;
        // The clicked view is not passed on; onViewClicked is called with no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCommodity = null;
        target.ivNull = null;
        target.tvTotals = null;

        // Detaching the listener releases the anonymous class that holds the fragment.
        tvTotalsView.setOnClickListener(null);
        tvTotalsView = null;
    }
}
