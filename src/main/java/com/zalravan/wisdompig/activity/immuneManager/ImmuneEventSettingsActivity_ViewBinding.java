/*
 * Fills ImmuneEventSettingsActivity's annotated fields with views found in its layout, and sends
 * taps on the five tab views to onViewClicked. The constructor resolves each id under a source
 * view and fails on a missing id or a wrong view type. It assigns each result directly to the
 * activity's package-visible fields. The tab views are kept in this object as well, so unbind can
 * detach their listeners after it has nulled the activity's fields. unbind is allowed once, and a
 * second call throws.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class ImmuneEventSettingsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that marks the bindings as cleared.
     */
    private ImmuneEventSettingsActivity target;

    /**
     * Kept here because unbind nulls target.pig01 to pig05 first and still needs the views to
     * remove their listeners.
     */
    private View pig01ClickView;
    private View pig02ClickView;
    private View pig03ClickView;
    private View pig04ClickView;
    private View pig05ClickView;

    /**
     * Looks views up from the window's decor view, so the activity's layout must be set before
     * this runs.
     */
    @UiThread
    public ImmuneEventSettingsActivity_ViewBinding(ImmuneEventSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmuneEventSettingsActivity_ViewBinding(final ImmuneEventSettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the text names the field and method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.pig_01, "field 'pig01' and method 'onViewClicked'");
        target.pig01 = Utils.castView(view, R.id.pig_01, "field 'pig01'", TextView.class);
        pig01ClickView = view;
        // The debouncing listener drops repeated taps before onViewClicked, which also runs its
        // own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Underlines take no clicks, so a single lookup-and-cast call binds them.
        target.linePig01 = Utils.findRequiredViewAsType(source, R.id.line_pig_01, "field 'linePig01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_02, "field 'pig02' and method 'onViewClicked'");
        target.pig02 = Utils.castView(view, R.id.pig_02, "field 'pig02'", TextView.class);
        pig02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig02 = Utils.findRequiredViewAsType(source, R.id.line_pig_02, "field 'linePig02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_03, "field 'pig03' and method 'onViewClicked'");
        target.pig03 = Utils.castView(view, R.id.pig_03, "field 'pig03'", TextView.class);
        pig03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig03 = Utils.findRequiredViewAsType(source, R.id.line_pig_03, "field 'linePig03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_04, "field 'pig04' and method 'onViewClicked'");
        target.pig04 = Utils.castView(view, R.id.pig_04, "field 'pig04'", TextView.class);
        pig04ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig04 = Utils.findRequiredViewAsType(source, R.id.line_pig_04, "field 'linePig04'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_05, "field 'pig05' and method 'onViewClicked'");
        target.pig05 = Utils.castView(view, R.id.pig_05, "field 'pig05'", TextView.class);
        pig05ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig05 = Utils.findRequiredViewAsType(source, R.id.line_pig_05, "field 'linePig05'", TextView.class);
        // The pager is bound last; after this line all eleven fields are set for initData to use.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImmuneEventSettingsActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pig01 = null;
        target.linePig01 = null;
        target.pig02 = null;
        target.linePig02 = null;
        target.pig03 = null;
        target.linePig03 = null;
        target.pig04 = null;
        target.linePig04 = null;
        target.pig05 = null;
        target.linePig05 = null;
        target.vpContent = null;

        // Removing the listeners stops the tab views from keeping the anonymous listeners, and
        // through them the activity, alive.
        pig01ClickView.setOnClickListener(null);
        pig01ClickView = null;
        pig02ClickView.setOnClickListener(null);
        pig02ClickView = null;
        pig03ClickView.setOnClickListener(null);
        pig03ClickView = null;
        pig04ClickView.setOnClickListener(null);
        pig04ClickView = null;
        pig05ClickView.setOnClickListener(null);
        pig05ClickView = null;
    }
}
