/*
 * Connects ImmuneDetailsActivity's annotated view fields to views in its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root. Each lookup finds a view by id and casts it to the field's type,
 * failing with the quoted field name if the view is missing or of another type. unbind clears the
 * same twelve fields.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class ImmuneDetailsActivity_ViewBinding implements Unbinder {
    private ImmuneDetailsActivity target;

    @UiThread
    public ImmuneDetailsActivity_ViewBinding(ImmuneDetailsActivity target) {
        // Uses the whole window content as the search root, so setContentView must already have
        // been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmuneDetailsActivity_ViewBinding(ImmuneDetailsActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DataTv.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", DataTv.class);
        target.tvPigType = Utils.findRequiredViewAsType(source, R.id.tv_pig_type, "field 'tvPigType'", DataTv.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", DataTv.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", DataTv.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", DataTv.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", DataTv.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", DataTv.class);
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", DataTv.class);
        target.tvPersonLiable = Utils.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", DataTv.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", DataTv.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call finds target already null and throws instead of silently
        // succeeding.
        ImmuneDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target and every view field drops these references, so the views can be
        // collected once the activity is gone.
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvPigType = null;
        target.tvType = null;
        target.tvDay = null;
        target.tvNum = null;
        target.tvCompany = null;
        target.tvBatch = null;
        target.tvMethod = null;
        target.tvPersonLiable = null;
        target.tvRemarks = null;
        target.line = null;
    }
}
