/*
 * Edits nine values pre-filled from an InfoBean in the launching intent and posts them through
 * remind.setRemindParam with flag "target". initView inflates and binds the views, initData wires
 * the submit button and prepares eight of the fields, addData copies the bean's values in, and
 * setChangeTitle picks the title from the stored language. A submit tap passes a fast-click
 * throttle and a permission check, then submitSet requires all nine fields to be filled before
 * sending; only a code 1 response gives feedback.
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

public class RemindProductionActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.et_girle)
    EditText etGirle;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_childbirth)
    EditText etChildbirth;
    @BindView(R.id.et_detailed)
    EditText etDetailed;
    @BindView(R.id.et_young)
    EditText etYoung;
    @BindView(R.id.et_average)
    EditText etAverage;
    @BindView(R.id.et_survival)
    EditText etSurvival;
    @BindView(R.id.et_wean)
    EditText etWean;
    @BindView(R.id.et_breed)
    EditText etBreed;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_production);
        // This binding is the only place the ten view fields are assigned, so initData and
        // acceptIntent must run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
        // setDataType goes only to etYear, etAverage and etWean, and setData0 to every field
        // except etGirle, which keeps the input setup from its layout.
        EditTextUtils.setDataType(etYear);
        EditTextUtils.setDataType(etAverage);
        EditTextUtils.setDataType(etWean);
        EditTextUtils.setData0(etYear);
        EditTextUtils.setData0(etChildbirth);
        EditTextUtils.setData0(etDetailed);
        EditTextUtils.setData0(etYoung);
        EditTextUtils.setData0(etAverage);
        EditTextUtils.setData0(etSurvival);
        EditTextUtils.setData0(etWean);
        EditTextUtils.setData0(etBreed);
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
            titleCenter.setText(getString(R.string.remind_production_time));
        } else {
            titleCenter.setText(getString(R.string.reminder_settings));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler has already run, even for a click dropped here.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit: //提交设置
                // Without permission entry 32 the click ends here with nothing sent.
                if (!JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(32))) {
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
        // The pairing here (etGirle basic, etYear party, etChildbirth delivery_rate, etDetailed
        // out_rate, etYoung qualify, etAverage birth_weight, etSurvival wean_grown_rate, etWean
        // wean_weight, etBreed breed) must match the setters in submitSet, or a saved value would
        // come back in another field.
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) intent.getSerializableExtra("InfoBean");
        etGirle.setText(infoBean.getBasic());
        etYear.setText(infoBean.getParty());
        etChildbirth.setText(infoBean.getDelivery_rate());
        etDetailed.setText(infoBean.getOut_rate());
        etYoung.setText(infoBean.getQualify());
        etAverage.setText(infoBean.getBirth_weight());
        etSurvival.setText(infoBean.getWean_grown_rate());
        etWean.setText(infoBean.getWean_weight());
        etBreed.setText(infoBean.getBreed());
    }


    /**
     * 提交设置
     */
    private void submitSet() {
        String girle = TextsUtils.getTexts(etGirle);
        String year = TextsUtils.getTexts(etYear);
        String childbirth = TextsUtils.getTexts(etChildbirth);
        String detailed = TextsUtils.getTexts(etDetailed);
        String young = TextsUtils.getTexts(etYoung);
        String average = TextsUtils.getTexts(etAverage);
        String survival = TextsUtils.getTexts(etSurvival);
        String wean = TextsUtils.getTexts(etWean);
        String breed = TextsUtils.getTexts(etBreed);
        // One blank field out of nine blocks the whole submit, so there is no partial update.
        if (TextUtils.isEmpty(girle) || TextUtils.isEmpty(year) || TextUtils.isEmpty(childbirth)
                || TextUtils.isEmpty(detailed) || TextUtils.isEmpty(young) || TextUtils.isEmpty(average)
                || TextUtils.isEmpty(survival) || TextUtils.isEmpty(wean) || TextUtils.isEmpty(breed)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }

        RqRemind rqRemind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();
        // An incomplete uniacid stops the submit silently, after the field check has passed.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {  //请求参数是否完整
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // The shared remind.setRemindParam call tells this request apart by the flag "target" and
        // the nine values set below.
        dataBean.setFlag("target");
        dataBean.setBasic(girle);
        dataBean.setParty(year);
        dataBean.setDelivery_rate(childbirth);
        dataBean.setOut_rate(detailed);
        dataBean.setQualify(young);
        dataBean.setBirth_weight(average);
        dataBean.setWean_grown_rate(survival);
        dataBean.setWean_weight(wean);
        dataBean.setBreed(breed);
        rqRemind.setData(dataBean);
        HttpUtils.postJson(this, "remind.setRemindParam", true, rqRemind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only code 1 shows the server's message; other codes give no feedback and keep
                // the typed values.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                }
            }
        });
    }

}
