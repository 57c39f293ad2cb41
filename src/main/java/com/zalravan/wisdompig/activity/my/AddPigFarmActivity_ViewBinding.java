/*
 * Binds the twelve @BindView fields of AddPigFarmActivity to their views by id and sets them back
 * to null on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches a given root view.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.PhoneView;

public class AddPigFarmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared.
     */
    private AddPigFarmActivity target;

    @UiThread
    public AddPigFarmActivity_ViewBinding(AddPigFarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPigFarmActivity_ViewBinding(AddPigFarmActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view is not of the requested type, and
        // the quoted field name appears in that error.
        target.tvSelectAddr = Utils.findRequiredViewAsType(source, R.id.tv_select_addr, "field 'tvSelectAddr'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivFreamHead = Utils.findRequiredViewAsType(source, R.id.iv_gv_add, "field 'ivFreamHead'", ImageView.class);
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
        target.llSelectAddr = Utils.findRequiredViewAsType(source, R.id.ll_my02, "field 'llSelectAddr'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", PhoneView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPigFarmActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the activity is no longer held by this
        // binding even while its fields are being reset.
        this.target = null;

        target.tvSelectAddr = null;
        target.etName = null;
        target.etAddr = null;
        target.etDescribe = null;
        target.tvSubmit = null;
        target.ivFreamHead = null;
        target.etPerson = null;
        target.llSelectAddr = null;
        target.tvLine = null;
        target.llLocation = null;
        target.etPersonPhone = null;
        target.etEmail = null;
    }
}
