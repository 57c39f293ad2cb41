/*
 * Assigns PregnancyInputFragment's tab bar and pager from the views with ids tv_top_control and
 * vp_pregnancy, and nulls both fields on unbind.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.TopControl;

public class PregnancyInputFragment_ViewBinding implements Unbinder {
    private PregnancyInputFragment target;

    @UiThread
    public PregnancyInputFragment_ViewBinding(PregnancyInputFragment target, View source) {
        this.target = target;

        target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
        // The pager view has the id vp_pregnancy but is stored in the field named vpHome.
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_pregnancy, "field 'vpHome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PregnancyInputFragment target = this.target;
        // Calling unbind after the bindings are already cleared throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopControl = null;
        target.vpHome = null;
    }
}
