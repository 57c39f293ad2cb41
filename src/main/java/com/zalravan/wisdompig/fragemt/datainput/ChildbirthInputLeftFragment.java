/*
 * Records a farrowing entry for the sow whose id comes from the host activity: five litter
 * counters, total and average weight, delivery room and pen, the birth date and the responsible
 * operator, all posted to "basic.addDelivery". The host BoarFiveInputActivity supplies the
 * starting sow, room, pen and age. Room and pen can then be replaced by picking a room and one of
 * its pens, or by a QR scan started from a button or a shake. Counter changes run initCount, which
 * derives the totals and a default weight from the birth weight that getHistory fetches. The
 * roomid, styid and uid fields are shared state that the pickers overwrite and submit reads.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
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
import com.zalravan.wisdompig.utils.FormantNumbUtils;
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
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * description: 分娩填写record的fragment
 */

public class ChildbirthInputLeftFragment extends ViewPagerFragment implements AmountView.OnChangeListener, TextWatcher {

    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null before that call.
     */
    @BindView(R.id.tv_farrowing_time)
    TextView tvFarrowingTime;
    @BindView(R.id.ll_farrowing_time)
    LinearLayout llFarrowingTime;
    @BindView(R.id.et_health)
    AmountView etHealth;
    @BindView(R.id.et_scrawny)
    AmountView etScrawny;
    @BindView(R.id.et_death)
    AmountView etDeath;
    @BindView(R.id.et_mummy)
    AmountView etMummy;
    @BindView(R.id.et_malformation)
    AmountView etMalformation;
    @BindView(R.id.et_weight)
    EditText etWeight;
    /**
     * Shows the age taken from the host activity; its text is sent as gestational_age.
     */
    @BindView(R.id.tv_age)
    TextView etAge;
    /**
     * Written only by initCount and afterTextChanged, never typed by the user.
     */
    @BindView(R.id.et_avager_weight)
    TextView etAvagerWeight;
    @BindView(R.id.tv_homes)
    TextView tvHomes;
    /**
     * Tapping this image starts the QR scan, the same flow a shake starts.
     */
    @BindView(R.id.ll_two)
    ImageView llTwo;
    @BindView(R.id.tv_manager_person)
    TextView tvManagerPerson;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    /**
     * Shows healthy plus weak, and its text is sent as qualify.
     */
    @BindView(R.id.et_effective)
    TextView etEffective;
    /**
     * Shows the sum of all five counters; submit refuses when this text is "0".
     */
    @BindView(R.id.et_sum)
    TextView etSum;
    @BindView(R.id.my_bt)
    TextView okBtn;


    private View view;
    private BoarFiveInputActivity activity;
    /**
     * Room and pen ids sent with the record; they start from the host activity and change only on
     * a pen pick or an accepted scan.
     */
    private String roomid;
    private String styid;
    /**
     * Id of the responsible operator, first the logged-in user, replaced when getPerson's dialog
     * picks someone else.
     */
    private String uid;
    /**
     * The empty default is overwritten in initView by the host's value.
     */
    private String age = "";
    /**
     * Category of the last picked room or scanned code; in the scan path it decides whether the
     * code is accepted.
     */
    private String categroy;
    private String swid;
    /**
     * Created in initSensor and recreated on every onResume; each lifecycle exit below stops it.
     */
    private SensorManagerHelper sensorHelper;

    /**
     * Remind parameters holding the birth weight; null until getHistory succeeds, and initCount
     * writes zeros while it is null.
     */
    private RpRemindData.ResultBean.InfoBean infoBeen;

