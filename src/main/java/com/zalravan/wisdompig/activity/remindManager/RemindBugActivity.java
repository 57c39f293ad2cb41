/*
 * Edits four pig-health reminder values and saves them to the server. addData fills the inputs
 * from the "InfoBean" extra through acceptIntent. initData makes the activity itself the click
 * listener for tv_submit. onClick checks the fast-click guard, then the permission for entry 31,
 * then calls submitSet. submitSet requires all four inputs, then posts them with flag "unusual" to
 * "remind.setRemindParam".
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.request.RqRemind;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

/**
 * 设置猪只健康管理提醒
 */

public class RemindBugActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.et_no_breed)
    EditText etNoBreed;
    @BindView(R.id.et_no_farrow)
    EditText etNoFarrow;
    @BindView(R.id.et_finish_batch)
    EditText etFinishBatch;
    @BindView(R.id.et_survival_rate)
    EditText etSurvivalRate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_bug);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Passing this works because the activity overrides the base class's onClick. tv_submit
        // has no @OnClick binding, so this is its only listener.
        tvSubmit.setOnClickListener(this);
        EditTextUtils.setData0(etNoBreed);
        EditTextUtils.setData0(etNoFarrow);
        EditTextUtils.setData0(etFinishBatch);
        EditTextUtils.setData0(etSurvivalRate);
    }

    @Override
    public void addData() {
        acceptIntent();
    }

    @Override
    public void setChangeTitle(TextView mTvTitleBack, TextView mTvTitle, TextView mTvCenterBack, ImageView
            mIvBackLeft, ImageView mIvBackRight) {
        if ("0".equals(SPutils.getString(RemindBugActivity.this, "LAUGAGE", "0")))
            mTvTitle.setText(getString(R.string.remind_bug_time));
        else
            mTvTitle.setText(getString(R.string.reminder_settings));
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs first, before the fast-click guard, so the guard only
        // limits the submit logic below.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                // submitSet runs only when JurisdictionUtils.isJurisdiction approves the user's
                // permissions for PermissionValue entry 31.
                if (JurisdictionUtils.isJurisdiction(RemindBugActivity.this, UserInforUtils.getPermission
                        (RemindBugActivity.this), PermissionValue.getName(31))) {
                    submitSet();
                }
                break;
        }
    }

    private void acceptIntent() {
        Intent intent = getIntent();
        RpRemindData.ResultBean.InfoBean serializableExtra = (RpRemindData.ResultBean.InfoBean)
                intent.getSerializableExtra("InfoBean");
        // The extra is dereferenced without a null check, so this screen must be opened with a
        // non-null InfoBean, as RemindActivity does.
        etNoBreed.setText(serializableExtra.getNobreed());
        etNoFarrow.setText(serializableExtra.getNolitter());
        etFinishBatch.setText(serializableExtra.getBatch_number());
        etSurvivalRate.setText(serializableExtra.getGrown_rate());
    }

    private void submitSet() {
        String noBreed = TextsUtils.getTexts(etNoBreed);
        String noFarrow = TextsUtils.getTexts(etNoFarrow);
        String finishBatch = TextsUtils.getTexts(etFinishBatch);
        String survivalRate = TextsUtils.getTexts(etSurvivalRate);
        // All four inputs are checked together, and any empty one produces a single
        // please_input_data toast. Nothing is sent in that case.
        if (TextUtils.isEmpty(noBreed) || TextUtils.isEmpty(noFarrow) || TextUtils.isEmpty(finishBatch) || TextUtils
                .isEmpty(survivalRate)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }
        RqRemind rqRemind = new RqRemind();
        RqRemind.DataBean data = new RqRemind.DataBean();
        if (TextsUtils.isEmptyRequest(RemindBugActivity.this, Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        // The flag selects the group of values this request updates on the shared setRemindParam
        // endpoint.
        data.setFlag("unusual");
        data.setNobreed(noBreed);
        data.setNolitter(noFarrow);
        data.setBatch_number(finishBatch);
        data.setGrown_rate(survivalRate);
        rqRemind.setData(data);
        HttpUtils.postJson(RemindBugActivity.this, "remind.setRemindParam", true, rqRemind,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        // A toast with the server message appears only when the code is 1. Any
                        // other code shows nothing on this screen.
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                        }

                    }
                });
    }
}
