/*
 * Assigns VersionUpdataDetail's WebView field tvHtml from a layout and clears it in unbind.
 */
package com.zalravan.wisdompig.activity.msg;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class VersionUpdataDetail_ViewBinding implements Unbinder {
    private VersionUpdataDetail target;

    @UiThread
    public VersionUpdataDetail_ViewBinding(VersionUpdataDetail target) {
        // Uses the activity window's decor view as the root when searching for the view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionUpdataDetail_ViewBinding(VersionUpdataDetail target, View source) {
        this.target = target;

        target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionUpdataDetail target = this.target;
        // A repeated unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHtml = null;
    }
}
