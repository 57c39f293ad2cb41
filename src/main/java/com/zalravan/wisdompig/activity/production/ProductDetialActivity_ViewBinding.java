/*
 * Binds ProductDetialActivity's XListView and its ViewStub placeholder by id, and nulls both on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must be set
 * before binding.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class ProductDetialActivity_ViewBinding implements Unbinder {
    private ProductDetialActivity target;

    @UiThread
    public ProductDetialActivity_ViewBinding(ProductDetialActivity target) {
        // The search root is the window's decor view, which holds views only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetialActivity_ViewBinding(ProductDetialActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or its view is not an XListView, naming the field in the
        // message.
        target.lvChild = Utils.findRequiredViewAsType(source, R.id.lv_child, "field 'lvChild'", XListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetialActivity target = this.target;
        // Calling unbind a second time throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvChild = null;
        target.ivNull = null;
    }
}
