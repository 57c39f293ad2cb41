/*
 * Edits three batch reminder values and saves them to the server. initData fills the inputs from
 * the "InfoBean" extra that RemindActivity passes. A click on tv_submit goes through a permission
 * check and then to submit. submit rejects empty inputs and posts the values with flag "upGrade"
 * to "remind.setRemindParam". The extra must be present, because initData dereferences it
 * directly.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.request.RqRemind;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

/**
 * 批次提醒设置
 */

public class RemindBatchActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_child_start)
    EditText etChildStart;//猪仔开始
    @BindView(R.id.et_commodity_start)
    EditText etCommodityStart;
    @BindView(R.id.et_fatten_start)
    EditText etFattenStart;//育肥开始
     @Override
    public void initView() {
        setContentView(R.layout.activity_remind_batch);
        ButterKnife.bind(this);
        EditTextUtils.setData0(etChildStart);
        EditTextUtils.setData0(etCommodityStart);
        EditTextUtils.setData0(etFattenStart);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // If the extra is missing, the cast yields null and the getPiggy_up call below throws.
        // RemindActivity avoids this by launching only with a non-null infoBean.
        RpRemindData.ResultBean.InfoBean serializableExtra = (RpRemindData.ResultBean.InfoBean)
                intent.getSerializableExtra("InfoBean");
        etChildStart.setText(serializableExtra.getPiggy_up());//    猪仔开始
        // The commodity input is stored in and read from the cover_up field.
        etCommodityStart.setText(serializableExtra.getCover_up());
        etFattenStart.setText(serializableExtra.getGrown_up());//    育肥开始
    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView mTvTitleBack, TextView mTvTitle, TextView mTvCenterBack, ImageView
            mIvBackLeft, ImageView mIvBackRight) {
        // The "LAUGAGE" key is read with "0" as the default, so an unset value picks the specific
        // title remind_01. Any other value shows the generic reminder_settings.
        if ("0".equals(SPutils.getString(RemindBatchActivity.this, "LAUGAGE", "0")))
            mTvTitle.setText(getString(R.string.remind_01));
        else
            mTvTitle.setText(getString(R.string.reminder_settings));
    }

    /**
     * The binding class wires this click through a DebouncingOnClickListener.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // submit runs only when JurisdictionUtils.isJurisdiction approves the user's permissions
        // for PermissionValue entry 27. Otherwise the click does nothing here.
        if (JurisdictionUtils.isJurisdiction(RemindBatchActivity.this, UserInforUtils.getPermission
                (RemindBatchActivity.this), PermissionValue.getName(27))) {
            submit();
        }
    }

    private void submit() {
        String childStart = TextsUtils.getTexts(etChildStart);
        String commodityStart = TextsUtils.getTexts(etCommodityStart);
        String fattenStart = TextsUtils.getTexts(etFattenStart);
        // Any empty input stops the save. Because || short-circuits, the checks stop at the first
        // empty field, in the order child, commodity, fatten.
        if (TextsUtils.isEmpty(childStart, getString(R.string.remind_02)) ||
                TextsUtils.isEmpty(commodityStart, getString(R.string.remind_02)) ||
                TextsUtils.isEmpty(fattenStart, getString(R.string.remind_02))) {
            return;
        }
        RqRemind rqRemind=new RqRemind();
        RqRemind.DataBean data=new RqRemind.DataBean();
        if (TextsUtils.isEmptyRequest(RemindBatchActivity.this, Type.UNIACID)){
            return;
        }
        data.setUniacid(Type.UNIACID);
        // The same endpoint is also posted to by RemindBugActivity with flag "unusual", so the
        // flag selects which group of values this request updates.
        data.setFlag("upGrade");
        data.setPiggy_up(childStart);
        data.setCover_up(commodityStart);
        data.setGrown_up(fattenStart);
        rqRemind.setData(data);
        HttpUtils.postJson(RemindBatchActivity.this, "remind.setRemindParam", true, rqRemind,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        // A toast with the server message appears only when the code is 1. Any
                        // other code shows nothing on this screen.
                        if (rpCodeMsg.getResult().getCode()==1){
                           Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                        }

                    }
                });
    }


}
