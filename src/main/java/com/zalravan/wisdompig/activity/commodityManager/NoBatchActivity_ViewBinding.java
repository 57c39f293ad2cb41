/*
 * Binds NoBatchActivity's views by id and routes clicks on the two date texts to onViewClicked.
 * The constructor looks up each required view in the source view, assigns it to the activity
 * field, and gives both date texts a DebouncingOnClickListener. unbind reverses this by nulling
 * the fields and detaching those listeners, and it may run only once.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class NoBatchActivity_ViewBinding implements Unbinder {
    private NoBatchActivity target;

    /**
     * Kept so that unbind can remove the click listeners installed on the start and end date
     * views.
     */
    private View view2131296746;
    private View view2131297129;

    @UiThread
    public NoBatchActivity_ViewBinding(NoBatchActivity target) {
        // This form searches the whole window, so setContentView must already have run, as
        // initView does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoBatchActivity_ViewBinding(final NoBatchActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, and the quoted field name appears
        // in the error.
        target.lvNoBatch = Utils.findRequiredViewAsType(source, R.id.lv_no_batch, "field 'lvNoBatch'", XListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
        target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
        view2131296746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
        target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
        view2131297129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoBatchActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvNoBatch = null;
        target.ivNull = null;
        target.leftTime = null;
        target.rightTime = null;

        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131297129.setOnClickListener(null);
        view2131297129 = null;
    }
}
