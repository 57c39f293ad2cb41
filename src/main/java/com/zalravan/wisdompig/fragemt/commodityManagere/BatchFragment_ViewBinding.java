/*
 * Connects BatchFragment's fifteen annotated view fields to the views in its layout, and nulls
 * them on unbind. No listeners are set here, because BatchFragment attaches its own in initView.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.DataTv;

public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  @UiThread
  public BatchFragment_ViewBinding(BatchFragment target, View source) {
    this.target = target;

    target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvRemarkSubmit = Utils.findRequiredViewAsType(source, R.id.tv_remark_submit, "field 'tvRemarkSubmit'", TextView.class);
    target.tvBoarMsgSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_boar_msg_sex_title, "field 'tvBoarMsgSexTitle'", TextView.class);
    target.tvBatchNumb = Utils.findRequiredViewAsType(source, R.id.tv_batch_numb, "field 'tvBatchNumb'", DataTv.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", DataTv.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", DataTv.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", DataTv.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", DataTv.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", DataTv.class);
    target.tvLiveReate = Utils.findRequiredViewAsType(source, R.id.tv_live_reate, "field 'tvLiveReate'", DataTv.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", DataTv.class);
    target.tvResponseMan = Utils.findRequiredViewAsType(source, R.id.tv_response_man, "field 'tvResponseMan'", DataTv.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkLeft = Utils.findRequiredViewAsType(source, R.id.tv_remark_Left, "field 'tvRemarkLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    BatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdata = null;
    target.tvDelete = null;
    target.tvRemarkSubmit = null;
    target.tvBoarMsgSexTitle = null;
    target.tvBatchNumb = null;
    target.tvBirthTime = null;
    target.tvCreateTime = null;
    target.tvBirthday = null;
    target.tvWeight = null;
    target.tvPigCount = null;
    target.tvLiveReate = null;
    target.tvDays = null;
    target.tvResponseMan = null;
    target.tvRemark = null;
    target.tvRemarkLeft = null;
  }
}
