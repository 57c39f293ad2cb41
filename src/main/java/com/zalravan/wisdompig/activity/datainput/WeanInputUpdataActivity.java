/*
 * Edits or deletes one stored weaning record. It loads the record by the id passed in the intent
 * and lets the user change the qualified and defective head counts, total weight, time, location
 * and person liable, then posts the edit or a delete. Loading runs as a chain: getHistory fills
 * the views and the roomid, styid and uid fields, then getHistoryRemind fetches reminder
 * parameters and only then attaches the counter listeners that drive initCount. The location comes
 * from a building dialog and then a pen dialog, or from a scanned QR code, and both write the same
 * roomid, styid and label. Submit and delete both need the user's weaning permission, and each
 * successful post closes the screen.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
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
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.reponse.RpWean;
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
import com.zalravan.wisdompig.utils.ArithUtil;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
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
 * 功  能:断奶数量修改
 * 包  名:com.zalravan.wisdompig.activity.datainput
 */
public class WeanInputUpdataActivity extends BaseRightSlipBackActivity implements AmountView.OnChangeListener {

    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_age)
    TextView tvAge;
    /**
     * Its value plus etDefective's value is the head count sent as the total and shown in etSum.
     * Changes reach onChanged only after click() has registered this activity as the listener.
     */
    @BindView(R.id.et_qualified)
    AmountView etQualified;         //合格数量
    /**
     * Defective head count. initData presets it so that the pair still adds up to the qualify and
     * defective values passed in.
     */
    @BindView(R.id.et_defective)
    AmountView etDefective;
    /**
     * Read-only sum of the two counters, rewritten by initCount. weanUpdata computes the total
     * again from the counters instead of reading this view.
     */
    @BindView(R.id.et_sum)
    TextView etSum;
    /**
     * Total weight, either typed by the user or overwritten by initCount(true) as head count times
     * wean_weight. It is sent as the record's weight.
     */
    @BindView(R.id.et_weight)
    EditText etWeight;
    /**
     * Average weight per head, which initCount derives as etWeight divided by etSum.
     */
    @BindView(R.id.et_avager_weight)
    TextView etAvagerWeight;
    @BindView(R.id.tv_name)
    TextView tvName;       //负责人
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    /**
     * Id of the record being edited, from the intent extra "sowid". The load, edit and delete
     * requests all send it as the weanid.
     */
    private String sowid;
    /**
     * Id of the person liable. It is loaded with the record, replaced by a choice in getPerson,
     * and required by weanUpdata.
     */
    private String uid;
    /**
     * Room of the pigs. It comes from the record, a pen choice in getColumn or an accepted scan,
     * and is sent by weanUpdata.
     */
    private String roomid;
    /**
     * Pen id, written alongside roomid in the same three places.
     */
    private String styid;
    /**
     * Taken from the intent extra "swid" and only passed through to the edit request.
     */
    private String swid;
    /**
     * Shake detector created in initSensor and stopped in onDestroy.
     */
    private SensorManagerHelper sensorHelper;


    @Override
    public void initView() {
        setContentView(R.layout.activity_wean_input_updata);
        ButterKnife.bind(this);
        // Reads the intent extras into fields that initData and every request use.
        acceptIntent();
        // The user's permission string and the name of permission entry 6. submit and delete check
        // the two together.
        permission = UserInforUtils.getPermission(this);
        site_swine_wean = PermissionValue.getName(6);
    }

    @Override
    public void initData() {
        tvRight.setOnClickListener(this);
        // The preset runs only when both extras are present. Integer.parseInt throws on a
        // non-numeric string, so the extras must be whole numbers.
        if (!TextUtils.isEmpty(qualify) && !TextUtils.isEmpty(defective)) {
            etQualified.setCurrentValue(Integer.parseInt(qualify));
            // Defective is set to the passed total minus what the qualified counter now holds, so
            // the two counters still add up. For example, qualify "8" and defective "2" give 8 + 2
            // - 8 = 2.
            etDefective.setCurrentValue(Integer.parseInt(qualify) + Integer.parseInt(defective) - etQualified.getCurrentValue());
        }
        EditTextUtils.setDataType(etWeight);
    }

    @Override
    public void addData() {
        // Starts the load chain getHistory, then getHistoryRemind, then click.
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView titleView, TextView titleTextView, TextView rightView, ImageView leftIcon, ImageView rightIcon) {
        titleTextView.setText(R.string.wean_updata);
        // The right-hand text in the title bar becomes the delete action that onClick handles.
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(getString(R.string.delete));
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class still sees the click. isFastClick then drops
        // repeated taps.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                // Deleting needs the weaning permission and then a confirmation. Only sure()
                // deletes; cancel does nothing.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_wean)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete),
                            getString(R.string.dialog_cancel), new IDialogOnClick() {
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

    @OnClick({R.id.iv_two, R.id.ll_home, R.id.tv_sumbit, R.id.ll_time, R.id.ll_person_liable})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_two:
                // The camera permission is requested first. The scanner is started with request
                // code 100, which onActivityResult matches.
                SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(WeanInputUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case R.id.ll_home:
                // Changing the location first asks for confirmation, and sure() opens the building
                // list.
                DialogUtils.alertWarningDialog(this, getString(R.string.turn), getString(R.string.prompt_59),
                        getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                getList();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;

            case R.id.tv_sumbit:
                // Submitting needs the same weaning permission as deleting.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_wean)) {
                    submit();
                }
                break;
            case R.id.ll_time:
                selectTime();
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
        }
    }

    /**
     * An extra that is missing leaves its field null. When qualify or defective is null, initData
     * skips the counter preset.
     */
    private void acceptIntent() {
        sowid = getIntent().getStringExtra("sowid");
        swid = getIntent().getStringExtra("swid");
        qualify = getIntent().getStringExtra("qualify");
        defective = getIntent().getStringExtra("defective");
    }

    /**
     * 获取断奶记录详情
     */
    private void getHistory() {
        RqBreedHistory requestHistory = new RqBreedHistory();
        RqBreedHistory.DataBean dataBean = new RqBreedHistory.DataBean();
        // When isEmptyRequest returns true, nothing is posted and the views keep their layout
        // values.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setWeanid(sowid);
        requestHistory.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.weanDetail", true, requestHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpWean rpHistory = JsonParseUtil.jsonToBeen(result, RpWean.class);
                // Only code 1 fills the views. Any other code leaves the screen unchanged and
                // never makes the remind request, so the counters never get listeners.
                if (rpHistory.getResult().getCode() == 1) {
                    RpWean.ResultBean.InfoBean infoBean = rpHistory.getResult().getInfo();
                    String time = DataUtils.stampToDate(infoBean.getWeantime());
                    tvTiem.setText(time);
                    // Empty counts fall back to "0" before parsing. These values replace the
                    // intent presets set in initData.
                    etQualified.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBean.getQualify(), "0")));
                    etDefective.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBean.getDefective(), "0")));
                    etSum.setText(infoBean.getTotal());
                    tvAge.setText(infoBean.getGestational_age());
                    etWeight.setText(infoBean.getWeight());
                    // The label is the category, then the building with its suffix, then the pen
                    // with its suffix. getColumn and the scan build the same shape.
                    tvHome.setText(infoBean.getCategory() + infoBean.getPiggery() + getString(R.string.build) + infoBean.getPigsty() + getString(R.string.column));
                    // These ids are what weanUpdata sends unless the user picks another location
                    // or person.
                    roomid = infoBean.getRoomid();
                    styid = infoBean.getStyid();
                    uid = infoBean.getUid();
                    tvName.setText(infoBean.getRealname());
                    // Chained here so that reminder parameters are fetched only after the record
                    // has loaded.
                    getHistoryRemind();
                }
            }
        });
    }

    /**
     * 删除断奶记录
     */
    private void deleteHistory() {
        RqBreedDelete requestHistory = new RqBreedDelete();
        RqBreedDelete.DataBean dataBean = new RqBreedDelete.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setWeanid(sowid);
        dataBean.setUniacid(Type.UNIACID);
        requestHistory.setData(dataBean);
        // On code 1 the server message is shown as a toast and the screen closes. Other codes show
        // nothing here.
        HttpUtils.postJson(this, "swineBasic.deleteWean", true, requestHistory, new HttpUtils.onResultListener() {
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
     * 提交请求
     */

    private void submit() {
        // Both counters at zero or below is allowed but needs an explicit confirmation. Otherwise
        // the edit is posted at once.
        int qualfySum = etQualified.getCurrentValue();
        int defectiveSum = etDefective.getCurrentValue();
        if (qualfySum <= 0 && defectiveSum <= 0) {
            DialogUtils.alertWarningDialog(this, getString(R.string.tip_tips), getString(R.string.dialog_tips_weanInput2),
                    getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            weanUpdata();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else {
            weanUpdata();
        }
    }

    private void weanUpdata() {
        // The edit payload uses the child-birth request type.
        RqChildBirth requestEnter = new RqChildBirth();
        RqChildBirth.DataBean dataBean = new RqChildBirth.DataBean();
        // If isEmptyRequest returns true for these ids, the method returns without posting.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid,
                uid, roomid, styid, sowid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setUid(uid);
        dataBean.setRoomid(roomid);
        dataBean.setStyid(styid);
        dataBean.setWeanid(sowid);
        // Java evaluates left to right, so the two ints are added before the string join: 8 and 2
        // give "10", not "82".
        dataBean.setTotal(etQualified.getCurrentValue() + etDefective.getCurrentValue() + "");   //断奶总数量
        dataBean.setQualify(etQualified.getCurrentValue() + "");   //合格数量
        dataBean.setDefective(etDefective.getCurrentValue() + "");   //次品数量
        // The time is parsed back from the label text, so whatever getHistory or selectTime wrote
        // there is what gets stored.
        dataBean.setWeantime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTiem)) + "");   //断奶时间
        dataBean.setGestational_age(TextsUtils.getTexts(tvAge));   //日龄
        // Sent as typed or as last computed by initCount. The average weight is not sent.
        dataBean.setWeight(TextsUtils.getTexts(etWeight));    //断奶总重量
        requestEnter.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.weanEdit", true, requestEnter, new HttpUtils.onResultListener() {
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
     * @Description: 选择时间
     */
    private void selectTime() {
        // The picked timestamp is ignored. Only the display text is kept, and it is converted when
        // the edit is submitted.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String content, long timeStamp, boolean isWeek) {
                tvTiem.setText(content);
            }
        });
    }

    /**
     * 栏舍
     */
    public void getList() {
        RqFrameId requestModel = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSex("1");
        requestModel.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterRoom", true, requestModel, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpRoomLists roomModel = JsonParseUtil.jsonToBeen(result, RpRoomLists.class);
                if (roomModel.getResult().getCode() == 1) {
                    //代表猪栋
                    final List<RpRoomLists.ResultBean.InfoBean> roomInfoList = roomModel.getResult().getInfo();
                    if (roomInfoList.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < roomInfoList.size(); i++) {
                            // Building labels have no pen part yet; getColumn appends it after a
                            // pen is chosen.
                            homeList.add(roomInfoList.get(i).getCategory() + roomInfoList.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.select_build_homes), false, WeanInputUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                // getColumn reads roomid for its request; it is put back
                                // afterwards, so roomid, styid and the location label change
                                // together only when a pen is picked in getColumn.
                                String lastRoomid = roomid;
                                roomid = roomInfoList.get(position).getRoomid();
                                final String home = homeList.get(position);
                                getColumn(home);
                                roomid = lastRoomid;
                            }
                        });
                    } else {
                        // With no buildings, the user is offered the screen for adding one.
                        DialogUtils.alertWarningDialog(WeanInputUpdataActivity.this, getString(R.string.select_build_homes), getString(R.string.prompt_12),
                                getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                    @Override
                                    public void sure() {
                                        startActivity(new Intent(WeanInputUpdataActivity.this, AddHomesActivity.class));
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
     * 猪栏
     */
    public void getColumn(final String home) {
        RqPenLists requestModel = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        // Reads roomid, which getList has temporarily set to the chosen building.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // Captured before the async post because getList restores roomid as soon as this method
        // returns. Choosing a pen writes this captured id back.
        final String pickedRoomid = roomid;
        requestModel.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterSty", true, requestModel, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpPenLists penModel = JsonParseUtil.jsonToBeen(result, RpPenLists.class);
                if (penModel.getResult().getCode() == 1) {     //代表猪栏
                    final List<RpPenLists.ResultBean.InfoBean> columnInfoList = penModel.getResult().getInfo();
                    // An empty pen list shows nothing, leaving roomid, styid and the label as they were.
                    if (columnInfoList.size() > 0) {
                        final List<String> columnList = new ArrayList<>();
                        for (int i = 0; i < columnInfoList.size(); i++) {
                            columnList.add(columnInfoList.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(columnList, getString(R.string.prompt_13), false, WeanInputUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                // The label, room and pen are written together, so they always
                                // describe the same location.
                                tvHome.setText(home + columnList.get(position));
                                roomid = pickedRoomid;
                                styid = columnInfoList.get(position).getStyid();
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
        // 100 is the scan request and 101 is taken as the scanner's success result. data is read
        // only in that case.
        if (requestCode == 100 && resultCode == 101) {
            String qrJson = data.getStringExtra("INTENTTYPE");
            // ScanUtils resolves the raw QR payload, and the JSON it returns is parsed below as a
            // batch.
            ScanUtils.getQR_codeData(this, qrJson, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String result) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(result, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean infoBean = rpQrcodeBatch.getResult().getInfo();
                        if (infoBean != null) {
                            String category = infoBean.getCategory();
                            String piggery = infoBean.getPiggery();
                            String pigsty = infoBean.getPigsty();
                            // Only these four categories are accepted as a location. Any other
                            // category shows an alert and leaves the current location unchanged.
                            if (getString(R.string.reserve).equals(category)
                                    || getString(R.string.gestation).equals(category)
                                    || getString(R.string.childbirth).equals(category)
                                    || getString(R.string.matched).equals(category)) {
                                roomid = infoBean.getRoomid();
                                styid = infoBean.getStyid();
                                tvHome.setText(category + piggery + getString(R.string.build) + pigsty + getString(R.string.column));
                            } else {
                                new SweetAlertDialog(WeanInputUpdataActivity.this, 3)
                                        .setTitleText(getString(R.string.prompt_03))
                                        .setContentText(getString(R.string.prompt_75))
                                        .setConfirmText(getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            // A successful lookup that has no info shows a toast and changes
                            // nothing.
                            Uiutils.showToast(getString(R.string.prompt_41));
                        }
                    }
                }
            });
        }
    }

    /**
     * Counts from the intent, kept as strings and used only by initData to preset the counters.
     */
    private String qualify;
    private String defective;

    /**
     * 获取提醒参数
     */
    public void getHistoryRemind() {
        RqFrameId requestEnter = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        requestEnter.setData(dataBean);
        HttpUtils.postJson(this, "remind.getRemindParam", false, requestEnter, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpRemindData rpRemindData = JsonParseUtil.jsonToBeen(result, RpRemindData.class);
                if (rpRemindData.getResult().getCode() == 1) {
                    // Stored for initCount, which multiplies the head total by its wean_weight.
                    infoBean = rpRemindData.getResult().getInfo();
                    // The record opens with the weight it was saved with.
                    initCount(false);
                    // Listeners are attached only now, after infoBean is set, because onChanged
                    // calls initCount(true), which reads it.
                    click();
                } else {
                    // A failed remind request closes the screen after a toast.
                    Uiutils.showToast(getString(R.string.prompt_77));
                    finish();
                }
            }
        });
    }

    /**
     * Reminder parameters, null until getHistoryRemind succeeds.
     */
    private RpRemindData.ResultBean.InfoBean infoBean;

    private void click() {
        // Registers this activity as the listener of both counters. It runs once for each
        // successful remind load.
        etQualified.setOnChangeListener(this);
        etDefective.setOnChangeListener(this);
    }

    @Override
    protected void initSensor() {
        super.initSensor();
        sensorHelper = new SensorManagerHelper(this);
        // Shaking the phone vibrates and opens the scanner the same way the scan icon does, using
        // request code 100.
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();
                SystwnPermissionUtils.requestCemera(WeanInputUpdataActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(WeanInputUpdataActivity.this, ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shake detector that initSensor created.
        sensorHelper.stop();
    }

    @Override
    public void onChanged(int sum) {
        // Fires for either counter. The sum argument is ignored; both counters are read again and
        // the weight is derived again, replacing any weight the user typed.
        initCount(true);
    }

    /**
     * Sums the counters and shows the average weight; reweigh first recomputes the total weight
     * from the head count, as a counter change does.
     */
    private void initCount(boolean reweigh) {
        // For example, 8 qualified plus 2 defective give "10". With reweigh and a wean_weight of
        // "6.5", the weight becomes 10 × 6.5 = 65.0 and the average 65.0 / 10 = 6.5.
        int sum = etQualified.getCurrentValue() + etDefective.getCurrentValue();
        etSum.setText(sum + "");
        String totalSum = TextsUtils.getTexts(etSum);
        // With reweigh false, the shown weight is left alone. A non-numeric wean_weight would make
        // Double.valueOf throw.
        if (reweigh && !TextUtils.isEmpty(totalSum) && !TextUtils.isEmpty(infoBean.getWean_weight())) {
            double kgWeight = ArithUtil.mul(Double.valueOf(totalSum), Double.valueOf(infoBean.getWean_weight()));
            etWeight.setText(kgWeight + "");
        }
        // The average follows the weight shown.
        String perWeight = TextsUtils.getTexts(etWeight);
        // If no weight is shown, the average reads "0".
        if (!TextUtils.isEmpty(perWeight) && !TextUtils.isEmpty(totalSum)) {
            double divideWeight = ArithUtil.div(perWeight, totalSum);
            etAvagerWeight.setText(divideWeight + "");
        } else {
            etAvagerWeight.setText("0");
        }

    }

    private String permission;
    private String site_swine_wean;

    private void getPerson() {
        // Needs isJurisdictionPower on the same permission string; otherwise the tap does nothing.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId requestEnter = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
                return;
            }
            dataBean.setUniacid(Type.UNIACID);
            requestEnter.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, requestEnter, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String result) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(result, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> infoBeanList = rpPerson.getResult().getInfo();
                        final List<String> nameList = new ArrayList<>();
                        // An empty operator list shows no dialog and leaves the current person
                        // unchanged.
                        if (infoBeanList.size() > 0) {
                            for (int i = 0; i < infoBeanList.size(); i++) {
                                nameList.add(infoBeanList.get(i).getRealname());
                            }
                            // The submit callback is empty. Choosing a row sets the name and uid
                            // directly.
                            RadioDialog.showRadioDialog2(nameList, getString(R.string.person_liable), false, WeanInputUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                        @Override
                                        public void getcheadSubmit() {

                                        }

                                        @Override
                                        public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                            tvName.setText(nameList.get(position));
                                            // The uid is what weanUpdata sends; the name label is
                                            // only for display.
                                            uid = infoBeanList.get(position).getUid();
                                        }
                                    }
                            );
                        }
                    }
                }
            });
        }
    }

}
