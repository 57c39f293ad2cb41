/*
 * Binds MonthlyActivity's single WebView field by id, and clears it on unbind. The constructor
 * searches the window's decor view, so it needs the layout set beforehand.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MonthlyActivity_ViewBinding implements Unbinder {
    private MonthlyActivity target;

    @UiThread
    public MonthlyActivity_ViewBinding(MonthlyActivity target) {
        // The whole window serves as the search root, which needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlyActivity_ViewBinding(MonthlyActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a WebView.
        target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthlyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind throws instead of doing nothing.
        this.target = null;

        target.tvHtml = null;
    }
}
