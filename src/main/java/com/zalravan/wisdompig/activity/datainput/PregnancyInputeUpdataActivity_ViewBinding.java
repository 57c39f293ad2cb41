/*
 * Binds the views of the PregnancyInputeUpdataActivity layout to that activity's fields and routes
 * their clicks to its onViewClicked method. The constructor looks up every view in one pass and
 * assigns the typed ones to the activity. It also keeps each clickable view in a private field so
 * unbind can later detach its listener. unbind may run at most once after the constructor; it
 * nulls the activity's view fields, then removes the click listeners. All six clickable views
 * share the one onViewClicked handler, which tells them apart by the view passed to it.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PregnancyInputeUpdataActivity_ViewBinding implements Unbinder {
    private PregnancyInputeUpdataActivity target;

    private View view7f090215;
    private View view7f090214;
    private View view7f090211;
    private View view7f090264;
    private View view7f09030f;
    private View view7f0901dd;

    @UiThread
    public PregnancyInputeUpdataActivity_ViewBinding(PregnancyInputeUpdataActivity target) {
        // Uses the activity window's decor view as the search root, so every id must exist
        // somewhere in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnancyInputeUpdataActivity_ViewBinding(final PregnancyInputeUpdataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type, so a layout change shows up here rather than as a later
        // null.
        target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_time, "field 'llCheckTime' and method 'onViewClicked'");
        target.llCheckTime = Utils.castView(view, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
        view7f090215 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on the row calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_state, "field 'llCheckState' and method 'onViewClicked'");
        target.llCheckState = Utils.castView(view, R.id.ll_check_state, "field 'llCheckState'", LinearLayout.class);
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBuildHomes = Utils.findRequiredViewAsType(source, R.id.tv_build_homes, "field 'tvBuildHomes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_build_homes, "field 'llBuildHomes' and method 'onViewClicked'");
        target.llBuildHomes = Utils.castView(view, R.id.ll_build_homes, "field 'llBuildHomes'", LinearLayout.class);
        view7f090211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_person_liable, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
        view7f090264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_two is wired only for its click; the activity gets no field for it, so unbind has
        // only this private reference to clear.
        view = Utils.findRequiredView(source, R.id.iv_two, "method 'onViewClicked'");
        view7f0901dd = view;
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
        PregnancyInputeUpdataActivity target = this.target;
        // A second unbind call finds target already null and throws instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheckTime = null;
        target.llCheckTime = null;
        target.tvCheckState = null;
        target.llCheckState = null;
        target.tvBuildHomes = null;
        target.llBuildHomes = null;
        target.tvCheckPerson = null;
        target.llPerson = null;
        target.okBtn = null;

        // Listeners are removed after the activity fields are nulled; the view references are
        // still usable at this point because they are held here, not on the activity.
        view7f090215.setOnClickListener(null);
        view7f090215 = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f090264.setOnClickListener(null);
        view7f090264 = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
    }
}
