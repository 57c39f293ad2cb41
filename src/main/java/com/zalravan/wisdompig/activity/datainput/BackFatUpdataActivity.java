/*
 * Lets the user view, edit or delete one backfat record. The activity takes swid and id from the
 * intent and loads the record through basic.displayBackfat. The result fills the time, value,
 * person and remark views and sets uid. The user can change the time with a date picker, or change
 * the person from the operator list, which also replaces uid. Submit posts these values to
 * basic.editBackfat. The title bar's right button, after a permission check and a confirm dialog,
 * posts basic.deleteBackfat and closes the screen on success. Submit's check includes uid, so it
 * fails until the record has loaded or a person has been picked.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpBackFatHistory;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.request.RqBackFat;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.store.RqBackFatHistory;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 背膘更新
 */
public class BackFatUpdataActivity extends BaseRightSlipBackActivity {

    /**
     * Holds the test time as display text. submit parses this text back into a stamp with
     * DataUtils.dateToStamp, so whatever is shown here is what gets sent.
     */
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Backfat value; if it is empty, submit stops and shows prompt_106.
     */
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    /**
     * Shows the responsible person's real name; it is always set together with uid, so the two
     * stay paired.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;


    /**
     * swid and id come from the intent and identify the record; uid is the responsible person,
     * taken from the loaded record or replaced by the person picker; permission and data_back_fat
     * are passed together to each submit and delete permission check.
     */
    private String swid, permission, id, uid, data_back_fat;


    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window content.
        setContentView(R.layout.activity_back_fat_updata);
        ButterKnife.bind(this);
        // Runs before addData, so getHistory can see swid and id.
        acceptIntent();
        permission = UserInforUtils.getPermission(this);   //获取权限
        data_back_fat = PermissionValue.getName(64);
    }

    @Override
    public void initData() {
        // Routes the title-bar right button to this activity's onClick, where delete is handled.
        tvRight.setOnClickListener(this);
        EditTextUtils.setDataType(etSum);
    }

    @Override
    public void addData() {
        // Prefills the form from the stored record.
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView imageLeft, ImageView imageRight) {
        tvTitle.setText(getString(R.string.back_fat_updata));
        // Shows the right title button and labels it delete; its click is handled in onClick, not
        // onViewClicked.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.delete));
    }

    /**
     * Receives clicks from the three views wired up by the ButterKnife binding.
     */
    @OnClick({R.id.ll_person_liable, R.id.ll_time, R.id.tv_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.ll_time:
                selectTime();
                break;
            case R.id.tv_sumbit:
                //验证权限
                if (JurisdictionUtils.isJurisdiction(this, permission, data_back_fat)) {
                    submit();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click guard, so the base class still sees every
        // click.
        super.onClick(v);
        if (ButtonUtils.isFastClick())
            return;
        // Both the view id and the permission check must pass; deletion itself happens only when
        // the dialog's sure is chosen.
        if (v.getId() == R.id.tv_right && JurisdictionUtils.isJurisdiction(this, permission, data_back_fat)) {
            DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel),
                    new IDialogOnClick() {
                        @Override
                        public void sure() {
                            deleteHistory();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    //获取历史记录
    private void getHistory() {
        RqBackFatHistory rqBackFatHistory = new RqBackFatHistory();
        RqBackFatHistory.DataBean dataBean = new RqBackFatHistory.DataBean();
        //验证body
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid, id))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setId(id);
        rqBackFatHistory.setData(dataBean);
        HttpUtils.postJson(this, "basic.displayBackfat", true, rqBackFatHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                //解析返回json
                RpBackFatHistory rpBackFatHistory = JsonParseUtil.jsonToBeen(body, RpBackFatHistory.class);
                // Only result code 1 fills the views; any other code leaves them unchanged.
                if (rpBackFatHistory.getResult().getCode() == 1) {
                    // Only the first info entry is used.
                    RpBackFatHistory.ResultBean.InfoBean infoBean = rpBackFatHistory.getResult().getInfo().get(0);
                    // Turns the stored stamp into display text, the reverse of the dateToStamp
                    // call in submit.
                    String test_time = DataUtils.stampToDate(infoBean.getTest_time());
                    tvTiem.setText(test_time);
                    etSum.setText(infoBean.getBackfat());
                    tvName.setText(infoBean.getRealname());
                    // Keeps the record's uid, so submit works without reselecting a person.
                    uid = infoBean.getUid();
                    etRemarks.setText(infoBean.getRemark());
                }

            }
        });
    }

    //提交
    private void submit() {
        String backFat = TextsUtils.getTexts(etSum);
        if (TextsUtils.isEmpty(backFat, getString(R.string.prompt_106)))
            return;
        RqBackFat rqBackFat = new RqBackFat();
        RqBackFat.DataBean dataBean = new RqBackFat.DataBean();
        //验证body
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid, uid, id))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setId(id);
        dataBean.setUid(uid);
        // The displayed time is turned back into a stamp, and + "" makes it a string for the
        // request.
        dataBean.setTest_time(DataUtils.dateToStamp(TextsUtils.getTexts(tvTiem)) + "");
        dataBean.setBackfat(backFat);
        dataBean.setRemark(TextsUtils.getTexts(etRemarks));
        rqBackFat.setData(dataBean);
        HttpUtils.postJson(this, "basic.editBackfat", true, rqBackFat, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                //解析返回json
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(body, RpCodeMsg.class);
                // A toast appears only on code 1; the screen stays open after editing, unlike
                // after deleting.
                if (rpCodeMsg.getResult().getCode() == 1)
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
            }
        });
    }

    /**
     * 选择日期
     **/
    private void selectTime() {
        // The earliest selectable date is DataUtils.minusDays(365); only the formatted text is
        // kept, and timeLong and isToday are ignored.
        DialogUtils.timeMinCustomMax(this, DataUtils.minusDays(365), null, new IDialogOnClickTime() {
            @Override
            public void sure(String timeDate, long timeLong, boolean isToday) {
                tvTiem.setText(timeDate);
            }
        });
    }

    //获取人员
    private void getPerson() {
        // The whole person lookup runs only when isJurisdictionPower passes.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            //验证body
            if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
                return;
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String body) {
                    //解析返回json
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(body, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> list = rpPerson.getResult().getInfo();
                        final List<String> listTemp = new ArrayList<>();
                        // With an empty list, no dialog is shown and the current person stays.
                        if (list.size() > 0) {
                            // listTemp holds the real names in the same order as list, so a dialog
                            // position indexes both lists.
                            for (int i = 0; i < list.size(); i++) {
                                listTemp.add(list.get(i).getRealname());
                            }

                            RadioDialog.showRadioDialog2(listTemp, getString(R.string.person_liable), false, BackFatUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isRadio) {
                                    // Name and uid are set together from the same position.
                                    tvName.setText(listTemp.get(position));
                                    uid = list.get(position).getUid();
                                }

                                @Override
                                public void getcheadSubmit() {

                                }
                            });
                        }
                    }
                }
            });
        }
    }

    //删除
    private void deleteHistory() {


        RqBackFat rqBackFat = new RqBackFat();
        RqBackFat.DataBean dataBean = new RqBackFat.DataBean();
        //验证body
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, id))
            return;
        // Only the record id is put in the delete request body.
        dataBean.setId(id);
        rqBackFat.setData(dataBean);
        HttpUtils.postJson(this, "basic.deleteBackfat", true, rqBackFat, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                //解析返回json
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(body, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    // Closes the screen after a successful delete, since the record no longer
                    // exists.
                    finish();
                }

            }
        });
    }


    //接受intent值
    private void acceptIntent() {
        // getStringExtra returns null when an extra is absent; getHistory's check then stops the
        // load.
        swid = getIntent().getStringExtra("swid");
        id = getIntent().getStringExtra("id");
    }
}
