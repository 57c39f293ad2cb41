/*
 * Binds CommodityDeathFragment's top control and view pager from the inflated source view, and
 * unbind clears those two fields so the fragment stops holding the views. The constructor fails
 * through Utils if either id is missing or has the wrong type.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TopControl;

public class CommodityDeathFragment_ViewBinding implements Unbinder {
    private CommodityDeathFragment target;

    @UiThread
    public CommodityDeathFragment_ViewBinding(CommodityDeathFragment target, View source) {
        this.target = target;

        target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_pregnancy, "field 'vpHome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDeathFragment target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopControl = null;
        target.vpHome = null;
    }
}
