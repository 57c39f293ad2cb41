/*
 * Fills AmmoniaActivity's two bound fields from a view tree and clears them again in unbind;
 * neither view gets a listener, so unbind has only fields to release.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AmmoniaActivity_ViewBinding implements Unbinder {
    private AmmoniaActivity target;

    @UiThread
    public AmmoniaActivity_ViewBinding(AmmoniaActivity target) {
        // Uses the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmmoniaActivity_ViewBinding(AmmoniaActivity target, View source) {
        this.target = target;

        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        target.lvAmmonia = Utils.findRequiredViewAsType(source, R.id.lv_ammonia, "field 'lvAmmonia'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmmoniaActivity target = this.target;
        // A second unbind throws here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivNull = null;
        target.lvAmmonia = null;
    }
}
