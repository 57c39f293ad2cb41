/*
 * Looks up five views by id under a root view, stores them into fields of the SureOrderActivity it
 * is given, and clears those fields on unbind. Each lookup is required and type-checked. A missing
 * id, or a view of another class, fails during construction rather than later when the field is
 * used.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
    private SureOrderActivity target;

    @UiThread
    public SureOrderActivity_ViewBinding(SureOrderActivity target) {
        // With no root given, the lookups search the whole activity window from its decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SureOrderActivity_ViewBinding(SureOrderActivity target, View source) {
        this.target = target;

        target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);

        target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", CheckBox.class);

        target.llChooseAll = Utils.findRequiredViewAsType(source, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);

        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);

        target.shopingNow = Utils.findRequiredViewAsType(source, R.id.shoping_now, "field 'shopingNow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SureOrderActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvOrder = null;

        target.chooseAll = null;

        target.llChooseAll = null;

        target.tvTotalMoney = null;

        target.shopingNow = null;
    }
}
