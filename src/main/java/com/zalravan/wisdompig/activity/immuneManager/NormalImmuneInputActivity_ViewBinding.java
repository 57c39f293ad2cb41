/*
 * Binds the views of a NormalImmuneInputActivity to its fields and routes taps on its five pig
 * text views to the activity's onViewClicked. The one-argument constructor uses the activity's
 * window decor view as the root, and the two-argument constructor looks up each view by id in that
 * root. Every clickable view is also kept in a field of this class so that its listener can be
 * removed later. unbind clears the activity's fields and detaches those listeners, and it may run
 * only once per instance.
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

/**
 * The activity's fields are assigned directly rather than through setters, so they must not be
 * private in NormalImmuneInputActivity.
 */
public class NormalImmuneInputActivity_ViewBinding implements Unbinder {
    private NormalImmuneInputActivity target;
    /**
     * These five fields are the only references this class keeps to the click targets, and unbind
     * needs them to reach the views after the activity's own fields are nulled.
     */
    private View pig01Click;
    private View pig02Click;
    private View pig03Click;
    private View pig04Click;
    private View pig05Click;

    @UiThread
    public NormalImmuneInputActivity_ViewBinding(NormalImmuneInputActivity target) {
        // Binding against the decor view covers the whole window, so the layout has to be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalImmuneInputActivity_ViewBinding(final NormalImmuneInputActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message that ButterKnife throws
        // when no view with this id exists in source.
        view = Utils.findRequiredView(source, R.id.pig_01, "field 'pig01' and method 'onViewClicked'");
        target.pig01 = Utils.castView(view, R.id.pig_01, "field 'pig01'", TextView.class);
        // Stored before the listener is attached so that unbind can later detach the listener from
        // this exact view.
        pig01Click = view;
        // A debouncing listener filters out rapid repeated clicks, so a fast double tap reaches
        // the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five pig views call the same handler, so the activity has to tell them apart
                // by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.linePig01 = Utils.findRequiredViewAsType(source, R.id.line_pig_01, "field 'linePig01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_02, "field 'pig02' and method 'onViewClicked'");
        target.pig02 = Utils.castView(view, R.id.pig_02, "field 'pig02'", TextView.class);
        pig02Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig02 = Utils.findRequiredViewAsType(source, R.id.line_pig_02, "field 'linePig02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_03, "field 'pig03' and method 'onViewClicked'");
        target.pig03 = Utils.castView(view, R.id.pig_03, "field 'pig03'", TextView.class);
        pig03Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig03 = Utils.findRequiredViewAsType(source, R.id.line_pig_03, "field 'linePig03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_04, "field 'pig04' and method 'onViewClicked'");
        target.pig04 = Utils.castView(view, R.id.pig_04, "field 'pig04'", TextView.class);
        pig04Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig04 = Utils.findRequiredViewAsType(source, R.id.line_pig_04, "field 'linePig04'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pig_05, "field 'pig05' and method 'onViewClicked'");
        target.pig05 = Utils.castView(view, R.id.pig_05, "field 'pig05'", TextView.class);
        pig05Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linePig05 = Utils.findRequiredViewAsType(source, R.id.line_pig_05, "field 'linePig05'", TextView.class);
        // The ViewPager is bound last and has no click wiring, so only the five pig views need
        // cleanup of listeners.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalImmuneInputActivity target = this.target;
        // A second call to unbind throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that any later call hits the guard above.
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

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // would otherwise stay reachable through the view.
        pig01Click.setOnClickListener(null);
        pig01Click = null;
        pig02Click.setOnClickListener(null);
        pig02Click = null;
        pig03Click.setOnClickListener(null);
        pig03Click = null;
        pig04Click.setOnClickListener(null);
        pig04Click = null;
        pig05Click.setOnClickListener(null);
        pig05Click = null;
    }
}
