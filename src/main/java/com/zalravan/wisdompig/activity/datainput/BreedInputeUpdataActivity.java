/*
 * Loads one breeding record, lets the user change its times, boars, pen and responsible person,
 * then saves or deletes it on the server. initView reads the record id and pen ids from the
 * launching intent, and getHistory posts swineBasic.breedDetail to fill both the views and the id
 * fields. Each picker posts a list request and, on a pick, overwrites a shown label together with
 * its matching id field. Scanning a QR code, by button or by shaking the device, can also set the
 * pen. submit validates and posts swineBasic.breedEdit, the toolbar delete posts
 * swineBasic.deleteBreed, and either one finishes the activity once the server returns code 1.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.reponse.RpBreedDetial;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.been.request.RqBreedDelete;
import com.zalravan.wisdompig.been.request.RqBreedHistory;
import com.zalravan.wisdompig.been.request.RqChildBirth;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqPenLists;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.interfaces.IScanResult;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.ScanUtils;
import com.zalravan.wisdompig.utils.SensorManagerHelper;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.AmountView;
import com.zalravan.wisdompig.widget.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 描  述：配种录入
 * </pre>
 */
public class BreedInputeUpdataActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    /**
     * Shows the pen as category, building and column text. submit only checks that this text is
     * non-empty; the ids it actually sends are roomid and styid.
     */
    @BindView(R.id.tv_home_numb)
    TextView tvHomeNumb;
    /**
     * First boar's ear tag label. The id that is submitted is kept separately in boar_swid and
     * must be updated in step with this text.
     */
    @BindView(R.id.et_earcon_boy)
    TextView etEarconBoy;
    @BindView(R.id.tv_breeding_state)
    TextView tvBreedingState;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    /**
     * Counter seeded from the record in getHistory; its current value is sent as gestational_age
     * on submit.
     */
    @BindView(R.id.boar_breeding_age)
    AmountView boarBreedingAge;
    @BindView(R.id.ll_breeding_state)
    LinearLayout llBreedingState;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_time_childbirth)
    TextView tvTimeChildbirth;
    /**
     * Second boar's ear tag label, paired with second_boar_swid.
     */
    @BindView(R.id.et_earcon_boy2)
    TextView etEarconBoy2;
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;
    @BindView(R.id.ll_time_one)
    LinearLayout llTimeOne;
    @BindView(R.id.ll_choose_eartag2)
    LinearLayout llChooseEartag2;
    @BindView(R.id.ll_choose_eartag)
    LinearLayout llChooseEartag;
    @BindView(R.id.ll_time_two)
    LinearLayout llTimeTwo;
    @BindView(R.id.ll_time_childbirth)
    LinearLayout llTimeChildbirth;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.ll_home_numb)
    LinearLayout llHomeNumb;


    /**
     * Value of the intent extra "sowid". The detail, edit and delete requests all send it as
     * breedid.
     */
    private String sowid;
    private String uid;//责任人id
    /**
     * Room and pen ids start from the intent and are replaced by getHistory. A scan or the room
     * and pen pickers can replace them again before submit sends them.
     */
    private String roomid;
    private String styid;
    /**
     * Set only from the loaded detail. submit returns early while it is empty, so a save cannot go
     * through until getHistory has succeeded.
     */
    private String sow_swid;//母猪编号
    private String boar_swid;//公猪编号
    private String second_boar_swid;//二交公猪编号
    /**
     * The signed-in user's permission string. It is checked against site_swine_breed before both
     * save and delete.
     */
    private String permission;
    private String site_swine_breed;
    /**
     * Shake detector. It is created in initSensor and stopped in onPause, onResume and onDestroy.
     */
    private SensorManagerHelper sensorHelper;

    @Override
    public void initView() {
        setContentView(R.layout.activity_breed_inpute_updata);
        ButterKnife.bind(this);
        // getHistory needs sowid, and this is the only place it is read from the intent.
        acceptIntent();
        permission = UserInforUtils.getPermission(this);
        site_swine_breed = PermissionValue.getName(3);
        // The toolbar's right text serves as the delete button, so its clicks go to this
        // activity's onClick.
        tvRight.setOnClickListener(this);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView iv_right2, ImageView iv_right3) {
        tvTitle.setText(getString(R.string.tv_data_input_07));
        tvRight.setVisibility(View.VISIBLE);
        // The right title text is relabelled as delete; onClick handles its clicks.
        tvRight.setText(getString(R.string.delete));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that ButtonUtils reports as too fast are dropped, so one tap cannot open two
        // confirmation dialogs.
        if (ButtonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_right:
                // Delete needs the breeding permission and then an explicit confirmation. Cancel
                // does nothing.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_breed))
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog)
                            , getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel),
                            new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    deleteHistory();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ok_btn, R.id.ll_time_one, R.id.ll_choose_eartag, R.id.ll_choose_eartag2, R.id.ll_time_two
            , R.id.ll_person_liable, R.id.iv_two, R.id.ll_home_numb, R.id.ll_breeding_state, R.id.ll_time_childbirth})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ok_btn://确定
                // Save is gated by the same permission check as delete.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_breed))
                    submit();
                break;
            case R.id.ll_time_one://一配时间
                selectTimeOne();
                break;
            case R.id.ll_time_two://二配时间
                selectTimeTwo();
                break;
            case R.id.ll_person_liable:
                //责任人
                getPerson();
                break;
            case R.id.ll_choose_eartag://公猪耳标
                getBoar(1);
                break;
            case R.id.ll_choose_eartag2://公猪耳标二
                getBoar(2);
                break;
            // Changing the pen shows a warning prompt first. Only confirming it starts the
            // room-then-pen picker chain in getList.
            case R.id.ll_home_numb:
                DialogUtils.alertWarningDialog(this, getString(R.string.turn), getString(R.string.prompt_59), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                    @Override
                    public void sure() {
                        getList();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            // Opens the scanner once camera permission is granted. The result comes back through
            // onActivityResult under request code 100.
            case R.id.iv_two:
                //扫码
                SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent it = new Intent(BreedInputeUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(it, 100);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan launched with request code 100 that ScanActivity finishes with result code
        // 101 is handled. The scanned text arrives in the INTENTTYPE extra, and ScanUtils resolves
        // it to pen details.
        if (requestCode == 100 && resultCode == 101) {
            String result = data.getStringExtra("INTENTTYPE");
            ScanUtils.getQR_codeData(this, result, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String json) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(json, RpQrcodeBatch.class);
                    // When the lookup code is not 1, nothing is shown and the current pen stays.
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        if (info != null) {
                            String category = info.getCategory();
                            String piggery = info.getPiggery();
                            String pigsty = info.getPigsty();
                            // The scanned pen is accepted only when its category equals one of
                            // four category strings. Any other category shows a warning and leaves
                            // roomid, styid and the label unchanged.
                            if (getString(R.string.reserve).equals(category)
                                    || getString(R.string.gestation).equals(category)
                                    || getString(R.string.childbirth).equals(category)
                                    || getString(R.string.matched).equals(category)) {
                                // The ids are set together with the label, so the pen shown and
                                // the pen submitted stay the same.
                                roomid = info.getRoomid();
                                styid = info.getStyid();
                                tvHomeNumb.setText(category + piggery + getString(R.string.build) + pigsty + getString(R.string.column));
                            } else {
                                new SweetAlertDialog(BreedInputeUpdataActivity.this, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(getString(R.string.prompt_03))
                                        .setContentText(getString(R.string.prompt_60))
                                        .setConfirmText(getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        }).show();
                            }
                        } else {
                            // A successful response without info only shows a toast and changes
                            // nothing.
                            Uiutils.showToast(getString(R.string.prompt_41));
                        }
                    }
                }
            });
        }
    }

    private void acceptIntent() {
        // Read once from the launching intent. The room and pen ids here are provisional, because
        // getHistory overwrites them with the server's values.
        sowid = getIntent().getStringExtra("sowid");
        roomid = getIntent().getStringExtra("roomid");
        styid = getIntent().getStringExtra("styid");
    }

    /**
     * 配种录入详情
     */
    private void getHistory() {
        RqBreedHistory rqBreedHistory = new RqBreedHistory();
        RqBreedHistory.DataBean dataBean = new RqBreedHistory.DataBean();
        // Nothing is requested when the uniacid or sowid is empty.
        if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID, sowid))
            return;
        dataBean.setBreedid(sowid);
        dataBean.setUniacid(Type.UNIACID);
        rqBreedHistory.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "swineBasic.breedDetail", true, rqBreedHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBreedDetial rpBreedDetial = JsonParseUtil.jsonToBeen(response, RpBreedDetial.class);
                // Views and ids are filled only on code 1. Otherwise the form stays blank, and
                // submit stops at its empty checks.
                if (rpBreedDetial.getResult().getCode() == 1) {
                    RpBreedDetial.ResultBean.InfoBean info = rpBreedDetial.getResult().getInfo();
                    tvTimeOne.setText(DataUtils.stampToDate(info.getFirsttime()));
                    etEarconBoy.setText(info.getBoar_mark());
                    // A record without a second boar shows the first boar in the second slot and
                    // copies its id. Saving unchanged then sends the same boar for both matings.
                    if (TextsUtils.isEmpty(info.getSecond_boar_mark())) {
                        etEarconBoy2.setText(info.getBoar_mark());
                        second_boar_swid = info.getBoar_swid();
                    } else {
                        etEarconBoy2.setText(info.getSecond_boar_mark());
                        second_boar_swid = info.getSecond_boar_swid();
                    }
                    // CompareUtile turns the stored pre-breeding state value into display text. It
                    // is only shown and is never sent back by submit.
                    String state = CompareUtile.state(BreedInputeUpdataActivity.this, info.getBefore_state_value());
                    tvBreedingState.setText(state);
                    tvTimeTwo.setText(DataUtils.stampToDate(info.getSecondtime()));
                    tvTimeChildbirth.setText(DataUtils.stampToDate(info.getDuetime()));
                    // An empty gestational age becomes "0" before parsing, so the counter starts
                    // at zero instead of parsing an empty string.
                    boarBreedingAge.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(info.getGestational_age(), "0")));
                    tvHomeNumb.setText(info.getCategory() + info.getPiggery() + getString(R.string.build) + info.getPigsty()+getString(R.string.column));
                    tvPersonLiable.setText(info.getRealname());
                    // These ids are what submit sends. The record's own person, room, pen and
                    // boars are therefore kept unless a picker or scan replaces them.
                    uid = info.getUid();
                    roomid = info.getRoomid();
                    styid = info.getStyid();
                    boar_swid = info.getBoar_swid();
                    sow_swid = info.getSow_swid();
                }
            }
        });
    }

    /**
     * 配种录入删除
     */
    private void deleteHistory() {
        RqBreedDelete rqBreedDelete = new RqBreedDelete();
        RqBreedDelete.DataBean dataBean = new RqBreedDelete.DataBean();
        // Delete is skipped when the uniacid or sowid is empty.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sowid))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBreedid(sowid);
        rqBreedDelete.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "swineBasic.deleteBreed", true, rqBreedDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only code 1 shows the server message and closes the screen. Any other code
                // leaves the screen open with no message.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    BreedInputeUpdataActivity.this.finish();
                }
            }
        });
    }

    /**
     * 配种录入提交
     */
    private void submit() {
        String boarMark = TextsUtils.getTexts(etEarconBoy);
        String second_boar_mark = TextsUtils.getTexts(etEarconBoy2);
        String lactation_period = boarBreedingAge.getCurrentValue() + "";
        // Checks run in screen order: pen label, first boar tag, then second boar tag. Each check
        // shows its prompt and stops at the first empty field.
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvHomeNumb), getString(R.string.prompt_07)))
            return;
        if (TextsUtils.isEmpty(boarMark, getString(R.string.select_ear_num)))
            return;
        if (TextsUtils.isEmpty(second_boar_mark, getString(R.string.select_ear_num)))
            return;
        RqChildBirth rqChildBirth = new RqChildBirth();
        RqChildBirth.DataBean dataBean = new RqChildBirth.DataBean();
        // The uniacid and all seven ids must be non-empty. sow_swid is set only by getHistory, so
        // the detail must have loaded before any edit can be sent.
        if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID, uid,roomid,styid,sowid,sow_swid,boar_swid,second_boar_swid))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setUid(uid);
        dataBean.setRoomid(roomid);
        dataBean.setStyid(styid);
        dataBean.setBreedid(sowid);
        dataBean.setSow_swid(sow_swid);
        dataBean.setBoar_swid(boar_swid);
        dataBean.setSecond_boar_swid((second_boar_swid));
        // The date labels are converted back to timestamps with DataUtils.dateToStamp and sent as
        // strings. Each label must therefore hold text that dateToStamp can parse.
        dataBean.setFirsttime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeOne)) + "");
        dataBean.setSecondtime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeTwo)) +"");
        dataBean.setDuetime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeChildbirth))+"");
        // The counter value read at the top of submit is sent here as gestational_age.
        dataBean.setGestational_age(lactation_period);
        rqChildBirth.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "swineBasic.breedEdit", true, rqChildBirth, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Same handling as delete: code 1 shows the server message and finishes; other
                // codes keep the form open for another try.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    BreedInputeUpdataActivity.this.finish();
                }
            }
        });
    }


    /**
     * 配种推送
     */
    private void sendBroad() {
        // Sends a broadcast with action boar_up and no extras.
        Intent intent = new Intent();
        intent.setAction("boar_up");
        sendBroadcast(intent);
    }

    /**
     * 选择时间
     */
    private void selectTimeTwo() {
        // The dialog opens on the current second-mating text. Only the label changes here; the
        // timestamp is derived later in submit.
        DialogUtils.timeMinCustomMain(BreedInputeUpdataActivity.this, TextsUtils.getTexts(tvTimeTwo)
                , null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String currentDatetime, long currentTimestamp, boolean isSelectedStart) {
                        tvTimeTwo.setText(currentDatetime);
                    }
                });
    }

    /**
     * 公猪耳标接口
     */
    private void getBoar(int type) {
        RqBoar rqBoar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        // Requests page 0 of the swine list with sex "2" and an empty mark.
        dataBean.setPage("0");
        dataBean.setSex("2");
        if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setMark("");
        rqBoar.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "basic.swineList", false, rqBoar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                if (rpBoar.getResult().getCode() == 1) {
                    List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                    List<String> list = new ArrayList<>();
                    // Labels and info share indexes, so a dialog position maps straight back to
                    // the swine whose swid is stored.
                    for (int i = 0; i < info.size(); i++) {
                        list.add(info.get(i).getMark());
                    }
                    if (list.size() > 0) {
                        RadioDialog.showRadioDialog2(list, getString(R.string.prompt_61), false, BreedInputeUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // There is no else branch, so type 1 sets the first boar and then
                                // also sets the second boar to the same animal. Type 2 changes
                                // only the second boar.
                                if (type == 1) {
                                    etEarconBoy.setText(list.get(position));
                                    boar_swid = info.get(position).getSwid();
                                }
                                etEarconBoy2.setText(list.get(position));
                                second_boar_swid = info.get(position).getSwid();
                            }

                            @Override
                            public void getcheadSubmit() {

                            }
                        });
                    } else {
                        // An empty list only shows a toast, and the boar fields keep their values.
                        Uiutils.showToast(getString(R.string.prompt_62));
                    }
                }
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTimeOne() {
        // timeMax gets no starting value. Picking a first-mating time also overwrites the
        // second-mating and birth fields, so earlier manual edits to those are lost.
        DialogUtils.timeMax(BreedInputeUpdataActivity.this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String currentDatetime, long currentTimestamp, boolean isSelectedStart) {
                tvTimeOne.setText(currentDatetime);
                // For example, picking a first mating puts the second mating 1 day later and the
                // expected birth 114 days after the first mating. Both dates come from
                // DataUtils.plusDays on the picked text.
                tvTimeTwo.setText(DataUtils.plusDays(currentDatetime, 1));
                tvTimeChildbirth.setText(DataUtils.plusDays(currentDatetime, 114));
            }
        });
    }

    /**
     * 请求圈类
     */
    public void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID))
            return;
        dataBean.setUniacid(Type.UNIACID);
        // Rooms are requested with sex "1".
        dataBean.setSex("1");
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(response, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    // An empty room list offers to open AddHomesActivity instead of showing a
                    // picker.
                    if (info.size() > 0) {
                        List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Each room label joins category, piggery and the build suffix.
                            // getColumn uses it as the prefix of the final pen label.
                            homeList.add(rpRoomLists.getResult().getInfo().get(i).getCategory() + rpRoomLists.getResult().getInfo().get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.select_build_homes), false, BreedInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // roomid must be stored before getColumn runs, because getColumn
                                // reads the field rather than taking it as a parameter. It is put
                                // back afterwards, so it only changes once a pen is picked.
                                String lastRoomid = roomid;
                                roomid = rpRoomLists.getResult().getInfo().get(position).getRoomid();
                                String home = homeList.get(position);
                                //猪圈
                                getColumn(home);
                                roomid = lastRoomid;
                            }
                        });
                    } else {
                        DialogUtils.alertWarningDialog(BreedInputeUpdataActivity.this, getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(BreedInputeUpdataActivity.this, AddHomesActivity.class));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 请求猪圈list
     */
    public void getColumn(final String home) {
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID, roomid))
            return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // The room id is captured here because getList restores the field as soon as this call
        // returns, before the pen list arrives.
        final String pickedRoomid = roomid;
        rqPenLists.setData(dataBean);
        HttpUtils.postJson(BreedInputeUpdataActivity.this, "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(response, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    // A room with no pens shows nothing, and the earlier pen stays.
                    if (info.size() > 0) {
                        List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            homeList.add(info.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.prompt_13), false, BreedInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // Label, roomid and styid change together only here, once a pen is
                                // picked.
                                tvHomeNumb.setText(home + homeList.get(position));
                                roomid = pickedRoomid;
                                styid = info.get(position).getStyid();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The previous detector is stopped before a new one is built, so resuming does not leave
        // two shake listeners running.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shakes are not handled while the screen is paused.
        sensorHelper.stop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the stored intent is replaced. The id fields are read in initView, so they keep the
        // values from the first launch.
        setIntent(intent);
    }

    @Override
    protected void initSensor() {
        super.initSensor();
        sensorHelper = new SensorManagerHelper(this);
        // A shake vibrates and then follows the same camera-permission and scan path as the scan
        // icon, using request code 100.
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();    //设置震动
                //扫码
                SystwnPermissionUtils.requestCemera(BreedInputeUpdataActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent it = new Intent(BreedInputeUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(it, 100);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }

    /**
     * 获取责任人
     */
    private void getPerson() {
        // Without this power check nothing happens, and the current responsible person stays.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(BreedInputeUpdataActivity.this, Type.UNIACID))
                return;
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(BreedInputeUpdataActivity.this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String response) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> info2 = new ArrayList<>();
                        // An empty operator list shows nothing.
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                info2.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(info2, getString(R.string.person_liable), false, BreedInputeUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                    // The name label and uid are updated together; uid is what
                                    // submit sends.
                                    tvPersonLiable.setText(info2.get(position));
                                    uid = info.get(position).getUid();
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
