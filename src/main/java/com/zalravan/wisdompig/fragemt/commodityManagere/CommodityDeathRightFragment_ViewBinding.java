/*
 * Binds CommodityDeathRightFragment's list view and empty-state ViewStub from the source view,
 * failing through Utils if either is missing or of another type. unbind nulls both fields and
 * rejects a second call.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CommodityDeathRightFragment_ViewBinding implements Unbinder {
    private CommodityDeathRightFragment target;

    @UiThread
    public CommodityDeathRightFragment_ViewBinding(CommodityDeathRightFragment target, View source) {
        this.target = target;

        target.lvTurnIn = Utils.findRequiredViewAsType(source, R.id.lv_turn_in, "field 'lvTurnIn'", ListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDeathRightFragment target = this.target;
        // Clearing target before the fields is what makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvTurnIn = null;
        target.ivNull = null;
    }
}
