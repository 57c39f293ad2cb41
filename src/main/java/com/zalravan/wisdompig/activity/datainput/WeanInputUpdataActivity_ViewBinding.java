/*
 * Connects a WeanInputUpdataActivity to its layout. The constructor looks up ten views by id into
 * the activity's fields. It gives five views click listeners that all forward to
 * target.onViewClicked, so that method must tell them apart by view id; one of the five is also
 * stored in llPerson. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once per binding.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.AmountView;

public class WeanInputUpdataActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private WeanInputUpdataActivity target;

    /**
     * Each of these holds one clickable view so that unbind can detach its listener; they are
     * assigned only in the constructor.
     */
    private View view2131297279;
    private View view2131297648;
    private View view2131297313;
    private View view2131297421;
    private View view2131297520;

    @UiThread
    public WeanInputUpdataActivity_ViewBinding(WeanInputUpdataActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeanInputUpdataActivity_ViewBinding(final WeanInputUpdataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source or the view has another type, so no field is left null without
        // notice.
        target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
        target.etQualified = Utils.findRequiredViewAsType(source, R.id.et_qualified, "field 'etQualified'", AmountView.class);
        target.etDefective = Utils.findRequiredViewAsType(source, R.id.et_defective, "field 'etDefective'", AmountView.class);
        target.etSum = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.etAvagerWeight = Utils.findRequiredViewAsType(source, R.id.et_avager_weight, "field 'etAvagerWeight'", TextView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // This view is both stored in llPerson and made clickable, so it is found once and then
        // cast instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
        view2131297279 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click on
        // any bound view is still waiting to be re-enabled, which keeps a double tap from reaching
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, the views are only click sources, and no activity field receives them.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        view2131297648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        view2131297313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'onViewClicked'");
        view2131297421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_two, "method 'onViewClicked'");
        view2131297520 = view;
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
        WeanInputUpdataActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails fast.
        this.target = null;

        target.tvTiem = null;
        target.etQualified = null;
        target.etDefective = null;
        target.etSum = null;
        target.tvAge = null;
        target.etWeight = null;
        target.etAvagerWeight = null;
        target.tvHome = null;
        target.tvName = null;
        target.llPerson = null;

        // Each anonymous listener captures the activity through the final target, so the views
        // would keep it reachable until these listeners are removed.
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131297648.setOnClickListener(null);
        view2131297648 = null;
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
        view2131297520.setOnClickListener(null);
        view2131297520 = null;
    }
}
