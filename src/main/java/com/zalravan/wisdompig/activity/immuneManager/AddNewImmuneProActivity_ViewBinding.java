/*
 * Connects AddNewImmuneProActivity's annotated fields to views found in a source view, and routes
 * clicks on ok_btn and ll_time to its onViewClicked. The constructor must run before the activity
 * touches those fields. unbind clears the fields and detaches both click listeners, and calling it
 * a second time throws.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddNewImmuneProActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private AddNewImmuneProActivity target;

    /**
     * These keep the ok_btn and ll_time views so unbind can remove their click listeners after the
     * target's fields are nulled.
     */
    private View view7f09030f;
    private View view7f09027b;

    @UiThread
    public AddNewImmuneProActivity_ViewBinding(AddNewImmuneProActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewImmuneProActivity_ViewBinding(final AddNewImmuneProActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup needs the id in the layout and the expected widget class; a missing or
        // mismatched view fails here rather than later.
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.tvBoarLeft = Utils.findRequiredViewAsType(source, R.id.tv_boar_left, "field 'tvBoarLeft'", TextView.class);
        target.tvBoarRight = Utils.findRequiredViewAsType(source, R.id.tv_boar_right, "field 'tvBoarRight'", TextView.class);
        target.thBoarLeft = Utils.findRequiredViewAsType(source, R.id.th_boar_left, "field 'thBoarLeft'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        target.thBoarRight = Utils.findRequiredViewAsType(source, R.id.th_boar_right, "field 'thBoarRight'", TextView.class);
        target.llImmuneName = Utils.findRequiredViewAsType(source, R.id.ll_immune_name, "field 'llImmuneName'", LinearLayout.class);
        target.llImmuneType = Utils.findRequiredViewAsType(source, R.id.ll_immune_type, "field 'llImmuneType'", LinearLayout.class);
        target.immuneType = Utils.findRequiredViewAsType(source, R.id.immune_type, "field 'immuneType'", TextView.class);
        target.pigType = Utils.findRequiredViewAsType(source, R.id.pig_type, "field 'pigType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The ok button is assigned to okBtn and given a debouncing listener that forwards to
        // onViewClicked, which then applies ButtonUtils.isFastClick as a second filter.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
        target.etImmuneConut = Utils.findRequiredViewAsType(source, R.id.et_immune_conut, "field 'etImmuneConut'", EditText.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.ivChoose2 = Utils.findRequiredViewAsType(source, R.id.iv_choose2, "field 'ivChoose2'", ImageView.class);
        // ll_time gets the same forwarding listener, so onViewClicked tells the two apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        view7f09027b = view;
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
        AddNewImmuneProActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTwo = null;
        target.llThree = null;
        target.tvBoarLeft = null;
        target.tvBoarRight = null;
        target.thBoarLeft = null;
        target.tvCenter = null;
        target.llCenter = null;
        target.thBoarRight = null;
        target.llImmuneName = null;
        target.llImmuneType = null;
        target.immuneType = null;
        target.pigType = null;
        target.tvTime = null;
        target.okBtn = null;
        target.tvSelectTime = null;
        target.etTime = null;
        target.etImmuneConut = null;
        target.ivChoose = null;
        target.ivChoose2 = null;
        target.llTime = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
