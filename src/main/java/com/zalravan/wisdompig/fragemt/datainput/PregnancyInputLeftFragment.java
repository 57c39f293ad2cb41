/*
 * Collects a pregnancy check for one house and pen and posts it to the server. The fragment takes
 * the room, pen, farm and house name from its host BoarFiveInputActivity, fills in today's date
 * and the logged-in user, and lets the user change the time, check state, responsible person and
 * location through dialogs. A location comes either from a house-then-pen dialog chain (getList,
 * then getColumn) or from a scanned QR code handled in onActivityResult. Both paths write the
 * shared fields roomid and styid, which submit sends later. A shake sensor also opens the scanner,
 * and it is stopped and recreated across the lifecycle callbacks.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqPenLists;
import com.zalravan.wisdompig.been.request.RqPregmamcy;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.interfaces.IScanResult;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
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
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 孕检输入
 */

public class PregnancyInputLeftFragment extends ViewPagerFragment {

    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.ll_check_time)
    LinearLayout llCheckTime;
    @BindView(R.id.tv_check_state)
    TextView tvCheckState;
    @BindView(R.id.ll_check_state)
    LinearLayout llCheckState;
    @BindView(R.id.tv_build_homes)
    TextView tvBuildHomes;
    @BindView(R.id.ll_build_homes)
    LinearLayout llBuildHomes;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    /**
     * Inflated layout kept between onCreateView calls, so a returning view is reused instead of
     * inflated again.
     */
    private View view;
    /**
     * Shake detector. It is replaced on each onResume and stopped in onPause and onDestroyView.
     */
    private SensorManagerHelper sensorHelper;
    /**
     * House id that submit and getColumn send. It starts from the host activity and is overwritten
     * by a pen pick or a scan.
     */
    private String roomid;
    /**
     * Value sent as actual_state. It stays null until selectState maps a pick, while submit only
     * checks the visible state text.
     */
    private String checkstate;
    /**
     * The cast in initView requires this fragment to be hosted by BoarFiveInputActivity.
     */
    private BoarFiveInputActivity activity;
    /**
     * Pen id sent by submit. Both location paths set it together with roomid.
     */
    private String styid;
    private String swid;
    private String piggery;
    /**
     * Id of the responsible person. It starts as the logged-in user and changes when a person is
     * picked in getPerson.
     */
    private String uid;
    //权限
    private String permission;
    //    设施权限
    private String site_swine_pregnancy;

    /**
     * Inflates only on the first call, but binds views, sets the soft-input mode, reloads fields
     * from the host and installs a new shake listener every time. Because of this, roomid, styid
     * and uid go back to their starting values whenever the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pregnancy_inpute_left, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        initSensor();
        return view;
    }

    /**
     * Copies the location ids from the host and reads the permission string used by the submit
     * check. It fills the date with LocalDate's yyyy-MM-dd text, which submit later converts with
     * DataUtils.dateToStamp.
     */
    private void initView() {
        activity = (BoarFiveInputActivity) getActivity();
        roomid = activity.getRoomid();
        swid = activity.getSwid();
        styid = activity.getStyid();
        piggery = activity.getPiggery();
        //        权限
        permission = UserInforUtils.getPermission(getActivity());
        // JurisdictionUtils compares permission against the name at index 4 before submit runs.
        site_swine_pregnancy = PermissionValue.getName(4);

        tvCheckTime.setText(LocalDate.now().toString());

        tvBuildHomes.setText(piggery);
        tvCheckPerson.setText(UserInforUtils.getRealname(getActivity()));
        uid = UserInforUtils.getUserId(getActivity());
    }

    /**
     * One click handler serves all six bound views, and a fast repeat click is dropped before
     * dispatch. Submit passes a permission check first. The location row asks for confirmation
     * before loading houses. The scan icon asks for camera permission and then opens ScanActivity
     * with request code 100, which onActivityResult matches.
     */
    @OnClick({R.id.ll_check_time, R.id.ll_check_state, R.id.ok_btn, R.id.ll_person_liable, R.id.ll_build_homes, R.id.iv_two})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_check_time://检查时间
                selectTime();
                break;
            case R.id.ll_check_state:
                selectState();//查体状态
                break;
            case R.id.ok_btn://提交
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_pregnancy)) {
                    submit();
                }
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.ll_build_homes:
                // The house list is loaded only after the user confirms this warning. Cancel keeps
                // the current location.
                DialogUtils.alertWarningDialog(getActivity(), getString(R.string.turn), getString(R.string.prompt_59), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                    @Override
                    public void sure() {
                        getList();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_two://扫码
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
        }
    }

    /**
     * Stops with a prompt if no check state is shown or any id is empty. Otherwise it builds an
     * RqPregmamcy body from the shared fields and posts it to basic.addHcgRecord. Only a response
     * code of 1 shows the server message; any other code shows nothing here.
     */
    private void submit() {
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvCheckState), getString(R.string.prompt_69))) {
            return;
        }
        RqPregmamcy rqPregmamcy = new RqPregmamcy();
        RqPregmamcy.DataBean bean = new RqPregmamcy.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid, uid, roomid, styid)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setSwid(swid);
        bean.setUid(uid);
        bean.setRoomid(roomid);
        bean.setStyid(styid);
        // The timestamp from dateToStamp is joined to an empty string so it is sent as text.
        bean.setChecktime(DataUtils.dateToStamp(TextsUtils.getTexts(tvCheckTime))+"");
        bean.setActual_state(checkstate);
        rqPregmamcy.setData(bean);
        HttpUtils.postJson(getActivity(), "basic.addHcgRecord", true, rqPregmamcy, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg msg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                if (msg.getResult().getCode() == 1) {
                    Uiutils.showToast(msg.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Lists the pregnancy_stat string array and maps the chosen position to a ConstantValue name
     * stored in checkstate. Positions 0 to 3 map to names 2, 4, 5 and 6. Any other position
     * updates the label but leaves checkstate unchanged.
     */
    private void selectState() {
        final List<String> stateList = new ArrayList<>();
        String[] copulationStr = getActivity().getResources().getStringArray(R.array.pregnancy_stat);
        for (String str : copulationStr) {
            stateList.add(str);
        }
        RadioDialog.showRadioDialog(stateList, getString(R.string.prompt_74), false, getActivity(), new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                tvCheckState.setText(stateList.get(position));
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
     * Gives DialogUtils.timeMax no starting time and copies the confirmed time string into the
     * label. The other two callback values are ignored.
     */
    private void selectTime() {
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long changzu, boolean isLiuchan) {
                tvCheckTime.setText(time);
            }
        });
    }

    //    获取猪舍
    public void getList() {
        // Requests houses with sex fixed to "1" and labels each one as category, piggery and the
        // build suffix. The chosen house is handed to getColumn. An empty list offers to open
        // AddHomesActivity instead, and a code other than 1 does nothing.
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean bean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setSex("1");
        rqFrameId.setData(bean);
        HttpUtils.postJson(getActivity(), "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(response, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {//成功
                    final List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    if (info.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Labels are added in info order, so one dialog position indexes both
                            // lists.
                            homeList.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.select_build_homes), false, getActivity(), new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                                // roomid must be set before getColumn, because getColumn sends
                                // roomid to look up pens. It is then restored and only changes when
                                // a pen is picked, so dismissing the pen dialog keeps the old room
                                // and pen together.
                                String oldRoomid = roomid;
                                roomid = info.get(position).getRoomid();
                                // This is the full house label, which getColumn puts in front of
                                // the pen name in the location text.
                                String piggery = homeList.get(position);
                                getColumn(piggery);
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

    //    获取猪栏
    public void getColumn(final String home) {
        // Looks up the pens of the house whose id is in roomid at call time and shows them in a
        // dialog. Only choosing a pen commits that house id together with the pen's styid and sets
        // the location label to home plus pen. An empty list or a code other than 1 leaves
        // everything unchanged.
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean bean = new RqPenLists.DataBean();
        //        空逻辑判断
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, roomid)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setRoomid(roomid);
        // Captured here because getList restores roomid as soon as this method returns, before the
        // response arrives.
        final String penRoomid = roomid;
        rqPenLists.setData(bean);
        HttpUtils.postJson(getActivity(), "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(response, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {//成功
                    final List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    // With no pens, no dialog or message is shown, and the location stays as it
                    // was.
                    if (info.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            homeList.add(info.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.prompt_13), false, getActivity(), new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                                String piggery = homeList.get(position);
                                tvBuildHomes.setText(home + piggery);
                                roomid = penRoomid;
                                styid = info.get(position).getStyid();
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Handles only request 100 with result 101. ScanUtils resolves the INTENTTYPE text into a
     * batch record. If the category equals one of four string resources, the location label and
     * both ids are set. Any other category shows a warning, a missing info shows a toast, and a
     * code other than 1 does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            String result = data.getStringExtra("INTENTTYPE");
            ScanUtils.getQR_codeData(getActivity(), result, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String result) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(result, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        if (info != null) {
                            String category = info.getCategory();
                            String piggery = info.getPiggery();
                            String pigsty = info.getPigsty();
                            if (getString(R.string.reserve).equals(category) || getString(R.string.gestation).equals(category)
                                    || getString(R.string.childbirth).equals(category) || getString(R.string.matched).equals(category)) {
                                // Uses the same label form as the dialog path: category, piggery,
                                // build suffix, pigsty, column suffix.
                                tvBuildHomes.setText(category + piggery + getString(R.string.build) + pigsty + getString(R.string.column));
                                roomid = info.getRoomid();
                                styid = info.getStyid();
                            } else {
                                // The confirm button only dismisses this dialog, so the earlier
                                // location stays in place.
                                new SweetAlertDialog(getActivity(), 3)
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
                            Uiutils.showToast(getString(R.string.prompt_41));
                        }
                    }
                }
            });

        }
    }

    /**
     * Creates a new shake helper on each call. A shake vibrates and, once camera permission is
     * granted, opens the scanner with the same request code 100 as the scan icon.
     */
    private void initSensor() {
        sensorHelper = new SensorManagerHelper(getActivity());
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();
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

    @Override
    public void onResume() {
        super.onResume();
        // The helper from the previous call is stopped before it is replaced, so it is not left
        // running beside the new one.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps a shake from opening the scanner while the fragment is not in front.
        sensorHelper.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also stopped here, because onCreateView installs a new helper when the view returns.
        sensorHelper.stop();
    }

    /**
     * Runs only if JurisdictionUtils grants the permission. It loads operators from user.operator
     * and lists their real names. Picking one updates the label and uid, which submit sends. The
     * dialog's submit callback does nothing, and an empty list shows no dialog.
     */
    private void getPerson() {
        if (JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean bean = new RqFrameId.DataBean();
            //        空逻辑判断
            if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
                return;
            }
            bean.setUniacid(Type.UNIACID);
            rqFrameId.setData(bean);
            HttpUtils.postJson(getActivity(), "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String response) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {//成功
                        final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> persionList = new ArrayList<>();
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                persionList.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(persionList, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                                    String piggery = persionList.get(position);
                                    tvCheckPerson.setText(piggery);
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
