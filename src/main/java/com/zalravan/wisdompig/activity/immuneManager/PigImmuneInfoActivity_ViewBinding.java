/*
 * Binds the bottom bar of PigImmuneInfoActivity and its two text views from a root view, and
 * clears those three fields in unbind. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigImmuneInfoActivity_ViewBinding implements Unbinder {
    private PigImmuneInfoActivity target;

    @UiThread
    public PigImmuneInfoActivity_ViewBinding(PigImmuneInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PigImmuneInfoActivity_ViewBinding(PigImmuneInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class.
        target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
        target.tvDialogLeft = Utils.findRequiredViewAsType(source, R.id.tv_dialog_left, "field 'tvDialogLeft'", TextView.class);
        target.tvDialogRight = Utils.findRequiredViewAsType(source, R.id.tv_dialog_right, "field 'tvDialogRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PigImmuneInfoActivity target = this.target;
        // Calling unbind twice throws, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttom = null;
        target.tvDialogLeft = null;
        target.tvDialogRight = null;
    }
}
