/*
 * Fills AmmoniaLineActivity's three bound fields, including the WebView found under the tv_html
 * id, and sends clicks on tv_history to onViewClicked. unbind clears the fields and that one
 * listener, and it may run only once.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AmmoniaLineActivity_ViewBinding implements Unbinder {
    private AmmoniaLineActivity target;

    /**
     * Kept so that unbind can remove the tv_history listener.
     */
    private View view2131297468;

    @UiThread
    public AmmoniaLineActivity_ViewBinding(AmmoniaLineActivity target) {
        // Binding against the decor view requires the activity's content to be set already; a
        // missing or wrongly typed view throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmmoniaLineActivity_ViewBinding(final AmmoniaLineActivity target, View source) {
        this.target = target;

        View view;
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvHightTem = Utils.findRequiredViewAsType(source, R.id.tv_hight_tem, "field 'tvHightTem'", TextView.class);
        target.wbHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'wbHtml'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        view2131297468 = view;
        // The debouncing listener drops a rapid repeat click before onViewClicked sees it.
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
        AmmoniaLineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHome = null;
        target.tvHightTem = null;
        target.wbHtml = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
    }
}
