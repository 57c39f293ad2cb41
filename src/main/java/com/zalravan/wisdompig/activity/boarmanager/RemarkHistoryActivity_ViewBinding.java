/*
 * Looks up RemarkHistoryActivity's list view and empty-state stub by id, casting each to its
 * field's type and failing with the field name if it is absent. unbind clears both fields and
 * throws if called a second time.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class RemarkHistoryActivity_ViewBinding implements Unbinder {
    private RemarkHistoryActivity target;

    @UiThread
    public RemarkHistoryActivity_ViewBinding(RemarkHistoryActivity target) {
        // The decor view is the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemarkHistoryActivity_ViewBinding(RemarkHistoryActivity target, View source) {
        this.target = target;

        target.lvRemarkHitsory = Utils.findRequiredViewAsType(source, R.id.lv_remark_hitsory, "field 'lvRemarkHitsory'", XListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvRemarkHitsory = null;
        target.ivNull = null;
    }
}
