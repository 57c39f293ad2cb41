/*
 * Connects InventoryRightFragment's list view and empty-state stub to the views with ids
 * lv_inventory and iv_null in the inflated layout, and clears them again when unbound.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class InventoryRightFragment_ViewBinding implements Unbinder {
    private InventoryRightFragment target;

    @UiThread
    public InventoryRightFragment_ViewBinding(InventoryRightFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.lvInventory = Utils.findRequiredViewAsType(source, R.id.lv_inventory, "field 'lvInventory'", ListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryRightFragment target = this.target;
        // A second unbind fails here because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvInventory = null;
        target.ivNull = null;
    }
}
