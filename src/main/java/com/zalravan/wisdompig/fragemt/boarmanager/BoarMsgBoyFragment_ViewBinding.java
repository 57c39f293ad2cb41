/*
 * Wires BoarMsgBoyFragment's ten bound fields to views in its layout by id and type, and sets them
 * back to null on unbind so the fragment keeps no references to the old view hierarchy.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class BoarMsgBoyFragment_ViewBinding implements Unbinder {
    private BoarMsgBoyFragment target;

    @UiThread
    public BoarMsgBoyFragment_ViewBinding(BoarMsgBoyFragment target, View source) {
        this.target = target;

        // The first four are plain TextViews, three action labels and the location title; the
        // other six are DataTv rows that getBoar fills. findRequiredViewAsType fails when an id is
        // absent or belongs to a view of another type.
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvBoarMsgSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_boar_msg_sex_title, "field 'tvBoarMsgSexTitle'", TextView.class);
        target.tvEarcon = Utils.findRequiredViewAsType(source, R.id.tv_earcon, "field 'tvEarcon'", DataTv.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", DataTv.class);
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", DataTv.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", DataTv.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", DataTv.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", DataTv.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target first, so a repeated unbind throws IllegalStateException instead of
        // setting the fields to null a second time.
        BoarMsgBoyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemarks = null;
        target.tvUpdata = null;
        target.tvDelete = null;
        target.tvBoarMsgSexTitle = null;
        target.tvEarcon = null;
        target.tvSex = null;
        target.tvVariety = null;
        target.tvNum = null;
        target.tvBirth = null;
        target.tvRemark = null;
    }
}