    //用于判断权限
    private String permission;
    /**
     * Checked together with permission before every submit.
     */
    private String site_swine_delivery;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated layout is kept in a field, so a recreated view reuses it, while binding and
        // all init steps below still run again.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_childbirth_inpute_left, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        // initView must come first: it sets activity, which getHistory (called from addData)
        // passes to isEmptyRequest.
        initView();
        addData();
        initSensor();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }


    @OnClick({R.id.ll_farrowing_time, R.id.ll_two, R.id.ll_person_liable, R.id.my_bt, R.id.tv_homes})
    public void onViewClicked(View view) {
        //防止多次点击
        if (ButtonUtils.isFastClick()) {
            return;
        }

        // Fast repeated taps are dropped above, so each click opens at most one dialog or request.
        switch (view.getId()) {
            case R.id.ll_farrowing_time:
                selectTime();
                break;
            case R.id.ll_two:
                // The scan activity starts only after camera permission is granted, and its result
                // returns to onActivityResult with request code 100.
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.my_bt:
                // Without the delivery permission the submit is skipped entirely.
                if (!JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_delivery)) {
                    return;
                }
                submit();
                break;
            case R.id.tv_homes:
                getList();
                break;
            default:
                break;
        }
    }


    private void initView() {
        // The cast requires the host to be BoarFiveInputActivity; any other host throws
        // ClassCastException here.
        activity = (BoarFiveInputActivity) getActivity();
        roomid = activity.getRoomid();            //猪舍id
        styid = activity.getStyid();              //栏位id
        age = activity.getAge();
        swid = activity.getSwid();
        String piggery = activity.getPiggery();


        permission = UserInforUtils.getPermission(getActivity());
        // Looked up once here and passed with permission to isJurisdiction on each submit.
        site_swine_delivery = PermissionValue.getName(5);

        uid = UserInforUtils.getUserId(getActivity());
        tvManagerPerson.setText(UserInforUtils.getRealname(getActivity()));
        // LocalDate.toString gives an ISO date such as yyyy-MM-dd; submit converts this same text
        // to a timestamp, and selectTime can replace it.
        tvFarrowingTime.setText(LocalDate.now().toString());
        etAge.setText("" + age);
        // Set before addData registers the listeners, so the first totals appear only when
        // getHistory's success runs initCount.
        etHealth.setCurrentValue(10);

        // The host's room label is shown only if it contains the childbirth string; otherwise it
        // is not shown and submit refuses until a room is picked or scanned.
        if (!TextsUtils.isEmpty(piggery)) {
            if (piggery.contains(getString(R.string.childbirth))) {
                tvHomes.setText(piggery);
            }
        }
        EditTextUtils.setDataType(etWeight);
    }

    private void addData() {
        // All five counters share onChanged, so any change recomputes every derived field through
        // initCount.
        etHealth.setOnChangeListener(this);
        etScrawny.setOnChangeListener(this);
        etDeath.setOnChangeListener(this);
        etMummy.setOnChangeListener(this);
        etMalformation.setOnChangeListener(this);

        getHistory();
    }

    private void submit() {
        // The room label must be non-empty, and the total must not be "0": with all counters at
        // zero nothing is sent and a toast is shown.
        String site = TextsUtils.getTexts(tvHomes);
        String number = TextsUtils.getTexts(etSum);
        if (TextsUtils.isEmpty(site, getString(R.string.prompt_07))) {
            return;
        }

        if ("0".equals(number)) {
            Uiutils.showToast(getString(R.string.prompt_63));
            return;
        }


        //提交数据
        RqChildBirth rqChildBirth = new RqChildBirth();
        RqChildBirth.DataBean data = new RqChildBirth.DataBean();

        // Any empty id among these aborts the submit before the request is built.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid, uid, roomid, styid)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setSwid(swid);
        data.setUid(uid);
        data.setRoomid(roomid);
        data.setStyid(styid);
        // The displayed date text is turned into a timestamp by DataUtils and sent as a string.
        data.setBirthtime("" + DataUtils.dateToStamp(TextsUtils.getTexts(tvFarrowingTime)));            //分娩时间
        data.setHealthy("" + etHealth.getCurrentValue());              //健仔
        data.setWeak("" + etScrawny.getCurrentValue());                //弱仔
        data.setStillbirth("" + etDeath.getCurrentValue());            //死胎
        data.setMummy("" + etMummy.getCurrentValue());                 //木乃伊
        data.setDeformity("" + etMalformation.getCurrentValue());      //畸形
        data.setGestational_age(TextsUtils.getTexts(etAge));           //胎龄
        data.setWeight(TextsUtils.getTexts(etWeight));                 //总体重
        // Totals and weights are sent as displayed, not recomputed here, so they reflect the last
        // initCount or manual weight edit.
        data.setQualify(TextsUtils.getTexts(etEffective));             //统计仔数
        data.setTotal(TextsUtils.getTexts(etSum));
        data.setAverage_weight(TextsUtils.getTexts(etAvagerWeight));
        rqChildBirth.setData(data);

        HttpUtils.postJson(getActivity(), "basic.addDelivery", true, rqChildBirth, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {

                RpCodeMsg msg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);

                // On success only the counters and weight are cleared; room, pen, date and
                // operator stay for the next entry. Clearing the weight fires afterTextChanged,
                // which sets the average to "0".
                if (msg.getResult().getCode() == 1) {
                    Uiutils.showToast(msg.getResult().getMsg());
                    etHealth.setCurrentValue(0);
                    etScrawny.setCurrentValue(0);
                    etDeath.setCurrentValue(0);
                    etMummy.setCurrentValue(0);
                    etMalformation.setCurrentValue(0);

                    etWeight.setText("");
                }
            }
        });


    }


    private void selectTime() {
        // Only the chosen time text is used; it replaces the date that submit converts.
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timestamp, boolean isCurrentTime) {
                tvFarrowingTime.setText(time);
            }
        });
    }


    /**
     * 获取猪舍列表
     */
    public void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setSex("1");
        rqFrameId.setData(data);
        // The room list is requested with UNIACID and sex "1".
        HttpUtils.postJson(getActivity(), "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(response, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    // An empty room list offers to open AddHomesActivity; cancelling does nothing.
                    if (info.size() <= 0) {
                        DialogUtils.alertWarningDialog(getActivity(), getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(getActivity(), AddHomesActivity.class));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return;
                    }

                    final List<String> category = new ArrayList<>();
                    final List<String> building = new ArrayList<>();

                    // Only rooms whose category equals the childbirth string are kept. category
                    // and building grow together, so the dialog index flag maps a label to its
                    // room id: if the third room is the first delivery room, both index 0 entries
                    // come from it.
                    for (int i = 0; i < info.size(); i++) {

                        if (getString(R.string.childbirth).equals(info.get(i).getCategory())) {
                            category.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));
                            building.add(info.get(i).getRoomid());
                        }
                    }
                    // Rooms exist but none is a delivery room, so the same add-room prompt is
                    // shown.
                    if (category.size() > 0) {
                        RadioDialog.showRadioDialog(category, getString(R.string.select_build_homes), false, getActivity(), new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> adapterView, View view, int flag, long id, boolean submit) {
                                categroy = getString(R.string.childbirth);
                                // roomid must be set before getColumn, which sends it in the pen
                                // request. It is then put back and only changes when a pen is
                                // picked, so dismissing the pen dialog keeps the old room and pen.
                                String oldRoomid = roomid;
                                roomid = building.get(flag);
                                getColumn(category.get(flag));
                                roomid = oldRoomid;
                            }
                        });
                    } else {
                        DialogUtils.alertWarningDialog(getActivity(), getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(getActivity(), AddHomesActivity.class));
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
     * <p>获取栏位列表<p>
     * <b>roomid</b>猪舍id<br>
     */
    public void getColumn(final String home) {

        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean data = new RqPenLists.DataBean();
        // Needs a non-empty roomid, which getList sets just before calling.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, roomid)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setRoomid(roomid);
        // Snapshot of the room id, because getList restores roomid as soon as this call returns,
        // before the response arrives.
        final String penRoomid = roomid;
        rqPenLists.setData(data);
        HttpUtils.postJson(getActivity(), "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {

                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(response, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    // A room with no pens gets the same add-room prompt, and room and pen stay
                    // unchanged.
                    if (info.size() <= 0) {
                        DialogUtils.alertWarningDialog(getActivity(), getString(R.string.select_build_homes), getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                startActivity(new Intent(getActivity(), AddHomesActivity.class));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return;
                    }

                    final List<String> list = new ArrayList<>();
                    final List<String> lists = new ArrayList<>();

                    // list holds labels and lists holds pen ids at matching indexes.
                    for (int i = 0; i < info.size(); i++) {

                        list.add(info.get(i).getPiggery() + getString(R.string.column));
                        lists.add(info.get(i).getStyid());
                    }
                    RadioDialog.showRadioDialog(list, getString(R.string.prompt_13), false, getActivity(), new RadioDialog.GetDataListener() {
                        @Override
                        public void getcheadItem(AdapterView<?> adapterView, View view, int flag, long id, boolean submit) {
                            // Room and pen are committed together only here, and the label becomes
                            // the room label followed by the pen label.
                            roomid = penRoomid;
                            styid = lists.get(flag);
                            tvHomes.setText(home + list.get(flag));
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 101 is handled; the scanned text arrives in the
        // INTENTTYPE extra.
        if (requestCode == 100 && resultCode == 101) {
            String source = data.getStringExtra("INTENTTYPE");
            //扫码后的格式解析
            ScanUtils.getQR_codeData(getActivity(), source, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String response) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(response, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        // A null info changes nothing and shows no message.
                        if (info != null) {
                            // The category is stored before the check, so a rejected scan still
                            // leaves its category in this field.
                            categroy = info.getCategory();

                            // Only delivery rooms are accepted. Any other category shows a warning
                            // and leaves the room, its label and ids, unchanged.
                            if (!getString(R.string.childbirth).equals(categroy)) {
                                new SweetAlertDialog(getActivity(), 3)
                                        .setTitleText(getString(R.string.prompt_03))
                                        .setContentText(getString(R.string.prompt_96))
                                        .setConfirmText(getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .show();
                                return;
                            }

                            // An accepted scan sets room and pen at once, with no pen dialog.
                            roomid = info.getRoomid();
                            styid = info.getStyid();
                            tvHomes.setText(categroy + info.getPiggery() + getString(R.string.build));
                            // The pen name is appended only when present; otherwise the label
                            // names just the room, while styid still comes from the scan.
                            if (!TextUtils.isEmpty(info.getPigsty())) {
                                tvHomes.setText(categroy + info.getPiggery() + getString(R.string.build) + info.getPigsty() + getString(R.string.column));
                            }
                        }
                    } else {
                        Uiutils.showToast(getString(R.string.prompt_41));
                    }
                }
            });
        }
    }

    /**
     * 初始化传感器
     */
    private void initSensor() {
        // A shake vibrates and then runs the same permission and scan flow as the ll_two button.
        sensorHelper = new SensorManagerHelper(getActivity());
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();  //打开震动
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }



    /**
     * Fetches the remind parameters; success starts the weight calculations, and failure shows a
     * toast and closes the host activity.
     */
    public void getHistory() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        rqFrameId.setData(data);
        HttpUtils.postJson(getActivity(), "remind.getRemindParam", false, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRemindData rpRemindData = JsonParseUtil.jsonToBeen(response, RpRemindData.class);
                if (rpRemindData.getResult().getCode() == 1) {
                    // infoBeen is stored before initCount so the birth weight is used. The weight
                    // listener is added after, so this first initCount's weight write does not
                    // reach afterTextChanged.
                    infoBeen = rpRemindData.getResult().getInfo();
                    initCount();
                    weightListener();
                } else {
                    Uiutils.showToast(getString(R.string.prompt_77));
                    getActivity().finish();
                }
            }
        });
    }


    private void weightListener() {
        //设置总均重监听
        etWeight.addTextChangedListener(ChildbirthInputLeftFragment.this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The old helper is stopped before a new one is made, so only the fresh helper reacts to
        // shakes after resume.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shakes are ignored while paused; onResume builds a new helper.
        sensorHelper.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sensorHelper.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }

    /**
     * 数量变化监听
     */
    @Override
    public void onChanged(int value) {
        // Any counter change recomputes totals, weight and average from scratch.
        initCount();
    }

    /**
     * 初始化计算
     */
    private void initCount() {
        // Each counter value goes through a string into an Integer before summing.
        Integer healthy = Integer.valueOf(String.valueOf(etHealth.getCurrentValue()));
        Integer weak = Integer.valueOf(String.valueOf(etScrawny.getCurrentValue()));
        Integer stillbirth = Integer.valueOf(String.valueOf(etDeath.getCurrentValue()));
        Integer mummy = Integer.valueOf(String.valueOf(etMummy.getCurrentValue()));
        Integer deformity = Integer.valueOf(String.valueOf(etMalformation.getCurrentValue()));

        //总结总胎数
        Integer Total = healthy + weak + stillbirth + mummy + deformity;
        //总结统计仔数
        long Qualify = Long.valueOf(healthy) + Long.valueOf(weak);
        //设置显示控件文字
        etSum.setText("" + Total);
        // Example: healthy 10, weak 2, stillbirth 1, others 0 gives a total of 13 and a qualify of
        // 12.
        etEffective.setText("" + Qualify);


        //获取总胎数的文字
        String number = TextsUtils.getTexts(etSum);
        //如果 总胎数 不为空，并且 提醒参数已获取，就计算总重和均重，反之0
        if (!TextUtils.isEmpty(number) && infoBeen != null) {
            // Total weight is the total count times the birth weight, with "3" passed to isEmptys
            // as the fallback. Example: total 12 and birth weight "1.5" give 18.0, so the average
            // is 1.5.
            double m = ArithUtil.mul(number, TextsUtils.isEmptys(infoBeen.getBirth_weight(), "3"));
            // Once the listener is attached, this write also triggers afterTextChanged, which
            // computes the same average that the next lines write again.
            etWeight.setText(String.valueOf(m));

            double d = ArithUtil.div(String.valueOf(m), number);
            etAvagerWeight.setText(FormantNumbUtils.getNumber(d));
        } else {
            // etSum was just set, so in practice this branch runs only while infoBeen is still
            // null.
            etAvagerWeight.setText("0");
            etWeight.setText("0");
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
        // A typed total weight only changes the average, never the counts. Example: total 10 and a
        // typed weight of 14 give 1.4, formatted by FormantNumbUtils.
        String number = TextsUtils.getTexts(etSum);
        //如果 总胎数 不为空，并且 总重不为空，就计算均重，反之0
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(s.toString().trim())) {
            double d = ArithUtil.div(s.toString().trim(), number);
            etAvagerWeight.setText(FormantNumbUtils.getNumber(d));
        } else {
            etAvagerWeight.setText("0");
        }
    }

    private void getPerson() {
        // Users who fail isJurisdictionPower cannot change the operator, so the logged-in user
        // stays responsible.
        if (!JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            return;
        }

        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        rqFrameId.setData(data);
        HttpUtils.postJson(getActivity(), "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                if (rpPerson.getResult().getCode() == 1) {
                    final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                    final List<String> name = new ArrayList<>();
                    // An empty operator list opens no dialog, and the current operator stays.
                    if (info.size() > 0) {
                        for (int i = 0; i < info.size(); i++) {
                            name.add(info.get(i).getRealname());
                        }
                        RadioDialog.showRadioDialog2(name, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                            @Override
                            public void getcheadItem(AdapterView<?> adapterView, View view, int flag, long id, boolean submit) {
                                tvManagerPerson.setText(name.get(flag));
                                // name and info share indexes, so the picked uid is the one sent
                                // with the next record.
                                uid = info.get(flag).getUid();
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
