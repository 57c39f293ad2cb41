/*
 * Binds the single XListView of PigsImmuneInfoActivity from a root view and clears it in unbind.
 * The one-argument constructor uses the activity's window decor view as the root.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class PigsImmuneInfoActivity_ViewBinding implements Unbinder {
    private PigsImmuneInfoActivity target;

    @UiThread
    public PigsImmuneInfoActivity_ViewBinding(PigsImmuneInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PigsImmuneInfoActivity_ViewBinding(PigsImmuneInfoActivity target, View source) {
        this.target = target;

        // This throws if the layout has no pig_list view or if that view is not an XListView.
        target.pigList = Utils.findRequiredViewAsType(source, R.id.pig_list, "field 'pigList'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PigsImmuneInfoActivity target = this.target;
        // A repeat call to unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pigList = null;
    }
}
