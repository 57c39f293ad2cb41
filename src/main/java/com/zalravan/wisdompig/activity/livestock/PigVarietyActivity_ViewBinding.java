/*
 * Connects PigVarietyActivity's list and empty-state stub fields to views found in a layout, and
 * clears them again through ButterKnife's Unbinder contract.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigVarietyActivity_ViewBinding implements Unbinder {
    private PigVarietyActivity target;

    @UiThread
    public PigVarietyActivity_ViewBinding(PigVarietyActivity target) {
        // Uses the activity window's decor view as the root when searching for the required views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PigVarietyActivity_ViewBinding(PigVarietyActivity target, View source) {
        this.target = target;

        target.lvBuildHome = Utils.findRequiredViewAsType(source, R.id.lv_build_home, "field 'lvBuildHome'", ListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PigVarietyActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvBuildHome = null;
        target.ivNull = null;
    }
}
