/*
 * Builds and submits an immunisation rule for one pig group. The group comes from intent extras or
 * a picker, the vaccine from a server list, and the timing from either a day-age field or a date
 * picker. Clicks on the two-button row (ordinary groups) or the three-button row (sow group) set
 * the shared fields type, isNormal and thType, and each pigType text change re-runs that setup
 * through onTextChanged. addVaccine validates the form, posts it, and on success broadcasts an
 * action chosen by setObjState. Opening with INTENTTYPE "suckingAdapter" switches the title and
 * makes the ok button and group picker do nothing.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zalravan.wisdompig.been.reponse.RpVaccineLists;
import com.zalravan.wisdompig.been.request.RqAddVaccineEvent;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 修改免疫项目
 */
public class AddNewImmuneProActivity extends BaseRightSlipBackActivity implements View.OnClickListener, TextWatcher {
    /**
     * llTwo holds the two timing buttons for non-sow groups and llThree the three sow buttons;
     * onTextChanged shows exactly one of the two rows.
     */
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    @BindView(R.id.ll_three)
    LinearLayout llThree;

    @BindView(R.id.tv_boar_left)
    TextView tvBoarLeft;

    @BindView(R.id.tv_boar_right)
    TextView tvBoarRight;

    @BindView(R.id.th_boar_left)
    TextView thBoarLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.ll_center)
    LinearLayout llCenter;

    @BindView(R.id.th_boar_right)
    TextView thBoarRight;

    @BindView(R.id.ll_immune_name)
    LinearLayout llImmuneName;

    @BindView(R.id.ll_immune_type)
    LinearLayout llImmuneType;

    /**
     * immuneType shows the chosen vaccine name and pigType the group label; pigType's text is
     * compared with string resources, so the label decides which timing row appears.
     */
    @BindView(R.id.immune_type)
    TextView immuneType;

    @BindView(R.id.pig_type)
    TextView pigType;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ok_btn)
    TextView okBtn;

    /**
     * tvSelectTime holds the date used in date mode and etTime the day age used otherwise;
     * addVaccine reads one of them according to isNormal.
     */
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;

    @BindView(R.id.et_time)
    EditText etTime;

    @BindView(R.id.et_immune_conut)
    EditText etImmuneConut;

    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    @BindView(R.id.iv_choose2)
    ImageView ivChoose2;


    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Values: 1 from either date button, 2 from the two-row day-age button, 3 and 4 from the sow
     * left and center buttons; initData starts it at 2.
     */
    private int type; // 提交的免疫时间类型，1 为按日期，其余按日龄

    /**
     * INTENTTYPE extra; "suckingAdapter" changes the title, disables the ok button and blocks the
     * group picker.
     */
    private String stringExtra;

    /**
     * Server id of the vaccine picked in selectName; it stays null until a vaccine is chosen.
     */
    private String vacid;
    /**
     * One of piglets, commercial, sow, boar or backup; it is sent as obj_state and decides
     * sendBro's broadcast action.
     */
    private String setObjState;//更新状态的字符串

    /**
     * True in date mode (set by tvBoarRight and thBoarRight), which enables the ll_time picker and
     * makes addVaccine read tvSelectTime.
     */
    private boolean isNormal;

    /**
     * page_number extra, mapped to a group in addData; -1 when absent, which matches no case
     * there.
     */
    public int page;
    /**
     * Last sow button chosen: "left", "center", "right", or "-1" after a non-sow group; null until
     * a sow button runs.
     */
    private String thType;

    @Override
    public void initView() {
        // The layout must be set before binding so the annotated fields resolve, and acceptIntent
        // needs those bound views.
        setContentView(R.layout.activity_add_new_immune_pro);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        stringExtra = intent.getStringExtra("INTENTTYPE");
        setObjState = intent.getStringExtra("type_name");
        page = intent.getIntExtra("page_number", -1);
        EditTextUtils.setDataType(etImmuneConut);
        // Once this has run, every pigType text change, including those from initData and addData,
        // goes through onTextChanged.
        acceptIntent();

    }

    @Override
    public void initData() {
        if ("suckingAdapter".equals(stringExtra)) {
            tvTitle.setText(getString(R.string.updata_immune));
        } else {
            tvTitle.setText(getString(R.string.add_immune));
        }
        // Default day-age type; the branch below overwrites it with 3 for sow or sets 2 again
        // through tv_boar_left.
        type = 2;
        // Maps the type_name extra to a group label; an unknown or missing value leaves pigType
        // unchanged.
        if ("piglets".equals(setObjState)) {
            pigType.setText(getString(R.string.sucking_pig));
        } else if ("commercial".equals(setObjState)) {
            pigType.setText(getString(R.string.comm_pigs));
        } else if ("sow".equals(setObjState)) {
            pigType.setText(getString(R.string.sich_g_boar));
        } else if ("boar".equals(setObjState)) {
            pigType.setText(getString(R.string.sich_boar));
        } else if ("backup".equals(setObjState)) {
            pigType.setText(getString(R.string.bree_boar));
        }

        // Compares the displayed label rather than setObjState, so a label set by any route picks
        // the sow row (thBoarLeft, type 3) or the ordinary row (tv_boar_left, type 2).
        if (getString(R.string.sich_g_boar).equals(TextsUtils.getTexts(pigType))) {
            //种母猪
            thBoarLeft();
        } else {
            tv_boar_left();
        }
        EditTextUtils.setData0(etTime);
    }

    @Override
    public void addData() {
        // Uses the same index order as selectType's list: 0 piglets, 1 commercial, 2 sow, 3 boar,
        // 4 backup; setting the label also triggers onTextChanged.
        switch (page) {
            case 0:
                setObjState = "piglets";
                pigType.setText(getString(R.string.sucking_pig));
                break;
            case 1:
                setObjState = "commercial";
                pigType.setText(getString(R.string.comm_pigs));
                break;
            case 3:
                setObjState = "boar";
                pigType.setText(getString(R.string.sich_boar));
                break;
            case 2:
                setObjState = "sow";
                pigType.setText(getString(R.string.sich_g_boar));
                break;
            case 4:
                setObjState = "backup";
                pigType.setText(getString(R.string.bree_boar));
                break;
        }
    }

    @Override
    public void setChangeTitle(TextView tvTitle, TextView tvCenterTitle, TextView tvEdit, ImageView ivLeft,
                               ImageView iv_right) {
        // Only shows tvEdit; the other views passed in are not touched here.
        tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeated clicks are dropped, but only after super.onClick has already received
        // them.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_boar_left:
                tv_boar_left();
                break;
            case R.id.tv_boar_right:
                tvBoarRight();
                break;
            case R.id.th_boar_left:
                thBoarLeft();
                break;
            case R.id.th_boar_right:
                thBoarRight();
                break;
            case R.id.ll_center:
                llCenter();
                break;
            case R.id.ll_immune_name:
                //选择猪类型
                selectType();
                break;
            case R.id.ll_immune_type:
                //选择免疫名称
                selectName();
                break;
        }
    }

    @OnClick({R.id.ll_time, R.id.ok_btn})
    public void onViewClicked(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_time:
                // The date picker opens only in date mode; in day-age mode ll_time clicks do
                // nothing.
                if (isNormal) {
                    DialogUtils.timeMin(this, null, new IDialogOnClickTime() {
                        @Override
                        public void sure(String time, long timeStamp, boolean isBig) {
                            // Only the formatted text is kept; timeStamp and isBig are ignored.
                            tvSelectTime.setText(time);
                        }
                    });
                }
                break;
            case R.id.ok_btn:
                // In update mode the ok button returns without sending anything.
                if ("suckingAdapter".equals(stringExtra)) {
                    return;
                }
                addVaccine();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This runs on every pigType text change, including the ones made in initData, addData and
     * selectType. The two-button row always runs its left button handler; the sow row runs its
     * left handler unless thType remembers a choice, whose handler already set type and isNormal.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sow label: show the three-button row and reset its highlight to left before restoring
        // the remembered choice.
        if (getString(R.string.sich_g_boar).equals(TextsUtils.getTexts(pigType))) {
            llThree.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            //防止类型切换的时候设置
            thBoarRight.setSelected(false);
            llCenter.setSelected(false);
            thBoarLeft.setSelected(true);
            if ("left".equals(thType)) {
                //默认
                thBoarRight.setSelected(false);
                llCenter.setSelected(false);
                thBoarLeft.setSelected(true);
            } else if ("center".equals(thType)) {
                thBoarRight.setSelected(false);
                llCenter.setSelected(true);
                thBoarLeft.setSelected(false);
            } else if ("right".equals(thType)) {
                //按日期
                thBoarRight.setSelected(true);
                llCenter.setSelected(false);
                thBoarLeft.setSelected(false);
            } else {
                //默认
                thBoarLeft();
            }
        } else {
            // Resetting thType means a later switch back to sow reaches the final else and runs
            // thBoarLeft; for example sow with right chosen, then boar, then sow again ends with
            // type 3, not 1.
            thType = "-1";
            tv_boar_left();
            llThree.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 添加免疫项目
     */
    private void addVaccine() {
        // Checks run in order: dose, vaccine name, timing, then request fields; the first
        // TextsUtils check that returns true stops the submission.
        RqAddVaccineEvent addVaccineEvent = new RqAddVaccineEvent();
        RqAddVaccineEvent.DataBean dataBean = new RqAddVaccineEvent.DataBean();
        if (TextsUtils.isEmpty(TextsUtils.getTexts(etImmuneConut), getString(R.string.immune_01))) {
            return;
        }
        if (TextsUtils.isEmpty(TextsUtils.getTexts(immuneType), getString(R.string.immune_02))) {
            return;
        }

        // Date mode submits tvSelectTime's text and day-age mode submits etTime's; both go into
        // the same immune_time field.
        if (isNormal) {
            if (TextsUtils.isEmpty(TextsUtils.getTexts(tvSelectTime), getString(R.string.immune_03))) {
                return;
            }
            dataBean.setImmune_time(TextsUtils.getTexts(tvSelectTime));
        } else {
            if (TextsUtils.isEmpty(TextsUtils.getTexts(etTime), getString(R.string.immune_04))) {
                return;
            }
            dataBean.setImmune_time(TextsUtils.getTexts(etTime));
        }

        // Checks uniacid, vacid and the type as text before any field of the request is filled.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, vacid, type + "")) {
            return;
        }

        dataBean.setUniacid(Type.UNIACID);
        dataBean.setType(type);
        dataBean.setVacid(vacid + "");
        dataBean.setImmune_dose(TextsUtils.getTexts(etImmuneConut));
        dataBean.setObj_state(setObjState);
        addVaccineEvent.setData(dataBean);
        // Posts to immunity.setImmunityParam; only a result code of 1 gets a reaction, and any
        // other code leaves the form as it is.
        HttpUtils.postJson(this, "immunity.setImmunityParam", false, addVaccineEvent, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    //添加成功提示
                    DialogUtils.alertSuccessAndErrorDialog(AddNewImmuneProActivity.this, getString(R.string.add_success), getString(R.string.immune_05), getString(R.string.dialog_ok), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            // Confirm broadcasts the refresh and keeps the screen open with its
                            // current inputs; cancel broadcasts and then closes.
                            sendBro();
                        }

                        @Override
                        public void cancel() {
                            sendBro();
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 点击种公猪右按钮
     */
    private void tvBoarRight() {
        // Date mode for ordinary groups: type 1, with the date view shown and prefilled by
        // DataUtils.getDataMD() and the day-age field hidden.
        type = 1;
        tvBoarLeft.setSelected(false);
        tvBoarRight.setSelected(true);
        tvTime.setText(R.string.time);
        ivChoose.setVisibility(View.VISIBLE);
        tvSelectTime.setVisibility(View.VISIBLE);
        tvSelectTime.setText(DataUtils.getDataMD());
        etTime.setVisibility(View.GONE);
        ivChoose2.setVisibility(View.GONE);
        isNormal = true;
    }

    /**
     * 点击种公猪左按钮
     */
    private void tv_boar_left() {
        type = 2;
        tvBoarLeft.setSelected(true);
        tvBoarRight.setSelected(false);

        tvTime.setText(R.string.immune_day_age_);
        // Clears the day-age field on every switch, including the ones onTextChanged triggers when
        // the group changes.
        etTime.setText("");
        tvSelectTime.setVisibility(View.GONE);
        etTime.setVisibility(View.VISIBLE);
        ivChoose.setVisibility(View.GONE);
        ivChoose2.setVisibility(View.VISIBLE);
        isNormal = false;
    }

    /**
     * 点击种母猪左按钮
     */
    private void thBoarLeft() {
        // Sow day-age mode with type 3; thType records "left" so onTextChanged can restore this
        // highlight.
        type = 3;
        thBoarLeft.setSelected(true);
        thBoarRight.setSelected(false);
        llCenter.setSelected(false);

        tvTime.setText(R.string.immune_day_age_);
        ivChoose.setVisibility(View.GONE);
        etTime.setVisibility(View.VISIBLE);
        etTime.setText("");
        ivChoose2.setVisibility(View.VISIBLE);
        tvSelectTime.setVisibility(View.GONE);
        isNormal = false;
        thType = "left";
    }

    /**
     * 点击种母猪中按钮
     */
    private void llCenter() {
        // Second sow day-age mode with type 4; apart from type, thType and the hidden date text it
        // sets the same views as thBoarLeft.
        type = 4;
        thBoarLeft.setSelected(false);
        thBoarRight.setSelected(false);
        llCenter.setSelected(true);

        tvTime.setText(R.string.immune_day_age_);
        ivChoose.setVisibility(View.GONE);
        etTime.setVisibility(View.VISIBLE);
        etTime.setText("");
        ivChoose2.setVisibility(View.VISIBLE);
        tvSelectTime.setVisibility(View.GONE);
        // tvSelectTime gets today's ISO date (yyyy-MM-dd) while hidden; addVaccine does not read
        // it while isNormal is false, and thBoarRight overwrites it.
        tvSelectTime.setText(LocalDate.now().toString());
        isNormal = false;
        thType = "center";
    }

    /**
     * 点击种母猪右按钮
     */
    private void thBoarRight() {
        // Sow date mode shares type 1 with tvBoarRight; thType "right" lets onTextChanged keep
        // this highlight.
        type = 1;
        thBoarLeft.setSelected(false);
        thBoarRight.setSelected(true);
        llCenter.setSelected(false);

        tvTime.setText(R.string.time);
        ivChoose.setVisibility(View.VISIBLE);
        ivChoose2.setVisibility(View.GONE);
        tvSelectTime.setVisibility(View.VISIBLE);
        tvSelectTime.setText(DataUtils.getDataMD());
        etTime.setVisibility(View.GONE);
        isNormal = true;
        thType = "right";
    }


    /**
     * 选择免疫名称
     */
    private void selectName() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        // Posts to immunity.vaccineList; the dialog appears only for code 1 and a non-empty list.
        HttpUtils.postJson(this, "immunity.vaccineList", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpVaccineLists vaccineLists = JsonParseUtil.jsonToBeen(result, RpVaccineLists.class);
                if (vaccineLists.getResult().getCode() == 1) {
                    final List<RpVaccineLists.ResultBean.InfoBean> info = vaccineLists.getResult().getInfo();
                    if (info.size() > 0) {
                        // Names are added in info order, so a dialog position indexes both
                        // immuneList and info.
                        final List<String> immuneList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            immuneList.add(info.get(i).getVaccine_name());
                        }
                        //弹框选择免疫名称
                        RadioDialog.showRadioDialog(immuneList, getString(R.string.please_choose), false, AddNewImmuneProActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isDefault) {
                                immuneType.setText(immuneList.get(position));
                                // vacid comes from the same position, which keeps the shown name
                                // and the submitted id paired.
                                vacid = info.get(position).getVacid();
                            }
                        });
                    }
                }

            }
        });
    }


    /**
     * 选择猪信息
     */
    private void selectType() {
        // The group cannot be changed in update mode.
        if (!"suckingAdapter".equals(stringExtra)) {
            final List<String> pigList = new ArrayList<>();
            // The list order must match the switch below and the page cases in addData.
            pigList.add(getString(R.string.sucking_pig));
            pigList.add(getString(R.string.comm_pigs));
            pigList.add(getString(R.string.sich_g_boar));
            pigList.add(getString(R.string.sich_boar));
            pigList.add(getString(R.string.bree_boar));
            //弹框选择猪类型
            RadioDialog.showRadioDialog(pigList, getString(R.string.please_choose), false, this, new RadioDialog.GetDataListener() {
                @Override
                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isDefault) {
                    // The label is set before setObjState; onTextChanged runs at this point but
                    // reads only the label.
                    pigType.setText(pigList.get(position));
                    switch (position) {
                        case 0:
                            //小猪
                            setObjState = "piglets";
                            break;
                        case 1:
                            //肉猪
                            setObjState = "commercial";
                            break;
                        case 2:
                            //种母猪
                            setObjState = "sow";
                            break;
                        case 3:
                            //种公猪
                            setObjState = "boar";
                            break;
                        case 4:
                            setObjState = "backup";
                            break;
                    }
                }
            });
        }
    }

    /**
     * 点击事件
     */
    private void acceptIntent() {
        // ll_time and ok_btn are not registered here; their clicks reach onViewClicked through the
        // annotation binding.
        tvBoarLeft.setOnClickListener(this);
        tvBoarRight.setOnClickListener(this);
        thBoarLeft.setOnClickListener(this);
        thBoarRight.setOnClickListener(this);
        llImmuneType.setOnClickListener(this);
        llImmuneName.setOnClickListener(this);
        pigType.addTextChangedListener(this);
        llCenter.setOnClickListener(this);
    }

    /**
     * 发送广播
     */
    private void sendBro() {
        Intent immuneIntent = new Intent();
        // Each group gets its own action, while the extra key is AddImmuneSet01 in every case with
        // the group name as value; an unmatched setObjState sends an intent with no action.
        if ("piglets".equals(setObjState)) {
            immuneIntent.setAction("AddImmuneSet01");
            immuneIntent.putExtra("AddImmuneSet01", "piglets");
        } else if ("commercial".equals(setObjState)) {
            immuneIntent.setAction("AddImmuneSet02");
            immuneIntent.putExtra("AddImmuneSet01", "commercial");
        } else if ("sow".equals(setObjState)) {
            immuneIntent.setAction("AddImmuneSet03");
            immuneIntent.putExtra("AddImmuneSet01", "sow");
        } else if ("boar".equals(setObjState)) {
            immuneIntent.setAction("AddImmuneSet04");
            immuneIntent.putExtra("AddImmuneSet01", "boar");

        } else if ("backup".equals(setObjState)) {
            immuneIntent.setAction("AddImmuneSet05");
            immuneIntent.putExtra("AddImmuneSet01", "backup");
        }
        sendBroadcast(immuneIntent);
    }


}
