/*
 * Connects SureyFragment's annotated fields to views in the inflated layout and routes clicks on
 * the six CircleProgress dials to onViewClicked; unbind undoes all of this. The constructor looks
 * up each view by id and throws IllegalStateException if a required view is missing or has the
 * wrong type. The click-bound views are also kept in the view7f0900xx fields so unbind can remove
 * their listeners. unbind works once per instance; a second call finds target null and throws.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.CircleProgress;

public class SureyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
     */
    private SureyFragment target;

    /**
     * The six clickable dials, kept only so unbind can detach their listeners.
     */
    private View view7f090098;
    private View view7f090099;
    private View view7f09009a;
    private View view7f090095;
    private View view7f090096;
    private View view7f090097;

    @UiThread
    public SureyFragment_ViewBinding(final SureyFragment target, View source) {
        this.target = target;

        View view;
        // Plain fields use a single find-and-cast call, because no listener is needed on them.
        target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvSow = Utils.findRequiredViewAsType(source, R.id.tv_sow, "field 'tvSow'", TextView.class);
        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
        target.tvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'tvCare'", TextView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_reserve, "field 'tvReserve'", TextView.class);
        target.tvGestation = Utils.findRequiredViewAsType(source, R.id.tv_gestation, "field 'tvGestation'", TextView.class);
        target.tvLactation = Utils.findRequiredViewAsType(source, R.id.tv_lactation, "field 'tvLactation'", TextView.class);
        target.tvMind = Utils.findRequiredViewAsType(source, R.id.tv_mind, "field 'tvMind'", TextView.class);
        target.tvPsy = Utils.findRequiredViewAsType(source, R.id.tv_psy, "field 'tvPsy'", TextView.class);
        // Dials are found and cast in two steps, so the same View is both stored on the fragment
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.cp_mat, "field 'cpMat' and method 'onViewClicked'");
        target.cpMat = Utils.castView(view, R.id.cp_mat, "field 'cpMat'", CircleProgress.class);
        view7f090098 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method; onViewClicked tells the dials apart by
                // view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_production, "field 'cpProduction' and method 'onViewClicked'");
        target.cpProduction = Utils.castView(view, R.id.cp_production, "field 'cpProduction'", CircleProgress.class);
        view7f090099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_wean, "field 'cpWean' and method 'onViewClicked'");
        target.cpWean = Utils.castView(view, R.id.cp_wean, "field 'cpWean'", CircleProgress.class);
        view7f09009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_conservation, "field 'cpConservation' and method 'onViewClicked'");
        target.cpConservation = Utils.castView(view, R.id.cp_conservation, "field 'cpConservation'", CircleProgress.class);
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_fatten, "field 'cpFatten' and method 'onViewClicked'");
        target.cpFatten = Utils.castView(view, R.id.cp_fatten, "field 'cpFatten'", CircleProgress.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_immune, "field 'cpImmune' and method 'onViewClicked'");
        target.cpImmune = Utils.castView(view, R.id.cp_immune, "field 'cpImmune'", CircleProgress.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBoar = Utils.findRequiredViewAsType(source, R.id.tv_boar, "field 'tvBoar'", TextView.class);
        target.tvFatten = Utils.findRequiredViewAsType(source, R.id.tv_fatten, "field 'tvFatten'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and this.target nulled before clearing, which makes a
        // repeat call fail fast at the check above.
        SureyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the old view hierarchy.
        target.ll01 = null;
        target.ll02 = null;
        target.tvTotal = null;
        target.pb = null;
        target.tvDay = null;
        target.tvSow = null;
        target.tvChild = null;
        target.tvCare = null;
        target.tvFinish = null;
        target.tvReserve = null;
        target.tvGestation = null;
        target.tvLactation = null;
        target.tvMind = null;
        target.tvPsy = null;
        target.cpMat = null;
        target.cpProduction = null;
        target.cpWean = null;
        target.cpConservation = null;
        target.cpFatten = null;
        target.cpImmune = null;
        target.tvBoar = null;
        target.tvFatten = null;

        // Removing each listener breaks the link from the dial back to the fragment that the
        // anonymous listener holds.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f09009a.setOnClickListener(null);
        view7f09009a = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
