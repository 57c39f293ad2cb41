/*
 * Edits two groups of reminder settings, one for sows and one for boars, and posts them to the
 * server. Stored values arrive as the serializable "InfoBean" extra and fill both groups in
 * addData. The radio group shows one group and sets flag to "eliminate" for sows or "boar_out" for
 * boars. On submit, after a fast-click guard and a permission check, submitSet validates and posts
 * only the group named by flag, under the action remind.setRemindParam.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 定、后备母猪死淘数量
 */

public class RemindEliminateActivity extends BaseRightSlipBackActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.rb_sow)
    RadioButton rbSow;
    @BindView(R.id.rb_boar)
    RadioButton rbBoar;
    @BindView(R.id.rg_type_sex)
    RadioGroup rgTypeSex;
    @BindView(R.id.ll_boar)
    LinearLayout llBoar;
    @BindView(R.id.et_return)
    EditText etReturn;
    @BindView(R.id.et_cum_return)
    EditText etCumReturn;
    @BindView(R.id.et_farrow)
    EditText etFarrow;
    @BindView(R.id.et_wean)
    EditText etWean;
    @BindView(R.id.ll_sow)
    LinearLayout llSow;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_wean)
    LinearLayout llWean;
    @BindView(R.id.et_mouth)
    EditText etMouth;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_vitality)
    EditText etVitality;
    @BindView(R.id.et_density)
    EditText etDensity;
    @BindView(R.id.et_deformity)
    EditText etDeformity;
    /**
     * Selects which group submitSet sends. It starts as "eliminate", so without a radio change the
     * sow fields are validated and sent.
     */
    private String flag = "eliminate";


    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_eliminate);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
        rgTypeSex.setOnCheckedChangeListener(this);

        EditTextUtils.setData0(tvAge);
        EditTextUtils.setData0(etReturn);
        EditTextUtils.setData0(etCumReturn);
        EditTextUtils.setData0(etFarrow);
        EditTextUtils.setData0(etWean);

        EditTextUtils.setDataType(etDeformity);
        EditTextUtils.setDataType(etDensity);
        EditTextUtils.setDataType(etVitality);
        EditTextUtils.setDataType(etMouth);

        // The wean row's height follows the stored "LAUGAGE" setting: 92 when it is "0" (also the
        // default when unset), otherwise 106. LayoutParams sizes are in pixels.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 92);
            llWean.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 106);
            llWean.setLayoutParams(param);
        }
    }

    @Override
    public void addData() {
        // The form is refilled from the launching intent on every addData call.
        acceptIntent();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        // The title follows the same "LAUGAGE" setting as the wean row height.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            tvTitle.setText(getString(R.string.remind_eliminate_time));
        } else {
            tvTitle.setText(getString(R.string.reminder_settings));
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Once the base class has handled the click, rapid repeat taps are dropped here.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                // submitSet runs only when JurisdictionUtils.isJurisdiction accepts the user's
                // permissions for the PermissionValue entry 30.
                if (JurisdictionUtils.isJurisdiction(this,UserInforUtils.getPermission(this), PermissionValue.getName(30))){
                    submitSet();
                }

                break;
        }
    }

    private void acceptIntent() {
        // The extra is read right away, so it must be present. Both groups are filled, so
        // switching the radio shows stored values as well.
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) getIntent().getSerializableExtra("InfoBean");
        tvAge.setText(infoBean.getGestational_age());
        etReturn.setText(infoBean.getReturn_num());
        etCumReturn.setText(infoBean.getCont_return_num());
        etFarrow.setText(infoBean.getLitter_number());
        etWean.setText(infoBean.getWean_number());

        etMouth.setText(infoBean.getBoar_out_month());
        etYear.setText(infoBean.getBoar_out_year());
        etVitality.setText(infoBean.getBoar_out_dynamic());
        etDensity.setText(infoBean.getBoar_out_density());
        etDeformity.setText(infoBean.getBoar_out_deformity());
    }

    /**
     * 提交设置
     */
    private void submitSet() {
        RqRemind rqRemind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();

        // Stops before building a request when TextsUtils.isEmptyRequest reports true for the site
        // id.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }

        if (flag.equals("eliminate")) {
            String age = TextsUtils.getTexts(tvAge);
            String returnNum = TextsUtils.getTexts(etReturn);
            String contReturnNum = TextsUtils.getTexts(etCumReturn);
            String farrow = TextsUtils.getTexts(etFarrow);
            String wean = TextsUtils.getTexts(etWean);

            //判断任一数据是否为空
            if (TextUtils.isEmpty(age) || TextUtils.isEmpty(returnNum) || TextUtils.isEmpty(contReturnNum) || TextUtils.isEmpty(farrow) || TextUtils.isEmpty(wean)) {
                Uiutils.showToast(getString(R.string.please_input_data));
                return;
            }

            dataBean.setGestational_age(age);
            dataBean.setReturn_num(returnNum);
            dataBean.setCont_return_num(contReturnNum);
            dataBean.setLitter_number(farrow);
            dataBean.setWean_number(wean);
        } else {
            String mouth = TextsUtils.getTexts(etMouth);
            String year = TextsUtils.getTexts(etYear);
            String vitality = TextsUtils.getTexts(etVitality);
            String density = TextsUtils.getTexts(etDensity);
            String deformity = TextsUtils.getTexts(etDeformity);

            //判断任一数据是否为空
            if (TextUtils.isEmpty(mouth) || TextUtils.isEmpty(year) || TextUtils.isEmpty(vitality) || TextUtils.isEmpty(density) || TextUtils.isEmpty(deformity)) {
                Uiutils.showToast(getString(R.string.please_input_data));
                return;
            }

            dataBean.setBoar_out_month(mouth);
            dataBean.setBoar_out_year(year);
            dataBean.setBoar_out_dynamic(vitality);
            dataBean.setBoar_out_density(density);
            dataBean.setBoar_out_deformity(deformity);
        }

        // The other group's fields are never set on dataBean, so each request carries one group,
        // named by flag.
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setFlag(flag);
        rqRemind.setData(dataBean);

        HttpUtils.postJson(this, "remind.setRemindParam", true, rqRemind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                // Only a response with code 1 shows its message; any other code shows nothing to
                // the user.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only rg_type_sex is handled: each choice sets flag and shows its own group while hiding
        // the other.
        switch (radioGroup.getId()) {
            case R.id.rg_type_sex:
                switch (checkedId) {
                    case R.id.rb_sow:
                        flag = "eliminate";
                        llBoar.setVisibility(View.GONE);
                        llSow.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_boar:
                        flag = "boar_out";
                        llBoar.setVisibility(View.VISIBLE);
                        llSow.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }
}
