/*
 * Shows two editable values for a reminder setting, pre-filled from the bean's return_start and
 * return_end, and posts edited values back through remind.setRemindParam. initView inflates and
 * binds the views, initData wires the submit button and prepares both fields, and addData fills
 * them from the launching intent. A submit tap passes a fast-click throttle and a permission
 * check, then submitSet validates the fields and sends an RqRemind flagged "hcgF".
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

public class RemindPregnancyRActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_pregnancy_r);
        // Binding assigns the three @BindView fields, and initData and acceptIntent dereference
        // them, so both depend on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
        EditTextUtils.setData0(etStartTime);
        EditTextUtils.setData0(etEndTime);
    }

    @Override
    public void addData() {
        acceptIntent();
    }

    @Override
    public void setChangeTitle(TextView titleLeft, TextView titleCenter, TextView titleRight,
                               ImageView titleCenterIv, ImageView titleRightIv) {
        // A missing "LAUGAGE" entry counts as "0", so the specific title shows by default and any
        // other stored value gets the generic reminder_settings title.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            titleCenter.setText(getString(R.string.remind_pregnancy_rtime));
        } else {
            titleCenter.setText(getString(R.string.reminder_settings));
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every click, even one the throttle then drops.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit: //提交设置
                // Without permission entry 29 the click ends here and nothing is submitted.
                if (!JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(29))) {
                    break;
                }
                submitSet();
                break;
            default:
                break;
        }
    }

    //=========================== 主要逻辑 ==============================


    /**
     * 处理上个界面信息
     */
    private void acceptIntent() {
        Intent intent = getIntent();
        // The launching screen must put a serializable InfoBean under the key "InfoBean"; its
        // values are read from it directly.
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) intent.getSerializableExtra("InfoBean");
        etStartTime.setText(infoBean.getReturn_start());
        etEndTime.setText(infoBean.getReturn_end());
    }


    /**
     * 提交设置
     */
    private void submitSet() {
        String start_time = TextsUtils.getTexts(etStartTime);
        String end_time = TextsUtils.getTexts(etEndTime);
        // TextUtils.isEmpty treats null and "" alike, so one blank field shows a prompt and sends
        // no request.
        if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }
        RqRemind rqRemind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();
        // An incomplete uniacid stops the submit here, and the request objects built above are
        // dropped.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {  //请求参数是否完整
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // All three remind screens call remind.setRemindParam; this flag and the
        // return_start/return_end pair set this request apart.
        dataBean.setFlag("hcgF");
        dataBean.setReturn_start(start_time);
        dataBean.setReturn_end(end_time);
        rqRemind.setData(dataBean);
        HttpUtils.postJson(this, "remind.setRemindParam", true, rqRemind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only code 1 gives feedback, as a toast of the server's message; other codes
                // leave the screen as it was.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                }
            }
        });
    }

}
