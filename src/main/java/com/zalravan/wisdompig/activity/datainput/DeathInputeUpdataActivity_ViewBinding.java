/*
 * Binds the views of DeathInputeUpdataActivity's layout into the activity's fields by id. It also
 * sends clicks on the confirm text, the cause row and the time row to the activity's single
 * onViewClicked method. Each lookup goes through ButterKnife's Utils, which throws
 * IllegalStateException naming the field when a required view is missing or has the wrong type.
 * The three clickable views are also kept here, so unbind can detach their listeners after it has
 * nulled the activity's fields.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class DeathInputeUpdataActivity_ViewBinding implements Unbinder {
    private DeathInputeUpdataActivity target;

    /**
     * These hold the three views that got listeners, because unbind has to reach them again to
     * remove those listeners once the target's own fields are cleared.
     */
    private View viewTvSure;
    private View viewCause;
    private View viewTime;

    @UiThread
    public DeathInputeUpdataActivity_ViewBinding(DeathInputeUpdataActivity target) {
        // The one-argument form searches the whole window through its decor view, so the
        // activity's content view must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeathInputeUpdataActivity_ViewBinding(final DeathInputeUpdataActivity target, View source) {
        this.target = target;

        View view;
        target.ivEliminate = Utils.findRequiredViewAsType(source, R.id.iv_eliminate, "field 'ivEliminate'", ImageView.class);
        target.tvEliminate = Utils.findRequiredViewAsType(source, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        target.llEliminate = Utils.findRequiredViewAsType(source, R.id.ll_eliminate, "field 'llEliminate'", LinearLayout.class);
        target.ivDeath1 = Utils.findRequiredViewAsType(source, R.id.iv_death1, "field 'ivDeath1'", ImageView.class);
        target.tvDeath1 = Utils.findRequiredViewAsType(source, R.id.tv_death1, "field 'tvDeath1'", TextView.class);
        target.llDeath1 = Utils.findRequiredViewAsType(source, R.id.ll_death1, "field 'llDeath1'", LinearLayout.class);
        target.ivDeparture = Utils.findRequiredViewAsType(source, R.id.iv_departure, "field 'ivDeparture'", ImageView.class);
        target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tv_departure, "field 'tvDeparture'", TextView.class);
        target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
        // Clickable views are first found as plain Views so that one reference serves three
        // purposes: the typed field, the saved listener holder and the listener target. The
        // description string names both the field and the method, and it is used in the error
        // message if the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
        // main thread, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so the activity has to tell tvSure,
                // cause and time apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cause, "field 'cause' and method 'onViewClicked'");
        target.cause = Utils.castView(view, R.id.cause, "field 'cause'", LinearLayout.class);
        viewCause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", LinearLayout.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeathInputeUpdataActivity target = this.target;
        // Only one unbind is allowed. Because the stored target is nulled just below, a second
        // call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEliminate = null;
        target.tvEliminate = null;
        target.llEliminate = null;
        target.ivDeath1 = null;
        target.tvDeath1 = null;
        target.llDeath1 = null;
        target.ivDeparture = null;
        target.tvDeparture = null;
        target.ivSale = null;
        target.tvSale = null;
        target.llSale = null;
        target.tvSure = null;
        target.cause = null;
        target.time = null;
        target.tvCause = null;
        target.tvTime = null;
        target.tvResponse = null;
        target.llPerson = null;

        // Removing the listeners drops the anonymous classes, which capture the final target
        // parameter, so the views no longer keep the activity reachable.
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewCause.setOnClickListener(null);
        viewCause = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
    }
}
