/*
 * Loads one farrowing record by its delivery id, lets the user edit its birth counts, date, litter
 * weight, responsible person and room/pen location, and then posts the edit or deletes the record.
 * addData starts a chain: getHistoryRemind fetches the reminder parameters into infoBean, then
 * getHistory fills the form and only afterwards attaches the counter and weight listeners via
 * click(). The screen closes if either of those two calls fails. The location fields roomid and
 * styid change in three ways: loading the record, picking a room and then a pen (getList then
 * getColumn), or scanning a code (request 100, result 101). Both ids, together with uid, are read
 * back by submit. Counter changes recompute the totals and weights in initCount, and typing a
 * weight recomputes only the average in afterTextChanged.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.been.reponse.RpChildbirthHistory;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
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
import com.zalravan.wisdompig.utils.LogUtil;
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
 * 描述：产仔记录修改
 */
public class ChildbirthInputeUpdataActivity extends BaseRightSlipBackActivity implements AmountView.OnChangeListener, TextWatcher {

    /**
     * Location label for the room and pen; submit rejects the form unless this text contains the
     * childbirth category string.
     */
    @BindView(R.id.tv_homes)
    TextView tvHomes;
    /**
     * Tapping this view asks for camera permission and then opens the scanner.
     */
    @BindView(R.id.ll_two)
    ImageView llTwo;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.et_health)
    AmountView etHealth;
    @BindView(R.id.et_death)
    AmountView etDeath;
    @BindView(R.id.et_scrawny)
    AmountView etScrawny;
    @BindView(R.id.et_mummy)
    AmountView etMummy;
    @BindView(R.id.ll_farrowing_time)
    LinearLayout llFarrowingTime;
    @BindView(R.id.et_malformation)
    AmountView etMalformation;
    /**
     * Total head count, written by getHistory and by initCount; submit refuses to send when it
     * reads "0".
     */
    @BindView(R.id.et_sum)
    TextView etSum;
    /**
     * Effective head count, which initCount sets to healthy plus weak.
     */
    @BindView(R.id.et_effective)
    TextView etEffective;
    @BindView(R.id.my_bt)
    TextView okBtn;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.et_avager_weight)
    TextView etAvagerWeight;
    /**
     * Editable litter weight; after click() runs, each change recomputes the average weight
     * through afterTextChanged.
     */
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_manager_person)
    TextView tvManagerPerson;
    @BindView(R.id.tv_farrowing_time)
    TextView tvFarrowingTime;

    /**
     * 猪栏Id
     */
    private String styid;
    /**
     * 栋舍id
     */
    private String roomid;
    /**
     * 栏目名称
     */
    private String site_swine_delivery;
    /**
     * 权限表示符
     */
    private String permission;
    /**
     * 传入的繁殖id
     */
    private String swid;
    /**
     * 传入的分娩记录id
     */
    private String sowid;
    /**
     * 负责人uid
     */
    private String uid;
    /**
     * 提醒参数
     */
    private RpRemindData.ResultBean.InfoBean infoBean;
    /**
     * Shake detector that opens the scanner. onResume, onPause and onDestroy all call stop on it,
     * so it must be assigned before the first onResume, because onResume stops the old helper
     * before initSensor replaces it.
     */
    private SensorManagerHelper sensorHelper;

    /**
     * The views must be bound before anything touches them. The ids read from the intent here are
     * what getHistory, deleteHistory and submit send. The name for permission index 5 is checked
     * against the user's permission string before deleting or submitting.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_childbirth_inpute_updata);
        ButterKnife.bind(this);
        acceptIntent();
        permission = UserInforUtils.getPermission(this);
        site_swine_delivery = PermissionValue.getName(5);
    }

    @Override
    public void initData() {
        // 点击监听
        onListener();
    }

    /**
     * Starts the load chain; the record itself is fetched only after the reminder parameters
     * arrive.
     */
    @Override
    public void addData() {
        getHistoryRemind();
    }

    /**
     * The right-hand title button becomes the delete action; onListener routes its clicks to
     * onClick.
     */
    @Override
    public void setChangeTitle(TextView tv_back, TextView tv_title, TextView tv_right, ImageView iv_back, ImageView iv_right) {
        tv_title.setText(getString(R.string.tv_data_input_09));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.delete));
    }

    /**
     * The base handler runs first. Rapid repeat taps are dropped, and deleting needs both the
     * permission check and a confirmation dialog.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                // 删除
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_delivery)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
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
     * Handles the clicks on bound views, with the same fast-click guard as onClick.
     */
    @OnClick({R.id.ll_two, R.id.ll_person_liable, R.id.my_bt, R.id.ll_farrowing_time, R.id.tv_homes})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_farrowing_time:
                // 分娩时间
                selectTime();
                break;
            case R.id.ll_two:
                //扫描二维码
                SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent createIntent = new Intent(ChildbirthInputeUpdataActivity.this, ScanActivity.class);
                        //跳转到扫码界面
                        startActivityForResult(createIntent, 100);
                    }
                });
                break;
            case R.id.ll_person_liable:
                // 负责人
                getPerson();
                break;
            case R.id.my_bt:
                //提交修改
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_delivery)) {
                    submit();
                }
                break;
            case R.id.tv_homes:
                // A confirmation comes first; the room picker opens only after the user confirms.
                DialogUtils.alertWarningDialog(this, getString(R.string.turn), getString(R.string.prompt_59), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                    @Override
                    public void sure() {
                        //单选列表
                        getList();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    /**
     * 接收传递值
     */
    private void acceptIntent() {
        // sowid is the delivery record id used by the detail, delete and edit requests, and swid
        // is sent only by submit. roomid and styid are starting values that getHistory later
        // overwrites with the server's values.
        sowid = getIntent().getStringExtra("sowid");
        roomid = getIntent().getStringExtra("roomid");
        styid = getIntent().getStringExtra("styid");
        swid = getIntent().getStringExtra("swid");
    }

    /**
     * 监听
     */
    private void onListener() {
        // tvRight comes from the base activity and only becomes visible through setChangeTitle.
        tvRight.setOnClickListener(this);
        //设置窝重输入框的数据类型
        EditTextUtils.setDataType(etWeight);
    }

    /**
     * 获取历史信息
     */
    private void getHistory() {
        // Returns without sending anything when TextsUtils.isEmptyRequest rejects the account id
        // or the delivery id.
        RqBreedHistory rqBreedHistory = new RqBreedHistory();
        RqBreedHistory.DataBean dataBean = new RqBreedHistory.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setDeliveryid(sowid);
        rqBreedHistory.setData(dataBean);
        // On result code 1 the record fills the form; any other code closes the screen.
        HttpUtils.postJson(this, "swineBasic.deliveryDetail", true, rqBreedHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpChildbirthHistory childbirthHistory = JsonParseUtil.jsonToBeen(result, RpChildbirthHistory.class);
                if (childbirthHistory.getResult().getCode() == 1) {
                    //对返回的数据进行处理
                    RpChildbirthHistory.ResultBean.InfoBean infoBeen = childbirthHistory.getResult().getInfo();
                    //时间戳转日期
                    String time = DataUtils.stampToDate(infoBeen.getBirthtime());
                    tvFarrowingTime.setText(time);
                    //健仔
                    etHealth.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getHealthy(), "0")));
                    //弱仔
                    etScrawny.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getWeak(), "0")));
                    //死胎
                    etDeath.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getStillbirth(), "0")));
                    //木乃伊
                    etMummy.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getMummy(), "0")));
                    //畸形
                    etMalformation.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getDeformity(), "0")));
                    //健仔
                    etHealth.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getHealthy(), "0")));
                    //弱仔
                    etScrawny.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getWeak(), "0")));
                    //死胎
                    etDeath.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getStillbirth(), "0")));
                    //木乃伊
                    etMummy.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getMummy(), "0")));
                    //畸形
                    etMalformation.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoBeen.getDeformity(), "0")));
                    // 总头数
                    etSum.setText(infoBeen.getTotal());
                    // 有效头数
                    etEffective.setText(infoBeen.getQualify());
                    // 孕天数
                    tvAge.setText(infoBeen.getGestational_age());
                    // 总窝重
                    etWeight.setText(infoBeen.getWeight());
                    LogUtil.e("info.getWeight()=" + infoBeen.getWeight());
                    // 平均窝重
                    etAvagerWeight.setText(infoBeen.getAverage_weight());
                    // 栋舍猪栏
                    tvHomes.setText(infoBeen.getCategory() + infoBeen.getPiggery()+ChildbirthInputeUpdataActivity.this.getString(R.string.build));
                    if (!TextUtils.isEmpty(infoBeen.getPigsty())) {
                        tvHomes.setText(infoBeen.getCategory() + infoBeen.getPiggery() + ChildbirthInputeUpdataActivity.this.getString(R.string.build) + infoBeen.getPigsty() + getString(R.string.column));
                    }
                    // The server's location ids replace the ones from the intent, so an unchanged
                    // location is sent back as loaded.
                    roomid = infoBeen.getRoomid();
                    styid = infoBeen.getStyid();
                    // 负责人
                    tvManagerPerson.setText(infoBeen.getRealname());
                    // 负责人id
                    uid = infoBeen.getUid();
                    //注册监听事件
                    click();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 删除
     */
    private void deleteHistory() {
        // Deletes by delivery id. On success it shows the server message and closes; on any other
        // code nothing is shown and the screen stays open.
        RqBreedDelete rqBreedDelete = new RqBreedDelete();
        RqBreedDelete.DataBean dataBean = new RqBreedDelete.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sowid)) {
            return;
        }
        dataBean.setDeliveryid(sowid);
        dataBean.setUniacid(Type.UNIACID);
        rqBreedDelete.setData(dataBean);
        HttpUtils.postJson(this, "swineBasic.deleteDelivery", true, rqBreedDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in order: a total of "0", then a location label outside the childbirth
        // category, then any id rejected by isEmptyRequest. Each failed check stops the submit.
        if ("0".equals(TextsUtils.getTexts(etSum))) {
            Uiutils.showToast(getString(R.string.prompt_63));
            return;
        }
        if (!TextsUtils.getTexts(tvHomes).contains(getString(R.string.childbirth))) {
            Uiutils.showToast(getString(R.string.prompt_64));
            return;
        }
        RqChildBirth rqChildBirth = new RqChildBirth();
        RqChildBirth.DataBean dataBean = new RqChildBirth.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, swid, sowid, uid, roomid, styid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        //繁殖Id
        dataBean.setSwid(swid);
        //分娩记录ID
        dataBean.setDeliveryid(sowid);
        //管理人
        dataBean.setUid(uid);
        // 栋舍id
        dataBean.setRoomid(roomid);
        // 栏目id
        dataBean.setStyid(styid);
        //分娩日期
        dataBean.setBirthtime(DataUtils.dateToStamp(TextsUtils.getTexts(tvFarrowingTime)) + "");
        //健仔数
        dataBean.setHealthy(etHealth.getCurrentValue() + "");
        //弱仔数
        dataBean.setWeak(etScrawny.getCurrentValue() + "");
        //死胎数
        dataBean.setStillbirth(etDeath.getCurrentValue() + "");
        //木乃伊
        dataBean.setMummy(etMummy.getCurrentValue() + "");
        //畸形
        dataBean.setDeformity(etMalformation.getCurrentValue() + "");
        //孕天数
        dataBean.setGestational_age(TextsUtils.getTexts(tvAge));
        //窝重
        dataBean.setWeight(TextsUtils.getTexts(etWeight));
        //有效头数
        dataBean.setQualify(TextsUtils.getTexts(etEffective));
        //总头数
        dataBean.setTotal(TextsUtils.getTexts(etSum));
        //平均窝重
        dataBean.setAverage_weight(TextsUtils.getTexts(etAvagerWeight));
        rqChildBirth.setData(dataBean);
        // On success only a toast appears and the screen stays open; a failed edit shows nothing.
        HttpUtils.postJson(this, "swineBasic.deliveryEdit", true, rqChildBirth, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                if (codeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // The picked date string goes straight into the label, and submit converts it back to a
        // timestamp.
        DialogUtils.timeMax(ChildbirthInputeUpdataActivity.this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long longTime, boolean isShowToday) {
                tvFarrowingTime.setText(time);
            }
        });
    }

    /**
     * 获取栋舍
     */
    public void getList() {
        // Fetches rooms for the room-then-pen picker; the chosen room is handed on to getColumn.
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        //性别，1为母猪厩舍/栏
        dataBean.setSex("1");
        rqFrameId.setData(dataBean);
        // Only rooms whose category equals the childbirth string are listed. Names and ids go into
        // two lists at the same index, so the dialog position picks the matching id.
        HttpUtils.postJson(this, "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(result, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    if (info.size() > 0) {
                        final ArrayList<String> chEadList = new ArrayList<>();
                        final ArrayList<String> chEadList_id = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            if (getString(R.string.childbirth).equals(info.get(i).getCategory())) {
                                //猪舍性质 category  猪舍名 piggery  单位 栋舍
                                chEadList.add(info.get(i).getCategory() + info.get(i).getPiggery() + ChildbirthInputeUpdataActivity.this.getString(R.string.build));
                                chEadList_id.add(info.get(i).getRoomid());
                            }
                        }
                        //选择弹框
                        RadioDialog.showRadioDialog(chEadList, ChildbirthInputeUpdataActivity.this.getString(R.string.select_build_homes), false, ChildbirthInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isStyId) {
                                // getColumn reads roomid for its request; it is put back
                                // afterwards, so the room id, the pen id and the label change
                                // together only after a pen is picked in getColumn.
                                String lastRoomid = roomid;
                                roomid = chEadList_id.get(position);
                                String home = chEadList.get(position);
                                getColumn(home);
                                roomid = lastRoomid;
                            }
                        });
                    } else {
                        // When the server returns no rooms at all, the user is offered the screen
                        // for adding a building.
                        DialogUtils.alertWarningDialog(ChildbirthInputeUpdataActivity.this, ChildbirthInputeUpdataActivity.this.getString(R.string.select_build_homes), ChildbirthInputeUpdataActivity.this.getString(R.string.prompt_12), ChildbirthInputeUpdataActivity.this.getString(R.string.sure), ChildbirthInputeUpdataActivity.this.getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(ChildbirthInputeUpdataActivity.this, AddHomesActivity.class));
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
     * 获取猪栏
     */
    public void getColumn(final String home) {
        // Reads roomid, which the room picker set only for the length of this call, and sends it
        // as the room to list pens for.
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // The caller restores roomid as soon as this method returns, before the response arrives,
        // so the chosen room id is kept here for use when a pen is picked.
        final String pickedRoomid = roomid;
        rqPenLists.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(result, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> info_sty = rpPenLists.getResult().getInfo();
                    // When the room has no pens, nothing happens and the ids and the label keep
                    // their previous values.
                    if (info_sty.size() > 0) {
                        final ArrayList<String> chEadList = new ArrayList<>();
                        final ArrayList<String> chEadList_id = new ArrayList<>();

                        // Pen names and pen ids are kept at matching indexes, just as in getList.
                        for (int i = 0; i < info_sty.size(); i++) {
                            chEadList.add(info_sty.get(i).getPiggery() + ChildbirthInputeUpdataActivity.this.getString(R.string.column));
                            chEadList_id.add(info_sty.get(i).getStyid());
                        }
                        //选择弹框
                        RadioDialog.showRadioDialog(chEadList, ChildbirthInputeUpdataActivity.this.getString(R.string.prompt_13), false, ChildbirthInputeUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isStyId) {
                                // Room id, pen id and label change together here, for example home
                                // "X1" plus pen "2" gives the label "X12" followed by the pen
                                // suffix.
                                roomid = pickedRoomid;
                                styid = chEadList_id.get(position);
                                tvHomes.setText(home + chEadList.get(position));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 获取提醒数据
     */
    public void getHistoryRemind() {

        // infoBean must be set before getHistory runs, because initCount takes the default birth
        // weight from it. A failed call closes the screen.
        RqFrameId rqFrameId = new RqFrameId();
        final RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "remind.getRemindParam", false, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpRemindData rpRemindData = JsonParseUtil.jsonToBeen(result, RpRemindData.class);
                if (rpRemindData.getResult().getCode() == 1) {
                    infoBean = rpRemindData.getResult().getInfo();
                    getHistory();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 注册各种事件
     */
    private void click() {
        // Each counter reports to onChanged and the weight field to afterTextChanged; both are
        // attached only once getHistory has filled the form.
        etScrawny.setOnChangeListener(this);
        etHealth.setOnChangeListener(this);
        etDeath.setOnChangeListener(this);
        etMummy.setOnChangeListener(this);
        etMalformation.setOnChangeListener(this);
        etWeight.addTextChangedListener(this);
    }

    /**
     * 扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            final String inTentType = data.getStringExtra("INTENTTYPE");
            ScanUtils.getQR_codeData(this, inTentType, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String result) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(result, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        //解析成功
                        RpQrcodeBatch.ResultBean.InfoBean infoBean = rpQrcodeBatch.getResult().getInfo();
                        if (infoBean != null) {
                            // A scanned location outside the childbirth category shows a warning
                            // and returns, leaving the location and its label unchanged.
                            if (!ChildbirthInputeUpdataActivity.this.getString(R.string.childbirth).equals(infoBean.getCategory())) {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ChildbirthInputeUpdataActivity.this, 3)
                                        .setTitleText(ChildbirthInputeUpdataActivity.this.getString(R.string.prompt_03))
                                        .setContentText(getString(R.string.prompt_65))
                                        .setConfirmText(ChildbirthInputeUpdataActivity.this.getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();

                                            }
                                        });
                                sweetAlertDialog.show();
                                return;
                            }
                            // An accepted scan replaces both ids and rebuilds the label in the
                            // same format getHistory uses.
                            roomid = infoBean.getRoomid();
                            styid = infoBean.getStyid();
                            // 栋舍猪栏
                            tvHomes.setText(infoBean.getCategory() + infoBean.getPiggery() + ChildbirthInputeUpdataActivity.this.getString(R.string.build));
                            if (!TextUtils.isEmpty(infoBean.getPigsty())) {
                                tvHomes.setText(infoBean.getCategory() + infoBean.getPiggery() + ChildbirthInputeUpdataActivity.this.getString(R.string.build) + infoBean.getPigsty() + getString(R.string.column));
                            }
                        }
                    } else {
                        // A reply code other than 1 only shows a toast, and the location stays as
                        // it was.
                        Uiutils.showToast(ChildbirthInputeUpdataActivity.this.getString(R.string.prompt_41));
                    }
                }
            });
        }
    }

    /**
     * A shake vibrates the device and then runs the same permission-and-scan flow as tapping the
     * scan view.
     */
    @Override
    protected void initSensor() {
        super.initSensor();
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                //开启震动
                AppUtils.startVibrator();
                SystwnPermissionUtils.requestCemera(ChildbirthInputeUpdataActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent createIntent = new Intent(ChildbirthInputeUpdataActivity.this, ScanActivity.class);
                        //跳转到扫码界面
                        startActivityForResult(createIntent, 100);
                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the current helper before initSensor creates a new one, so the old one is not left
        // running.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }

    /**
     * 数量增加和减少
     *
     * @param value 增加或者减少数量
     */
    @Override
    public void onChanged(int value) {
        initCount();
    }

    /**
     * 统计分娩数量
     */
    private void initCount() {
        int healthNumber = etHealth.getCurrentValue();
        int scrawnyNumber = etScrawny.getCurrentValue();
        int deathNumber = etDeath.getCurrentValue();
        int mummyNumber = etMummy.getCurrentValue();
        int malformationNumber = etMalformation.getCurrentValue();
        // 总头数
        Integer sum = deathNumber + healthNumber + mummyNumber + scrawnyNumber + malformationNumber;
        etSum.setText(sum + "");
        // 有效头数
        long effective = Long.valueOf(healthNumber) + Long.valueOf(scrawnyNumber);
        etEffective.setText(effective + "");
        String sum_number = TextsUtils.getTexts(etSum);
        if (!TextUtils.isEmpty(sum_number) && infoBean != null) {
            // 设置总窝重
            String avgerWeightString = TextsUtils.isEmptys(infoBean.getBirth_weight(), "3");
            double weight = ArithUtil.mul(sum_number, avgerWeightString);
            // Setting this text also fires afterTextChanged, which writes the same quotient of
            // weight over total into the average field.
            etWeight.setText(String.valueOf(weight));
            // 设置平均窝重 double
            double avageWeight = ArithUtil.div(String.valueOf(weight), sum_number);
            etAvagerWeight.setText(avageWeight + "");
        } else {
            // Reached when no reminder parameters are held; both weight fields then read "0".
            etWeight.setText("0");
            etAvagerWeight.setText("0");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Average = typed weight / current total, with either value empty read as "0"; for example
        // 30 over a total of 12 gives 2.5.
        String texts = TextsUtils.getTexts(etSum);
        texts = TextsUtils.isEmptys(texts, "0");
        String changedWeight = TextsUtils.isEmptys(s.toString().trim(), "0");
        double avageWeight = ArithUtil.div(changedWeight, texts);
        etAvagerWeight.setText(avageWeight + "");
    }


    /**
     * 获取负责人
     */
    private void getPerson() {
        // Runs only when the user's permission string passes isJurisdictionPower; otherwise
        // tapping does nothing.
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
                return;
            }
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String result) {
                    RpPerson parLists = JsonParseUtil.jsonToBeen(result, RpPerson.class);
                    if (parLists.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = parLists.getResult().getInfo();
                        final List<String> chEadList_s = new ArrayList<>();
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                // Names are listed in reply order, so the dialog position also
                                // indexes the matching uid.
                                chEadList_s.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(chEadList_s, ChildbirthInputeUpdataActivity.this.getString(R.string.person_liable), false, ChildbirthInputeUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isSubmit) {
                                    tvManagerPerson.setText(chEadList_s.get(position));
                                    // The new uid is sent as the manager by the next submit.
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
