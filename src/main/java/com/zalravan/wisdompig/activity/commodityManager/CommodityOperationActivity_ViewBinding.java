/*
 * Binds the fragment container and the bottom bar of CommodityOperationActivity for
 * ButterKnife.bind in initView, and clears them again in unbind, which throws if it is called a
 * second time.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.BottomBar;

public class CommodityOperationActivity_ViewBinding implements Unbinder {
    private CommodityOperationActivity target;

    @UiThread
    public CommodityOperationActivity_ViewBinding(CommodityOperationActivity target) {
        // Uses the window's decor view as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityOperationActivity_ViewBinding(CommodityOperationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type, so both ids must exist in
        // activity_commodity_operation.
        target.flCommondity = Utils.findRequiredViewAsType(source, R.id.fl_commondity, "field 'flCommondity'", FrameLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityOperationActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a repeated unbind fail with the exception above.
        this.target = null;

        target.flCommondity = null;
        target.bottom = null;

    }


}
