/*
 * Connects EditImmuneActivity's annotated fields to the views of its layout by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one accepts any root view. Each lookup goes through Utils.findRequiredViewAsType
 * with the field's description string, used in its error when the view is missing or has another
 * type. unbind nulls every field and the stored target, so a second call throws.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

/**
 * function: butterknife绑定
 */
public class EditImmuneActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the binding as cleared.
     */
    private EditImmuneActivity target;

    @UiThread
    public EditImmuneActivity_ViewBinding(EditImmuneActivity target) {
        // The decor view is the window's root, so every view in the activity's content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditImmuneActivity_ViewBinding(EditImmuneActivity target, View source) {
        this.target = target;

        // Each assignment writes straight into the activity's package-visible fields, which is why
        // those fields are not private.
        target.ll08 = Utils.findRequiredViewAsType(source, R.id.ll_08, "field 'll08'", LinearLayout.class);
        target.ll06 = Utils.findRequiredViewAsType(source, R.id.ll_06, "field 'll06'", LinearLayout.class);
        target.ll05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'll05'", LinearLayout.class);
        target.tvLine01 = Utils.findRequiredViewAsType(source, R.id.tv_line01, "field 'tvLine01'", TextView.class);
        target.tvLine02 = Utils.findRequiredViewAsType(source, R.id.tv_line02, "field 'tvLine02'", TextView.class);
        target.ll20 = Utils.findRequiredViewAsType(source, R.id.ll_20, "field 'll20'", LinearLayout.class);
        target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.pigObj = Utils.findRequiredViewAsType(source, R.id.pig_obj, "field 'pigObj'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvImmuneNum = Utils.findRequiredViewAsType(source, R.id.tv_immune_num, "field 'tvImmuneNum'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.etBatch = Utils.findRequiredViewAsType(source, R.id.et_batch, "field 'etBatch'", EditText.class);
        target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immune_type, "field 'tvImmuneType'", TextView.class);
        target.tvPersonLiable = Utils.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", TextView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        // llPerson is bound to ll_person_liable, so the field name and the id need not match.
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person_liable, "field 'llPerson'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditImmuneActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ll08 = null;
        target.ll06 = null;
        target.ll05 = null;
        target.tvLine01 = null;
        target.tvLine02 = null;
        target.ll20 = null;
        target.tvProductTime = null;
        target.btnOk = null;
        target.tvName = null;
        target.tvTime = null;
        target.pigObj = null;
        target.tvType = null;
        target.tvNum = null;
        target.tvAge = null;
        target.tvImmuneNum = null;
        target.tvCompany = null;
        target.etBatch = null;
        target.tvImmuneType = null;
        target.tvPersonLiable = null;
        target.etRemarks = null;
        target.ll02 = null;
        target.llPerson = null;
    }
}
