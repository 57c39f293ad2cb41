/*
 * Shows the bean's wean_start and wean_end values in two fields and posts edited values back
 * through remind.setRemindParam with flag "wear". initView inflates and binds the views, initData
 * wires the submit button, and addData fills and then prepares both fields. A submit tap passes a
 * fast-click throttle and a permission check before submitSet validates the fields and sends the
 * request.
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

public class RemindWeanActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_wean);
        // Binding assigns the three @BindView fields, which initData and acceptIntent dereference.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Only the listener is set here, and taps reach onClick below.
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void addData() {
        acceptIntent();
    }

    @Override
    public void setChangeTitle(TextView titleLeft, TextView titleCenter, TextView titleRight,
                               ImageView titleCenterIv, ImageView titleRightIv) {
        // A missing "LAUGAGE" entry counts as "0" and gives the specific title; any other value
        // gives reminder_settings.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            titleCenter.setText(getString(R.string.remind_weaning_time));
        } else {
            titleCenter.setText(getString(R.string.reminder_settings));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler has run even when the throttle drops this click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit: //提交设置
                // Without permission entry 28 the click ends here with nothing sent.
                if (!JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(28))) {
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
        // The launching screen must supply a serializable InfoBean under "InfoBean".
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) intent.getSerializableExtra("InfoBean");
        etStartTime.setText(infoBean.getWean_start());
        etEndTime.setText(infoBean.getWean_end());
        // setData0 is applied after the intent text is placed, not in initData as on the pregnancy
        // screen.
        EditTextUtils.setData0(etStartTime);
        EditTextUtils.setData0(etEndTime);
    }


    /**
     * 提交设置
     */
    private void submitSet() {
        String start_time = TextsUtils.getTexts(etStartTime);
        String end_time = TextsUtils.getTexts(etEndTime);
        // Null or empty in either field shows a prompt and sends nothing.
        if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }
        RqRemind rqRemind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();
        // An incomplete uniacid ends the submit silently.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {  //请求参数是否完整
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // The flag "wear" with the wean_start/wean_end pair sets this request apart on the shared
        // endpoint.
        dataBean.setFlag("wear");
        dataBean.setWean_start(start_time);
        dataBean.setWean_end(end_time);
        rqRemind.setData(dataBean);
        HttpUtils.postJson(this, "remind.setRemindParam", true, rqRemind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only code 1 shows the server's message as a toast.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                }
            }
        });
    }

}
