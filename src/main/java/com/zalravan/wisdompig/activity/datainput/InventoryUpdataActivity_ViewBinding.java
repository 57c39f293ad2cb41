/*
 * Connects InventoryUpdataActivity's package-visible view fields to the views of its layout and
 * later clears them. The constructor looks each id up in source, checks its type and assigns it to
 * the matching field. unbind() nulls the same fields and drops target, so a second unbind()
 * throws. The fields pair up per row: et0N entry, tvDiff0N difference and tv0N label, for N from 1
 * to 7.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

/**
 * Binds the stock-take fields of InventoryUpdataActivity (activity_inventory_updata): the seven
 * counts, their differences and labels, the time and the submit button.
 */
public class InventoryUpdataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); the null value marks the bindings as
     * cleared.
     */
    private InventoryUpdataActivity target;

    @UiThread
    public InventoryUpdataActivity_ViewBinding(InventoryUpdataActivity target) {
        // Searches the whole window through its decor view, so the activity must have set its
        // content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryUpdataActivity_ViewBinding(InventoryUpdataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name is there to name the field in that error.
        target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
        target.tvDiff01 = Utils.findRequiredViewAsType(source, R.id.tv_diff01, "field 'tvDiff01'", TextView.class);
        target.et02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et02'", EditText.class);
        target.tvDiff02 = Utils.findRequiredViewAsType(source, R.id.tv_diff02, "field 'tvDiff02'", TextView.class);
        target.et03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et03'", EditText.class);
        target.tvDiff03 = Utils.findRequiredViewAsType(source, R.id.tv_diff03, "field 'tvDiff03'", TextView.class);
        target.et04 = Utils.findRequiredViewAsType(source, R.id.et_04, "field 'et04'", EditText.class);
        target.tvDiff04 = Utils.findRequiredViewAsType(source, R.id.tv_diff04, "field 'tvDiff04'", TextView.class);
        target.et05 = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'et05'", EditText.class);
        target.tvDiff05 = Utils.findRequiredViewAsType(source, R.id.tv_diff05, "field 'tvDiff05'", TextView.class);
        target.et06 = Utils.findRequiredViewAsType(source, R.id.et_06, "field 'et06'", EditText.class);
        target.tvDiff06 = Utils.findRequiredViewAsType(source, R.id.tv_diff06, "field 'tvDiff06'", TextView.class);
        target.et07 = Utils.findRequiredViewAsType(source, R.id.et_07, "field 'et07'", EditText.class);
        target.tvDiff07 = Utils.findRequiredViewAsType(source, R.id.tv_diff07, "field 'tvDiff07'", TextView.class);
        // Time and submit are single views, not part of the seven rows.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
        target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryUpdataActivity target = this.target;
        // A second call finds target null and stops with this exception instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, any later use of these fields in the activity throws NullPointerException
        // rather than touching a stale view.
        target.et01 = null;
        target.tvDiff01 = null;
        target.et02 = null;
        target.tvDiff02 = null;
        target.et03 = null;
        target.tvDiff03 = null;
        target.et04 = null;
        target.tvDiff04 = null;
        target.et05 = null;
        target.tvDiff05 = null;
        target.et06 = null;
        target.tvDiff06 = null;
        target.et07 = null;
        target.tvDiff07 = null;
        target.tvTime = null;
        target.tvSubmit = null;
        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.tv05 = null;
        target.tv06 = null;
        target.tv07 = null;
    }
}
