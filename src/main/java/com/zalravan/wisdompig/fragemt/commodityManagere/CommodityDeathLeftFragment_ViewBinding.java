/*
 * Wires CommodityDeathLeftFragment's eight fields to views from the source and routes clicks on
 * ll_openation_time and btn_ok to its onViewClicked. The two clickable views are also kept here,
 * so unbind can remove their listeners after clearing the fragment's fields. Utils throws when a
 * required id is missing or a view has the wrong class.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.AmountView;

public class CommodityDeathLeftFragment_ViewBinding implements Unbinder {
    private CommodityDeathLeftFragment target;

    private View llOpenationTimeView;
    private View btnOkView;

    @UiThread
    public CommodityDeathLeftFragment_ViewBinding(final CommodityDeathLeftFragment target, View source) {
        this.target = target;

        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        // One lookup serves both the field and the click handler, and the message names both uses
        // so a missing view reports each of them.
        View view = Utils.findRequiredView(source, R.id.ll_openation_time, "field 'llOpenationTime' and method 'onViewClicked'");
        target.llOpenationTime = Utils.castView(view, R.id.ll_openation_time, "field 'llOpenationTime'", LinearLayout.class);
        llOpenationTimeView = view;
        // Clicks pass the clicked view along, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pigCount = Utils.findRequiredViewAsType(source, R.id.pig_count, "field 'pigCount'", AmountView.class);
        target.pigWeight = Utils.findRequiredViewAsType(source, R.id.pig_weight, "field 'pigWeight'", EditText.class);
        // Same pattern as above for the submit button.
        View view2 = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view2, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The radio buttons are bound only as fields; checked changes are handled by the
        // fragment's own listener on rg_type.
        target.rbDeath = Utils.findRequiredViewAsType(source, R.id.rb_death, "field 'rbDeath'", RadioButton.class);
        target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
        target.rgTypeSex = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgTypeSex'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDeathLeftFragment target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectTime = null;
        target.llOpenationTime = null;
        target.pigCount = null;
        target.pigWeight = null;
        target.btnOk = null;
        target.rbDeath = null;
        target.rbOut = null;
        target.rgTypeSex = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the
        // released views no longer reference it.
        llOpenationTimeView.setOnClickListener(null);
        llOpenationTimeView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
