/*
 * Lets the user edit the pregnancy reminder: a weekday plus a start and end value, loaded from the
 * InfoBean passed by the launching screen and saved to the server with the flag "hcgB". The
 * weekday is kept in the weekday field as a string from "1" to "7". It is set first from the
 * intent and then by the picker popup, and getWeek turns it into the label shown. Submitting
 * passes a fast-click guard and a permission check, then submitSet validates the two text fields
 * and posts all three values.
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
import com.zalravan.wisdompig.interfaces.IPopOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.PopUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

public class RemindPregnancyActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds the day as text from "1" to "7" and is sent as it stands. Until the user picks a day,
     * it is whatever the intent supplied.
     */
    private String weekday;

    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_pregnancy);

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
        tvSelectTime.setOnClickListener(this);

        EditTextUtils.setData0(etStartTime);
        EditTextUtils.setData0(etEndTime);
    }

    @Override
    public void addData() {
        acceptIntent();
    }

    @Override
    public void setChangeTitle(TextView leftTitle, TextView title, TextView rightTitle, ImageView leftImage, ImageView rightImage) {
        // Uses the pregnancy-specific title when the stored "LAUGAGE" value is "0" or unset, and
        // the general settings title otherwise.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            title.setText(getString(R.string.remind_pregnancy_btime));
        } else {
            title.setText(getString(R.string.reminder_settings));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_select_time:
                final String[] week = getResources().getStringArray(R.array.week);
                // Only sure acts. delete and cancel leave the current choice unchanged.
                PopUtils.PopShow(this, tvSelectTime, week, false, new IPopOnClick() {
                    @Override
                    public void delete(int position) {

                    }

                    @Override
                    public void sure(int position) {
                        tvSelectTime.setText(week[position]);
                        // Popup positions start at 0 while weekday starts at 1. For example,
                        // picking position 2 stores "3", which getWeek labels with the wednesday
                        // string.
                        weekday = String.valueOf(position + 1);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_submit:
                // Saving needs the permission named by PermissionValue entry 29.
                if (JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(29))) submitSet();
                break;
        }
    }

    private void acceptIntent() {
        RpRemindData.ResultBean.InfoBean infoBean = (RpRemindData.ResultBean.InfoBean) getIntent().getSerializableExtra("InfoBean");
        // weekday must be set before getWeek runs, because getWeek switches on it and a null
        // string there throws. The intent must also carry an InfoBean under the key "InfoBean".
        weekday = infoBean.getWeekday();
        tvSelectTime.setText(getWeek());
        etStartTime.setText(infoBean.getAfterstart());
        etEndTime.setText(infoBean.getAfterend());
    }

    private void submitSet() {
        String startTexts = TextsUtils.getTexts(etStartTime);
        String endTexts = TextsUtils.getTexts(etEndTime);
        // Only the two text values are checked here. weekday is passed on unchecked.
        if (TextUtils.isEmpty(startTexts) || TextUtils.isEmpty(endTexts)) {
            Uiutils.showToast(getString(R.string.please_input_data));
            return;
        }

        RqRemind remind = new RqRemind();
        RqRemind.DataBean dataBean = new RqRemind.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setFlag("hcgB");
        dataBean.setWeekday(weekday);
        dataBean.setAfterstart(startTexts);
        dataBean.setAfterend(endTexts);
        remind.setData(dataBean);

        HttpUtils.postJson(this, "remind.setRemindParam", true, remind, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Maps "1" through "7" to the monday through sunday strings. Any other value yields an empty
     * label.
     */
    private String getWeek() {
        String week = "";
        switch (weekday) {
            case "1":
                week = getString(R.string.monday);
                break;
            case "2":
                week = getString(R.string.tuesday);
                break;
            case "3":
                week = getString(R.string.wednesday);
                break;
            case "4":
                week = getString(R.string.thursday);
                break;
            case "5":
                week = getString(R.string.friday);
                break;
            case "6":
                week = getString(R.string.saturday);
                break;
            case "7":
                week = getString(R.string.sunday);
                break;
        }
        return week;
    }
}
