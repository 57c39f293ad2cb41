/*
 * Binds RealTimeActivity's list and date field. Clicks on the date field are routed to
 * onViewClicked through a DebouncingOnClickListener, which ignores a click that arrives before the
 * previous one has been handled.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyListView;

public class RealTimeActivity_ViewBinding implements Unbinder {
    private RealTimeActivity target;

    private View view7f090546;

    @UiThread
    public RealTimeActivity_ViewBinding(RealTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealTimeActivity_ViewBinding(final RealTimeActivity target, View source) {
        this.target = target;

        View view;
        target.lvRealTime = Utils.findRequiredViewAsType(source, R.id.lv_real_time, "field 'lvRealTime'", MyListView.class);
        // The date field is looked up once as a plain View, so the same reference can be cast into
        // the field and also kept in view7f090546 for its listener.
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
        target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        // Kept here so that unbind can detach the listener after the target's fields are cleared.
        view7f090546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvRealTime = null;
        target.tvSelectTime = null;

        // Removing the listener stops a late tap from calling onViewClicked on an activity whose
        // bound fields are already null.
        view7f090546.setOnClickListener(null);
        view7f090546 = null;
    }
}
