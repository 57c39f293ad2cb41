/*
 * Android form for creating or editing an emergency immunization record. The "INTENTTYPE" extra
 * picks the mode. In "emergentUp" mode the fields are filled from intent extras and the record can
 * be updated or deleted. In "emergentAdd" mode the form starts with today's date and the logged-in
 * user, and it clears itself after a successful add. Nine toggleable icons mark the chosen stages;
 * on submit they are joined into a comma-separated obj_state code string. Vaccine, vendor and
 * operator pickers each post a request, list the names returned in a RadioDialog, and store the
 * picked entry's id in a field that the submit methods later send.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.text.TextUtils;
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
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpImmuneCompany;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpVaccineLists;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySumDelete;
import com.zalravan.wisdompig.been.request.RqImmuneHistoryUp;
import com.zalravan.wisdompig.been.request.RqUrgentImmuneAdd;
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

import org.joda.time.LocalDate;

public class UrgentImmuneInputActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.iv_departure01)
    ImageView ivDeparture01;
    @BindView(R.id.ll_departure02)
    LinearLayout llDeparture02;
    @BindView(R.id.iv_departure02)
    ImageView ivDeparture02;
    @BindView(R.id.ll_departure03)
    LinearLayout llDeparture03;
    @BindView(R.id.iv_departure03)
    ImageView ivDeparture03;
    @BindView(R.id.ll_departure04)
    LinearLayout llDeparture04;
    @BindView(R.id.iv_departure04)
    ImageView ivDeparture04;
    @BindView(R.id.ll_departure05)
    LinearLayout llDeparture05;
    @BindView(R.id.iv_departure05)
    ImageView ivDeparture05;
    @BindView(R.id.ll_departure07)
    LinearLayout llDeparture07;
    @BindView(R.id.iv_departure07)
    ImageView ivDeparture07;
    @BindView(R.id.tv_company_num)
    EditText tvCompanyNum;
    @BindView(R.id.tv_immune_type)
    EditText tvImmuneType;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;
    @BindView(R.id.tv_remarks)
    EditText tvRemarks;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.ll_departure09)
    LinearLayout llDeparture09;
    @BindView(R.id.iv_departure09)
    ImageView ivDeparture09;
    @BindView(R.id.ll_departure08)
    LinearLayout llDeparture08;
    @BindView(R.id.iv_departure08)
    ImageView ivDeparture08;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.iv_departure6)
    ImageView ivDeparture6;
    @BindView(R.id.ll_sub_01)
    LinearLayout llSub01;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_08)
    LinearLayout ll08;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.ll_07)
    LinearLayout ll07;
    @BindView(R.id.ll_09)
    LinearLayout ll09;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_20)
    LinearLayout ll20;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.ll_sub_06)
    LinearLayout llSub06;

    /**
     * Created in initData and cleared after a successful add.
     */
    private List<String> pigType;
    /**
     * type holds the screen mode. wid and immid come only from intent extras in edit mode. uid is
     * the handler id, taken from the current user, the extras or the operator picker. vacid is the
     * vaccine id from the extras or the vaccine picker, and the vendor lookup needs it.
     */
    private String type, wid, immid, uid, vacid;
    /**
     * Comma-separated stage codes, rebuilt from the nine icon states on every submit.
     */
    private String setObjState="";//阶段
    private String permission;
    /**
     * Milliseconds from the date dialog. Only submidAdd sends this value; submitUpdata recomputes
     * the stamp from the displayed text instead.
     */
    private long tvselectTime;//所选生产日期的时间戳

    @Override
    public void initView() {
        setContentView(R.layout.activity_urgent_immune_input);
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the layout inflated just before.
        ButterKnife.bind(this);
        // Cached here so getPerson can check it each time the handler row is tapped.
        permission = UserInforUtils.getPermission(this);
    }

    @Override
    public void initData() {
        pigType = new ArrayList<>();
        // Starts with every stage deselected, so only stages the user taps or intentData restores
        // count.
        setIvSelest();
        EditTextUtils.setDataType(tvNum);
        // addData, setChangeTitle, the delete row and the submit row all branch on this value. Any
        // value other than "emergentUp" or "emergentAdd" makes each of those a no-op.
        type = getIntent().getStringExtra("INTENTTYPE");

    }

    @Override
    public void addData() {
        // Edit mode restores the existing record, including its ids, from the extras.
        if ("emergentUp".equals(type)) {
            intentData();
        } else if ("emergentAdd".equals(type)) {
            // LocalDate.toString gives the ISO year-month-day form. This text is sent unchanged as
            // imm_time.
            tvTime.setText(LocalDate.now().toString());
            // Defaults the handler to the logged-in user. getPerson can replace both this id and
            // the shown name.
            uid = UserInforUtils.getUserId(this);
            tvPersonLiable.setText(UserInforUtils.getRealname(this));
        }
    }

    @Override
    public void setChangeTitle(TextView leftText, TextView titleText, TextView rightText, ImageView leftIcon, ImageView rightIcon) {
        if ("emergentUp".equals(type)) {
            titleText.setText(getString(R.string.immune_18));
            // The right-hand text is shown only in edit mode; tapping it (tv_right) opens the
            // delete confirmation.
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getString(R.string.immune_07));
        } else if ("emergentAdd".equals(type)) {
            titleText.setText(getString(R.string.immune_19));
        }

    }



    @OnClick({R.id.ll_sub_01, R.id.ll_departure02, R.id.ll_departure03, R.id.ll_departure04,
            R.id.ll_departure05, R.id.tv_right, R.id.ll_sub_06, R.id.ll_departure07, R.id.ll_departure09,
            R.id.ll_departure08, R.id.tv_sumbit, R.id.ll_01, R.id.ll_08, R.id.ll_person_liable, R.id.ll_20})
    public void onViewClicked(View view) {
        // A tap is dropped whenever ButtonUtils.isFastClick reports true, before any branch below
        // runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_20://生产日期
                selectProductTime();
                break;
            case R.id.ll_01://名称
                getImmune();
                break;
            case R.id.ll_08://厂家
                selectProduct();
                break;
            // Each stage row flips the selected state of its icon. That selected state is the only
            // record of the chosen stages, and both submit methods read it back. ll_sub_01 drives
            // ivDeparture01 and ll_sub_06 drives ivDeparture6.
            case R.id.ll_sub_01:
                if (ivDeparture01.isSelected()) {
                    ivDeparture01.setSelected(false);
                } else {
                    ivDeparture01.setSelected(true);
                }
                break;
            case R.id.ll_departure02:
                if (ivDeparture02.isSelected()) {
                    ivDeparture02.setSelected(false);
                } else {
                    ivDeparture02.setSelected(true);
                }
                break;
            case R.id.ll_departure03:
                if (ivDeparture03.isSelected()) {
                    ivDeparture03.setSelected(false);
                } else {
                    ivDeparture03.setSelected(true);
                }
                break;
            case R.id.ll_departure04:
                if (ivDeparture04.isSelected()) {
                    ivDeparture04.setSelected(false);
                } else {
                    ivDeparture04.setSelected(true);
                }
                break;
            case R.id.ll_departure05:
                if (ivDeparture05.isSelected()) {
                    ivDeparture05.setSelected(false);
                } else {
                    ivDeparture05.setSelected(true);
                }
                break;
            case R.id.ll_sub_06:
                if (ivDeparture6.isSelected()) {
                    ivDeparture6.setSelected(false);
                } else {
                    ivDeparture6.setSelected(true);
                }
                break;
            case R.id.ll_departure07:
                if (ivDeparture07.isSelected()) {
                    ivDeparture07.setSelected(false);
                } else {
                    ivDeparture07.setSelected(true);
                }
                break;
            case R.id.ll_departure08:
                if (ivDeparture08.isSelected()) {
                    ivDeparture08.setSelected(false);
                } else {
                    ivDeparture08.setSelected(true);
                }
                break;
            case R.id.ll_departure09:
                if (ivDeparture09.isSelected()) {
                    ivDeparture09.setSelected(false);
                } else {
                    ivDeparture09.setSelected(true);
                }
                break;
            // Deletion runs only in edit mode and only after the user confirms the dialog. Cancel
            // does nothing.
            case R.id.tv_right://删除
                if ("emergentUp".equals(type)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
                            getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    submitDelete();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
            // Edit mode sends an update and add mode sends a new record; the record's fields are
            // read from the views at that moment.
            case R.id.tv_sumbit://提交
                if ("emergentUp".equals(type)) {//修改
                    submitUpdata();
                } else if ("emergentAdd".equals(type)) {//添加
                    submidAdd();
                }

                break;
            case R.id.ll_person_liable://经手人
                // This is permission-gated inside getPerson, so without the right the tap has no
                // effect.
                getPerson();
                break;
        }
    }

    /**
     * 重置
     */
    private void setIvSelest() {
        ivDeparture01.setSelected(false);
        ivDeparture02.setSelected(false);
        ivDeparture03.setSelected(false);
        ivDeparture04.setSelected(false);
        ivDeparture05.setSelected(false);
        ivDeparture6.setSelected(false);
        ivDeparture07.setSelected(false);
        ivDeparture08.setSelected(false);
        ivDeparture09.setSelected(false);


    }


    /**
     * 选择产品
     */
    private void selectProduct() {
        // A vaccine must be picked first, because the vendor lookup is keyed by its id. The method
        // stops here when the name is empty, passing the immune_02 prompt.
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvName), getString(R.string.immune_02))) {
            return;
        }
        RqFrameId frameId = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        // Stops when the platform id or vacid fails the request check, so no request is sent
        // without them.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, vacid)) {
            return;
        }
        data.setUniacid(Type.UNIACID);//平台id
        data.setVacid(vacid);//免疫项目id
        frameId.setData(data);
        // Posts basic.fetchVendor with the platform id and vaccine id. If the response code is not
        // 1, nothing happens.
        HttpUtils.postJson(this, "basic.fetchVendor", true, frameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpImmuneCompany rpImmuneCompany = JsonParseUtil.jsonToBeen(json, RpImmuneCompany.class);
                if (rpImmuneCompany.getResult().getCode() == 1) {
                    List<RpImmuneCompany.ResultBean.InfoBean> info = rpImmuneCompany.getResult().getInfo();
                    // The dialog lists vendor names in response order, so position indexes both
                    // list and info. An empty result shows prompt_81 instead of a dialog.
                    if (info.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            list.add(info.get(i).getVendor());
                        }
                        RadioDialog.showRadioDialog(list, getString(R.string.proudct_name), false, UrgentImmuneInputActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isSelect_publice) {
                                // Only the vendor name is kept. It is submitted later as the
                                // vendor field when non-empty.
                                tvCompany.setText(list.get(position));
                            }
                        });
                    } else {
                        Uiutils.showToast(getString(R.string.prompt_81));
                    }
                }
            }
        });
    }

    /**
     * 选择免疫项目
     */
    private void getImmune() {
        RqFrameId frameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // Only the platform id is needed to fetch the vaccine list.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        frameId.setData(dataBean);
        HttpUtils.postJson(this, "immunity.vaccineList", true, frameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpVaccineLists lists = JsonParseUtil.jsonToBeen(json, RpVaccineLists.class);
                if (lists.getResult().getCode() == 1) {
                    final List<RpVaccineLists.ResultBean.InfoBean> info = lists.getResult().getInfo();
                    // A null or empty list leaves the form unchanged, with no dialog and no
                    // message.
                    if (info != null && info.size() > 0) {
                        // Names are added in the same order as info, so a picked position maps to
                        // the matching vacid.
                        final List<String> pigList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            pigList.add(info.get(i).getVaccine_name());
                        }

                        RadioDialog.showRadioDialog(pigList, getString(R.string.please_choose),
                                false, UrgentImmuneInputActivity.this,
                                new RadioDialog.GetDataListener() {
                                    @Override
                                    public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isSelect_publice) {
                                        tvName.setText(pigList.get(position));
                                        // The vaccine id is taken from the same index as the shown
                                        // name. It feeds selectProduct and both submit paths.
                                        vacid = info.get(position).getVacid();
                                        // The vendor is cleared because vendors are fetched per
                                        // vaccine; a vendor chosen for the old vacid would not
                                        // match the new one.
                                        tvCompany.setText("");
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * 生产日期选择
     */
    private void selectProductTime() {
        // DialogUtils.timeMax hands back both a display string and milliseconds. Both are kept
        // because add sends the millis while update parses the text.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeMillis, boolean is) {
                tvProductTime.setText(time);//显示在控件上面
                tvselectTime = timeMillis;
            }
        });
    }


    /**
     * 修改后跳过来的 的时候获取的数据
     */
    private void intentData() {
        // Every field of the record to edit arrives as a string extra. wid, immid, vacid and uid
        // go into fields because the update and delete requests need them.
        String immune_name = getIntent().getStringExtra("immune_name");
        String obj_state = getIntent().getStringExtra("obj_state");
        String immune_dose = getIntent().getStringExtra("immune_dose");
        wid = getIntent().getStringExtra("wid");
        String vendor = getIntent().getStringExtra("vendor");
        String product_date = getIntent().getStringExtra("product_date");
        String batchno = getIntent().getStringExtra("batchno");
        String remark = getIntent().getStringExtra("remark");
        String imm_time = getIntent().getStringExtra("imm_time");
        String realname = getIntent().getStringExtra("realname");
        String imm_way = getIntent().getStringExtra("imm_way");
        immid = getIntent().getStringExtra("immid");
        vacid = getIntent().getStringExtra("vacid");
        uid = getIntent().getStringExtra("uid");

        tvName.setText(immune_name);
        tvTime.setText(imm_time);//接种时间
        tvNum.setText(immune_dose);
        tvCompany.setText(vendor);
        // Values longer than eight characters are treated as a timestamp and formatted by
        // DataUtils.stampToDate; anything shorter is shown as an empty date. An empty date field
        // means submitUpdata sends no product_date.
        if (product_date.length() > 8) {
            tvProductTime.setText(DataUtils.stampToDate(product_date));
        } else {
            tvProductTime.setText("");
        }
        tvCompanyNum.setText(batchno);
        tvImmuneType.setText(imm_way);
        tvRemarks.setText(remark);
        tvPersonLiable.setText(realname);
        // obj_state is a comma list of stage codes. For example, "1,4,9" selects ivDeparture01,
        // ivDeparture04 and ivDeparture09. Codes outside 1–9 are ignored, and a repeated code just
        // selects the same icon again.
        String[] objState = obj_state.split(",");
        for (int i = 0; i < objState.length; i++) {
            if ("1".equals(objState[i])) {
                ivDeparture01.setSelected(true);
            }
            if ("2".equals(objState[i])) {
                ivDeparture02.setSelected(true);
            }
            if ("3".equals(objState[i])) {
                ivDeparture03.setSelected(true);
            }
            if ("4".equals(objState[i])) {
                ivDeparture04.setSelected(true);
            }
            if ("5".equals(objState[i])) {
                ivDeparture05.setSelected(true);
            }
            if ("6".equals(objState[i])) {
                ivDeparture6.setSelected(true);
            }
            if ("7".equals(objState[i])) {
                ivDeparture07.setSelected(true);
            }
            if ("8".equals(objState[i])) {
                ivDeparture08.setSelected(true);
            }
            if ("9".equals(objState[i])) {
                ivDeparture09.setSelected(true);
            }
        }
    }

    /**
     * 删除
     */
    private void submitDelete() {
        // Deletion needs only the platform id and the record's wid from the extras.
        RqImmuneHistorySumDelete historySumDelete = new RqImmuneHistorySumDelete();
        RqImmuneHistorySumDelete.DataBean data = new RqImmuneHistorySumDelete.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, wid)) {
            return;
        }
        data.setUniacid(Type.UNIACID);//平台id
        data.setWid(wid);
        historySumDelete.setData(data);
        // Posts immunity.deleteImmunieWrite. On code 1 it shows the server message and closes the
        // screen; any other code leaves the screen open with no message.
        HttpUtils.postJson(this, "immunity.deleteImmunieWrite", true, historySumDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCode = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                if (rpCode.getResult().getCode() == 1) {

                    Uiutils.showToast(rpCode.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 修改
     */
    private void submitUpdata() {
        // The three required values are read before validation, which checks them in order: name,
        // then at least one stage, then dose. The first failure returns before any request is
        // built.
        String name = TextsUtils.getTexts(tvName);
        String time = TextsUtils.getTexts(tvTime);
        String num = TextsUtils.getTexts(tvNum);
        if (TextsUtils.isEmpty(name, getString(R.string.immune_02))) {
            return;
        }
        // All nine icons must be checked together, because a record needs at least one stage. When
        // none is selected, the immune_20 prompt is shown.
        if (!ivDeparture01.isSelected() && !ivDeparture02.isSelected() && !ivDeparture03.isSelected() && !ivDeparture04.isSelected()
                && !ivDeparture05.isSelected() && !ivDeparture6.isSelected() && !ivDeparture07.isSelected() && !ivDeparture08.isSelected()
                && !ivDeparture09.isSelected()) {
            Uiutils.showToast(getString(R.string.immune_20));
            return;
        }
        if (TextsUtils.isEmpty(num, getString(R.string.immune_21))) {
            return;
        }
        // Stage 1 is written bare and every later stage is written with a leading comma. For
        // example, stages 1, 4 and 9 give "1,4,9", the same format intentData parses.
        StringBuffer stringBuffer = new StringBuffer();
        if (ivDeparture01.isSelected()) {
            stringBuffer.append("1");
        }
        if (ivDeparture02.isSelected()) {
            stringBuffer.append(",2");
        }
        if (ivDeparture03.isSelected()) {
            stringBuffer.append(",3");
        }
        if (ivDeparture04.isSelected()) {
            stringBuffer.append(",4");
        }
        if (ivDeparture05.isSelected()) {
            stringBuffer.append(",5");
        }
        if (ivDeparture6.isSelected()) {
            stringBuffer.append(",6");
        }
        if (ivDeparture07.isSelected()) {
            stringBuffer.append(",7");
        }
        if (ivDeparture08.isSelected()) {
            stringBuffer.append(",8");
        }
        if (ivDeparture09.isSelected()) {
            stringBuffer.append(",9");
        }
        setObjState = stringBuffer.toString();
        //提交数据
        RqImmuneHistoryUp immuneHistoryUp = new RqImmuneHistoryUp();
        RqImmuneHistoryUp.DataBean data = new RqImmuneHistoryUp.DataBean();
        // The record ids (wid, immid), the handler uid and the vaccine vacid must all pass the
        // request check before anything is sent. In edit mode they come from the extras, possibly
        // replaced by a picker.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, wid, immid, uid, vacid)) {//验证
            return;
        }
        data.setUniacid(Type.UNIACID);//平台id
        data.setWid(wid);
        data.setImmid(immid);
        data.setUid(uid);//经手人
        data.setVacid(vacid);//免疫项目id
        data.setImmune_dose(num);//剂量
        data.setImm_time(time);//接种时间
        data.setObj_state(setObjState);//接种阶段
        // Vendor, batch number, immunization way, remarks and product date are optional. Each is
        // set on the request only when its text is non-empty, so empty fields are not set.
        String company = TextsUtils.getTexts(tvCompany);
        if (!TextUtils.isEmpty(company)) {
            data.setVendor(company);//疫苗厂家
        }
        String companyNum = TextsUtils.getTexts(tvCompanyNum);
        if (!TextUtils.isEmpty(companyNum)) {
            data.setBatchno(companyNum);//生产批号
        }
        String immType = TextsUtils.getTexts(tvImmuneType);
        if (!TextUtils.isEmpty(immType)) {
            data.setImm_way(immType);//免疫类型
        }
        String remark = TextsUtils.getTexts(tvRemarks);//备注
        if (!TextUtils.isEmpty(remark)) {
            data.setRemark(remark);//备注
        }
        String product_date = TextsUtils.getTexts(tvProductTime);
        if (!TextUtils.isEmpty(product_date)) {//生产日期
            // The stamp is parsed back from the displayed date by DataUtils.dateToStamp. This
            // covers both a date restored from the extras and one picked in the dialog.
            data.setProduct_date(DataUtils.dateToStamp(TextsUtils.getTexts(tvProductTime)) + "");//时间戳
        }
        immuneHistoryUp.setData(data);
        // Posts immunity.updateEmergentImmune. On code 1 it only shows the server message; the
        // screen stays open with the edited values.
        HttpUtils.postJson(this, "immunity.updateEmergentImmune", true, immuneHistoryUp, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCode = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                if (rpCode.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCode.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 添加
     */
    private void submidAdd() {
        // Validation mirrors submitUpdata: name, then at least one stage, then dose, each
        // returning early with its own prompt.
        String name = TextsUtils.getTexts(tvName);
        String time = TextsUtils.getTexts(tvTime);
        String num = TextsUtils.getTexts(tvNum);

        if (TextsUtils.isEmpty(name, getString(R.string.immune_02))) {
            return;
        }
        if (!ivDeparture01.isSelected() && !ivDeparture02.isSelected() && !ivDeparture03.isSelected() && !ivDeparture04.isSelected()
                && !ivDeparture05.isSelected() && !ivDeparture6.isSelected() && !ivDeparture07.isSelected() && !ivDeparture08.isSelected()
                && !ivDeparture09.isSelected()) {
            Uiutils.showToast(getString(R.string.immune_20));
            return;
        }
        if (TextsUtils.isEmpty(num, getString(R.string.immune_21))) {
            return;
        }
        // Built the same way as in submitUpdata, so both paths send obj_state in one format.
        StringBuffer stringBuffer = new StringBuffer();
        if (ivDeparture01.isSelected()) {
            stringBuffer.append("1");
        }
        if (ivDeparture02.isSelected()) {
            stringBuffer.append(",2");
        }
        if (ivDeparture03.isSelected()) {
            stringBuffer.append(",3");
        }
        if (ivDeparture04.isSelected()) {
            stringBuffer.append(",4");
        }
        if (ivDeparture05.isSelected()) {
            stringBuffer.append(",5");
        }
        if (ivDeparture6.isSelected()) {
            stringBuffer.append(",6");
        }
        if (ivDeparture07.isSelected()) {
            stringBuffer.append(",7");
        }
        if (ivDeparture08.isSelected()) {
            stringBuffer.append(",8");
        }
        if (ivDeparture09.isSelected()) {
            stringBuffer.append(",9");
        }
        setObjState = stringBuffer.toString();
        RqUrgentImmuneAdd emergentAdd = new RqUrgentImmuneAdd();
        RqUrgentImmuneAdd.DataBean dataBean = new RqUrgentImmuneAdd.DataBean();
        // A new record needs only the platform id, vaccine id and handler id; there are no record
        // ids yet.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, vacid, uid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setVacid(vacid);//免疫项目id
        dataBean.setUid(uid);//经手人
        // The type "5" and, below, the state "emergency" are sent as fixed values on every add.
        dataBean.setType("5");
        dataBean.setImm_time(time);
        dataBean.setObj_state(setObjState);
        dataBean.setImmune_dose(num);//剂量
        String vendor = TextsUtils.getTexts(tvCompany);
        if (!TextUtils.isEmpty(vendor)) {
            dataBean.setVendor(vendor); //疫苗厂家
        }
        String product_date = TextsUtils.getTexts(tvProductTime);
        if (!TextUtils.isEmpty(product_date)) {
            // Sends the millis saved by the date dialog, not the displayed text. In add mode the
            // date text is only ever set by that dialog or cleared after a successful add.
            dataBean.setProduct_date(tvselectTime + "");// 生产日期时间戳
        }

        String companyNum = TextsUtils.getTexts(tvCompanyNum);
        if (!TextUtils.isEmpty(companyNum)) {
            dataBean.setBatchno(companyNum); //生产批号
        }
        String immType = TextsUtils.getTexts(tvImmuneType);
        if (!TextUtils.isEmpty(immType)) {
            dataBean.setImm_way(immType);//免疫类型
        }
        dataBean.setState("emergency");
        String remark = TextsUtils.getTexts(tvRemarks);
        if (!TextUtils.isEmpty(remark)) {
            dataBean.setRemark(remark);//备注
        }
        emergentAdd.setData(dataBean);
        // Posts immunity.emergentImmuniteWrite. On code 1 it shows the message and resets the form
        // for the next entry; other codes leave the form as it is.
        HttpUtils.postJson(this, "immunity.emergentImmuniteWrite", true, emergentAdd, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCode = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                if (rpCode.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCode.getResult().getMsg());

                    // The date and handler are kept for the next entry, and so are vacid and uid.
                    // Because the name is cleared, the name check still forces a new vaccine pick
                    // before the next submit.
                    tvName.setText("");
                    tvNum.setText("");
                    tvCompany.setText("");
                    tvProductTime.setText("");
                    tvCompanyNum.setText("");
                    tvImmuneType.setText("");
                    tvRemarks.setText("");
                    pigType.clear();
                    setIvSelest();
                }
            }
        });
    }

    /**
     * 经手人
     */
    private void getPerson() {
        // Without the permission returned by JurisdictionUtils the method does nothing, so the
        // handler stays as it was.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {//如果有权限
            RqFrameId frameId = new RqFrameId();
            RqFrameId.DataBean data = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
                return;
            }
            data.setUniacid(Type.UNIACID);//平台id
            frameId.setData(data);
            // Posts user.operator for the platform and shows operator names. An empty list or a
            // response code other than 1 shows no dialog.
            HttpUtils.postJson(this, "user.operator", true, frameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String json) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(json, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> realname = new ArrayList<>();
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                realname.add(info.get(i).getRealname());//人员姓名
                            }
                            RadioDialog.showRadioDialog2(realname, getString(R.string.person_liable), false, UrgentImmuneInputActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isSelect_publice) {
                                    // Name and uid are read at the same position, because realname
                                    // was filled in the order of info. The new uid is what both
                                    // submit paths send as the handler.
                                    tvPersonLiable.setText(realname.get(position));//显示名字
                                    uid = info.get(position).getUid();//id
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
}
