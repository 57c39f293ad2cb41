/*
 * Binds the seven view fields of GirlStatusActivity by id, including the WebView, the ViewStub
 * placeholder and the two total TextViews, and nulls them all on unbind. The one-argument
 * constructor searches the window's decor view, so the content view must be set first.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class GirlStatusActivity_ViewBinding implements Unbinder {
    private GirlStatusActivity target;

    @UiThread
    public GirlStatusActivity_ViewBinding(GirlStatusActivity target) {
        // The search root is the whole window, so binding only works after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GirlStatusActivity_ViewBinding(GirlStatusActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or has a different view type, naming the field in
        // the message.
        target.lvEstimateLeft = Utils.findRequiredViewAsType(source, R.id.lv_estimate_left, "field 'lvEstimateLeft'", ListView.class);
        target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
        // A ViewStub is removed from the hierarchy once it is inflated, so this lookup only
        // succeeds before the stub has been shown.
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", WebView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCountRate = Utils.findRequiredViewAsType(source, R.id.tv_count_rate, "field 'tvCountRate'", TextView.class);
        target.rlChart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GirlStatusActivity target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvEstimateLeft = null;
        target.llNull = null;
        target.ivNull = null;
        target.tvHtml = null;
        target.tvCount = null;
        target.tvCountRate = null;
        // After this, any callback that still touches these fields, such as a late network
        // response, would find null.
        target.rlChart = null;
    }
}
