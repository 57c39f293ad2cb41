/*
 * Connects BoarImmuneFragment's list and its empty-state stub to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BoarImmuneFragment_ViewBinding implements Unbinder {
    private BoarImmuneFragment target;

    @UiThread
    public BoarImmuneFragment_ViewBinding(BoarImmuneFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if either id is missing from source or belongs to a view of
        // another type.
        target.lvImune = Utils.findRequiredViewAsType(source, R.id.lv_imune, "field 'lvImune'", ListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoarImmuneFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvImune = null;
        target.ivNull = null;
    }
}
