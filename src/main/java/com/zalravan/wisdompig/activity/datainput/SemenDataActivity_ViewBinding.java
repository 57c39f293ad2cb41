/*
 * Binds the fragment container and the bottom bar of SemenDataActivity to its fields and clears
 * them in unbind, which throws if called a second time. Neither view gets a click listener here,
 * so unbind has only the two fields to null.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.BottomBar;

public class SemenDataActivity_ViewBinding implements Unbinder {
    private SemenDataActivity target;

    @UiThread
    public SemenDataActivity_ViewBinding(SemenDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SemenDataActivity_ViewBinding(SemenDataActivity target, View source) {
        this.target = target;

        // fl_main is also the container id the activity hands to bottom.init for its tab
        // fragments.
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SemenDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMain = null;
        target.bottom = null;
    }
}
