/*
 * Binds the activity's two tab TextViews and its ViewPager by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class EstimateChildbirthActivity_ViewBinding implements Unbinder {
    private EstimateChildbirthActivity target;

    @UiThread
    public EstimateChildbirthActivity_ViewBinding(EstimateChildbirthActivity target) {
        // The decor view is the search root, so the activity's setContentView must have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EstimateChildbirthActivity_ViewBinding(EstimateChildbirthActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name appears
        // in that error.
        target.tvBoarLeft = Utils.findRequiredViewAsType(source, R.id.tv_boar_left, "field 'tvBoarLeft'", TextView.class);
        target.tvBoarRight = Utils.findRequiredViewAsType(source, R.id.tv_boar_right, "field 'tvBoarRight'", TextView.class);
        target.vpEstimate = Utils.findRequiredViewAsType(source, R.id.vp_estimate, "field 'vpEstimate'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EstimateChildbirthActivity target = this.target;
        // A second unbind fails loudly instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBoarLeft = null;
        target.tvBoarRight = null;
        target.vpEstimate = null;
    }
}
