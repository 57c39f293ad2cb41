/*
 * Android screen that edits or deletes one existing pregnancy-check record, identified by the
 * "sowid" intent extra. Startup reads the intent ids and then loads the record from
 * "swineBasic.pregnancyDetail", which fills the labels and the shared fields uid, checkstate,
 * roomid and styid. The time, state, person, house/pen pickers and the QR scan (started by the
 * scan icon or by shaking the phone) each overwrite some of those fields. submit sends them to
 * "swineBasic.pregnancyEdit". The delete button in the title bar calls
 * "swineBasic.deletePregnancy". Saving and deleting both close the screen when the server returns
 * code 1.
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
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpPregnancy;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqBreedDelete;
import com.zalravan.wisdompig.been.request.RqBreedHistory;
import com.zalravan.wisdompig.been.request.RqChildBirth;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqPenLists;
import com.zalravan.wisdompig.global.ConstantValue;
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
import com.zalravan.wisdompig.widget.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each server call here posts a DataBean wrapped in a request object through HttpUtils.postJson
 * and treats only result code 1 as success; any other code leaves the screen unchanged and shows
 * nothing from this class.
 */
public class PregnancyInputeUpdataActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.ll_check_time)
    LinearLayout llCheckTime;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.ll_check_state)
    LinearLayout llCheckState;
    @BindView(R.id.tv_check_state)
    TextView tvCheckState;
    @BindView(R.id.ll_build_homes)
    LinearLayout llBuildHomes;
    @BindView(R.id.tv_build_homes)
    TextView tvBuildHomes;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    /**
     * Id of the responsible person; set from the detail response or from the person picker, and
     * required by submit.
     */
    private String uid;
    /**
     * Raw state value sent as actual_state; set from the detail response or from the state picker,
     * never from the label text.
     */
    private String checkstate;
    /**
     * Record id from the intent, sent as pregnancyid by the detail, edit and delete requests.
     */
    private String sowid;
    /**
     * Pen id; set from the intent, the detail response, a pen pick in getColumn or a QR scan.
     */
    private String styid;
    /**
     * House id; same sources as styid, and briefly swapped by getList while the pen list is
     * fetched.
     */
    private String roomid;
    /**
     * Taken from the intent only and sent by submit alone.
     */
    private String swid;
    /**
     * Permission string of the current user, checked by JurisdictionUtils before saving, deleting
     * and listing people.
     */
    private String permission;
    private String site_swine_pregnancy;
    /**
     * Shake listener; initSensor builds a new one on each call and replaces this field.
     */
    private SensorManagerHelper sensorHelper;


    @Override
    public void initView() {
        setContentView(R.layout.activity_pregnancy_inpute_updata);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // The value from PermissionValue.getName(4) is the key that
        // JurisdictionUtils.isJurisdiction looks for in the user's permission string.
        permission = UserInforUtils.getPermission(this);
        site_swine_pregnancy = PermissionValue.getName(4);
        // tvRight comes from the base activity; routing it here sends the title-bar delete tap
        // into onClick.
        tvRight.setOnClickListener(this);
        // The intent ids must be in place before addData runs getHistory, which aborts without
        // sowid.
        acceptIntent();
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView lvLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.tv_data_input_08));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.delete));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Rapid repeat taps are dropped, so one tap cannot open two confirm dialogs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                // Deletion needs both the permission check and a confirmation; cancel does
                // nothing.
                if (JurisdictionUtils.isJurisdiction(PregnancyInputeUpdataActivity.this, permission, site_swine_pregnancy)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context),
                            getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    deleteHistory();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
        }
    }

    /**
     * Butter Knife click handler for the body views; the title-bar button goes through onClick
     * instead.
     */
    @OnClick({R.id.ll_check_time, R.id.ll_check_state, R.id.ll_build_homes, R.id.ok_btn, R.id.ll_person_liable, R.id.iv_two})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //选择检查时间
            case R.id.ll_check_time:
                selectTime();
                break;
            //选择检查状态
            case R.id.ll_check_state:
                selectState();
                break;
            //二维码扫描
            case R.id.iv_two:
                //动态申请权限 先判断有没有这个权限没有就申请有就去干自己的事情
                SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        //调用相机
                        Intent intent1 = new Intent(PregnancyInputeUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(intent1, 100);//100是标识

                    }
                });
                break;
            //修改栋舍
            case R.id.ll_build_homes:
                selectBulidHome();
                break;
            //保存
            case R.id.ok_btn:
                // Saving is gated by the same permission key as deleting.
                if (JurisdictionUtils.isJurisdiction(PregnancyInputeUpdataActivity.this, permission, site_swine_pregnancy)) {
                    submit();
                }
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // An empty state label stops the save with prompt_73; the time label is not checked here.
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvCheckState), getString(R.string.prompt_73))) {
            return;
        }
        RqChildBirth rqChildBirth = new RqChildBirth();
        RqChildBirth.DataBean dataBean = new RqChildBirth.DataBean();
        // Any missing id aborts the save; uid, roomid and styid exist only after the detail has
        // loaded or a picker or scan has set them.
        if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID, swid, uid, sowid, roomid, styid)) {
            return;
        }
        // The time label, written by getHistory or the time picker, is parsed back to a timestamp
        // and sent as a string.
        dataBean.setChecktime(DataUtils.dateToStamp(TextsUtils.getTexts(tvCheckTime)) + "");
        dataBean.setSwid(swid);
        dataBean.setUid(uid);
        dataBean.setPregnancyid(sowid);
        dataBean.setRoomid(roomid);
        dataBean.setStyid(styid);
        dataBean.setActual_state(checkstate + "");
        dataBean.setUniacid(Type.UNIACID);
        rqChildBirth.setData(dataBean);
        // Passing true likely shows a loading indicator, as in the other calls; the screen closes
        // only on code 1.
        HttpUtils.postJson(this, "swineBasic.pregnancyEdit", true, rqChildBirth, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 发送广播通知返回
     */
    private void sendBroad() {
        // Sends a broadcast with the action "boar_up" and no extras.
        Intent intent = new Intent();
        intent.setAction("boar_up");
        sendBroadcast(intent);
    }

    /**
     * 接收传值
     */
    private void acceptIntent() {
        // Absent extras stay null; the isEmptyRequest checks in the request methods then stop the
        // calls that need them.
        sowid = getIntent().getStringExtra("sowid");
        roomid = getIntent().getStringExtra("roomid");
        styid = getIntent().getStringExtra("styid");
        swid = getIntent().getStringExtra("swid");
    }

    /**
     * 获取详情
     */
    private void getHistory() {
        RqBreedHistory rqBreedHistory = new RqBreedHistory();
        RqBreedHistory.DataBean dataBean = new RqBreedHistory.DataBean();
        // Without sowid no detail is requested and every label stays empty.
        if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setPregnancyid(sowid);
        rqBreedHistory.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.pregnancyDetail", true, rqBreedHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpPregnancy rpPregnancy = JsonParseUtil.jsonToBeen(result, RpPregnancy.class);
                if (rpPregnancy.getResult().getCode() == 1) {
                    RpPregnancy.ResultBean.InfoBean response = rpPregnancy.getResult().getInfo();
                    // The stored check time arrives as a timestamp and is shown in the same date
                    // format that submit later parses.
                    String TimeStr = DataUtils.stampToDate(response.getChecktime());
                    tvCheckTime.setText(TimeStr);
                    // The label comes from CompareUtile.state, while checkstate keeps the raw
                    // state id, passed through TextsUtils.isEmptys with "0" as the second
                    // argument.
                    String state = CompareUtile.state(PregnancyInputeUpdataActivity.this, response.getActual_stateid());
                    tvCheckState.setText(state);
                    checkstate = TextsUtils.isEmptys(response.getActual_stateid(), "0");
                    // House label format is category + piggery + build suffix + pigsty + column
                    // suffix, the same format a QR scan writes.
                    tvBuildHomes.setText(response.getCategory() + response.getPiggery() + getString(R.string.build) + response.getPigsty() + PregnancyInputeUpdataActivity.this.getString(R.string.column));
                    tvCheckPerson.setText(response.getRealname());
                    // The response ids replace the intent values, so a save without changes sends
                    // back what the server returned.
                    uid = response.getUid();
                    roomid = response.getRoomid();
                    styid = response.getStyid();
                }
            }
        });
    }

    /**
     * 删除详情
     */
    private void deleteHistory() {
        // Removes the record by sowid alone and closes the screen once the server confirms.
        RqBreedDelete rqBreedDelete = new RqBreedDelete();
        RqBreedDelete.DataBean dataBean = new RqBreedDelete.DataBean();
        if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setPregnancyid(sowid);
        dataBean.setUniacid(Type.UNIACID);
        rqBreedDelete.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.deletePregnancy", true, rqBreedDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 选择检查状态
     */
    private void selectState() {
        // Options come from R.array.pregnancy_stat in array order, so the list index is the
        // position matched below.
        final List<String> stateList = new ArrayList<>();
        String[] numbers = getResources().getStringArray(R.array.pregnancy_stat);
        for (int i = 0; i < numbers.length; i++) {
            stateList.add(numbers[i]);
        }
        RadioDialog.showRadioDialog(stateList, this.getString(R.string.prompt_74), false, this, new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean Boolean) {
                tvCheckState.setText(stateList.get(position));
                // Each position maps to a ConstantValue entry: picking the second option (position
                // 1) shows stateList[1] and sets checkstate to ConstantValue.getName(4). A
                // position above 3 changes the label but leaves checkstate as before.
                switch (position) {
                    case 0:
                        checkstate = ConstantValue.getName(2);
                        break;
                    case 1:
                        checkstate = ConstantValue.getName(4);
                        break;
                    case 2:
                        checkstate = ConstantValue.getName(5);
                        break;
                    case 3:
                        checkstate = ConstantValue.getName(6);
                        break;
                }
            }
        });

    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // Only the formatted date string is kept; submit turns it back into a timestamp, and the
        // millisecond value passed to sure is ignored.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String dateStrStart, long dateStartMs, boolean isTrue) {
                tvCheckTime.setText(dateStrStart);
            }
        });
    }

    /**
     * 确认后获取栋舍列表
     */
    public void selectBulidHome() {
        // The user must confirm the warning before the house list is loaded; cancel changes
        // nothing.
        DialogUtils.alertWarningDialog(this, getString(R.string.turn), getString(R.string.prompt_59), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
            @Override
            public void sure() {
                getList();
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Loads the houses, filtered with sex "1", and lets the user pick one, which leads into
     * getColumn for the pen.
     */
    public void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSex("1");
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(result, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> response = rpRoomLists.getResult().getInfo();
                    // An empty house list shows a warning whose confirm button opens
                    // AddHomesActivity.
                    if (response.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            // House labels are category + piggery + build suffix; getColumn
                            // receives this label to prefix the pen name.
                            homeList.add(response.get(i).getCategory() + response.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(homeList, PregnancyInputeUpdataActivity.this.getString(R.string.select_build_homes), false, PregnancyInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean Boolean) {
                                // getColumn reads the picked house from roomid, which is put
                                // back afterwards, so it only changes together with styid once a
                                // pen is picked.
                                String lastRoomid = roomid;
                                roomid = response.get(position).getRoomid();
                                String name = homeList.get(position);
                                getColumn(name);
                                roomid = lastRoomid;
                            }
                        });
                    } else {
                        DialogUtils.alertWarningDialog(PregnancyInputeUpdataActivity.this, getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(PregnancyInputeUpdataActivity.this, AddHomesActivity.class));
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
     * Reads the house id from the roomid field, which getList sets just before the call and
     * restores right after it.
     */
    public void getColumn(final String name) {
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        // This check sees the house just picked in getList, not the saved one.
        if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID, roomid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // The callback runs after getList has put roomid back, so the picked house is captured
        // here. Example: saved house A, user picks B; the request goes out for B, roomid returns
        // to A, and picking a pen then sets roomid to B and styid to that pen.
        final String pickedRoomid = roomid;
        rqPenLists.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(result, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> response = rpPenLists.getResult().getInfo();
                    // With no pens in the chosen house, no dialog opens and the house, pen and
                    // label stay as before.
                    if (response.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            // Pen labels are piggery + column suffix.
                            homeList.add(response.get(i).getPiggery() + PregnancyInputeUpdataActivity.this.getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(homeList, PregnancyInputeUpdataActivity.this.getString(R.string.prompt_13), false, PregnancyInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean Boolean) {
                                // The final label joins the house label passed from getList with
                                // the picked pen label.
                                tvBuildHomes.setText(name + homeList.get(position));

                                roomid = pickedRoomid;
                                styid = response.get(position).getStyid();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code 100 used to open ScanActivity and result code 101 are required.
        // The scanned text arrives in the "INTENTTYPE" extra and is resolved by
        // ScanUtils.getQR_codeData.
        if (requestCode == 100 && resultCode == 101) {//在这里接收扫描结果回来以后的数据
            ScanUtils.getQR_codeData(PregnancyInputeUpdataActivity.this, data.getStringExtra("INTENTTYPE"), Type.UNIACID, new IScanResult() {
                @Override
                public void result(String result) {//通过抽取到的方法来获取扫码结果
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(result, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean response = rpQrcodeBatch.getResult().getInfo();
                        // A null info block means the code did not resolve to a pen, and prompt_41
                        // is shown as a toast.
                        if (response != null) {
                            String category = response.getCategory();
                            String piggery = response.getPiggery();
                            String pigsty = response.getPigsty();
                            // The scanned pen is accepted only when its category equals one of
                            // four string resources; any other category shows a warning and keeps
                            // roomid, styid and the label unchanged.
                            if (PregnancyInputeUpdataActivity.this.getString(R.string.reserve).equals(category) ||
                                    PregnancyInputeUpdataActivity.this.getString(R.string.gestation).equals(category) ||
                                    PregnancyInputeUpdataActivity.this.getString(R.string.childbirth).equals(category) ||
                                    PregnancyInputeUpdataActivity.this.getString(R.string.matched).equals(category)) {
                                roomid = response.getRoomid();
                                styid = response.getStyid();
                                tvBuildHomes.setText(category + piggery + PregnancyInputeUpdataActivity.this.getString(R.string.build) + pigsty + PregnancyInputeUpdataActivity.this.getString(R.string.column));
                            } else {
                                new SweetAlertDialog(PregnancyInputeUpdataActivity.this, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(PregnancyInputeUpdataActivity.this.getString(R.string.prompt_03))
                                        .setContentText(PregnancyInputeUpdataActivity.this.getString(R.string.prompt_75))
                                        .setConfirmText(PregnancyInputeUpdataActivity.this.getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            //获取二维码错误信息
                            Uiutils.showToast(PregnancyInputeUpdataActivity.this.getString(R.string.prompt_41));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void initSensor() {
        super.initSensor();
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {

            @Override
            public void onShake() {
                AppUtils.startVibrator();  //开始震动
                SystwnPermissionUtils.requestCemera(PregnancyInputeUpdataActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        //调用相机
                        Intent intent1 = new Intent(PregnancyInputeUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(intent1, 100);//100是标识

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current helper is stopped before initSensor replaces it, so the old listener does
        // not keep running next to the new one.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shake detection stops while the screen is in the background and is rebuilt in onResume.
        sensorHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }

    /**
     * 获取用户列表
     */
    private void getPerson() {
        // Without the permission checked by isJurisdictionPower, no request is sent and nothing is
        // shown.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(PregnancyInputeUpdataActivity.this, Type.UNIACID)) {
                return;
            }
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String result) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(result, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> infoBean = rpPerson.getResult().getInfo();
                        final List<String> list = new ArrayList<>();
                        // An empty user list opens no dialog, and the responsible person stays
                        // unchanged.
                        if (infoBean.size() > 0) {
                            for (int i = 0; i < infoBean.size(); i++) {
                                list.add(infoBean.get(i).getRealname());
                            }
                            // Choosing a name immediately updates the label and uid; the submit
                            // callback of showRadioDialog2 does nothing more.
                            RadioDialog.showRadioDialog2(list, getString(R.string.person_liable), false, PregnancyInputeUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean Boolean) {
                                    tvCheckPerson.setText(list.get(position));
                                    uid = infoBean.get(position).getUid();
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
