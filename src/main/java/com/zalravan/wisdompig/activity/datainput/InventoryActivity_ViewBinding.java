/*
 * Binds InventoryActivity's TopControl and ViewPager fields by id, throwing IllegalStateException
 * if either view is missing or has the wrong type. The one-argument constructor searches the
 * window's decor view. unbind works once, because it clears the stored target before nulling the
 * fields, so a second call throws.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TopControl;

public class InventoryActivity_ViewBinding implements Unbinder {
    private InventoryActivity target;

    @UiThread
    public InventoryActivity_ViewBinding(InventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryActivity_ViewBinding(InventoryActivity target, View source) {
        this.target = target;

        target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
        target.vpIncentory = Utils.findRequiredViewAsType(source, R.id.vp_incentory, "field 'vpIncentory'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopControl = null;
        target.vpIncentory = null;
    }
}
