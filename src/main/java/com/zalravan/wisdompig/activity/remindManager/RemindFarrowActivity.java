/*
 * Lets the user edit the farrowing reminder window: it shows the current start and end values
 * handed over by the launching screen and sends edited values to the server. initView sets the
 * layout and binds views, initData wires the submit button, and addData fills both fields from the
 * intent. A submit tap passes a fast-click guard and a permission check before submitSet validates
 * and posts the values with the flag "farrow".
 */
package com.zalravan.wisdompig.activity.remindManager;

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

public class RemindFarrowActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.et_start_time)
    EditText etStarTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_farrow);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void addData() {
        // The launching intent must carry an InfoBean under the key "InfoBean". If it is missing,
        // the cast yields null and the next line throws.
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) getIntent().getSerializableExtra("InfoBean");

        etStarTime.setText(infoBean.getLitter_start());
        etEndTime.setText(infoBean.getLitter_end());

        EditTextUtils.setData0(etStarTime);
        EditTextUtils.setData0(etEndTime);
    }

    @Override
    public void setChangeTitle(TextView leftTitle, TextView title, TextView rightTitle, ImageView leftImage, ImageView rightImage) {
        // Uses the farrowing-specific title when the stored "LAUGAGE" value is "0" or unset, and
        // the general settings title for any other value.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            title.setText(getString(R.string.remind_farrowing_time));
        } else {
            title.setText(getString(R.string.reminder_settings));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are dropped here, after the base class has already received the click.
        if (ButtonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_submit:
                // Saving needs the permission named by PermissionValue entry 27. Without it,
                // submitSet is never reached.
                if (JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(27))) submitSet();
                break;
        }
    }

    private void submitSet() {
        String startTexts = TextsUtils.getTexts(etStarTime);
        String endTexts = TextsUtils.getTexts(etEndTime);
        // Both values are required. If either is empty, a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(startTexts) || TextUtils.isEmpty(endTexts)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }

        RqRemind remind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();
        // The request is abandoned when TextsUtils.isEmptyRequest reports true for Type.UNIACID.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setFlag("farrow");
        dataBean.setLitter_start(startTexts);
        dataBean.setLitter_end(endTexts);
        remind.setData(dataBean);

        HttpUtils.postJson(this, "remind.setRemindParam", true, remind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only a result code of 1 shows the server's message. Any other code gives the
                // user no feedback.
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                }
            }
        });
    }
}
