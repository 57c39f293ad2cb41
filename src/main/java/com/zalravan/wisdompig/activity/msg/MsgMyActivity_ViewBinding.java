/*
 * Connects MsgMyActivity's slide list and empty-state stub fields to views found in a layout, and
 * nulls them again in unbind.
 */
package com.zalravan.wisdompig.activity.msg;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

public class MsgMyActivity_ViewBinding implements Unbinder {
    private MsgMyActivity target;

    @UiThread
    public MsgMyActivity_ViewBinding(MsgMyActivity target) {
        // Searches from the activity window's decor view, which is where setContentView placed the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgMyActivity_ViewBinding(MsgMyActivity target, View source) {
        this.target = target;

        target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", SlideListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgMyActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMsg = null;
        target.ivNull = null;
    }
}
