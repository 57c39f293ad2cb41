/*
 * Records a weaning event for one sow's litter inside the host BoarFiveInputActivity, then posts
 * it to the "basic.addWean" endpoint. When the view is created, fields are seeded from the host
 * activity and the logged-in user, the reference weaning parameters are fetched, and a shake
 * listener is started. The qualified and defective counters drive initCount, which keeps the total
 * head count, total weight and average weight in step. The pen location can be replaced by a
 * scanned QR code or by two chained list dialogs (building, then pen), and the responsible person
 * by a third list. The fields roomid, styid and uid are shared: these paths overwrite them and
 * weanSubmit reads them.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

import org.joda.time.LocalDate;

/**
 * The fragment listens to both counters through onChanged, but only after getHistory has
 * registered it.
 */
public class WeanInputLeftFragment extends Fragment implements AmountView.OnChangeListener {

    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.et_sum)
    TextView etSum;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_avager_weight)
    TextView etAvagerWeight;
    @BindView(R.id.et_qualified)
    AmountView etQualified;
    @BindView(R.id.et_defective)
    AmountView etDefective;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    //公共布局
    private View view;
    /**
     * roomid is the building and styid the pen, as the getList and getColumn comments mark them.
     * swid comes from the host activity and uid is the responsible operator. All four must be
     * non-empty for weanSubmit to send anything.
     */
    private String roomid, styid, swid, uid;
    private SensorManagerHelper sensorHelper;
    /**
     * Reference parameters from "remind.getRemindParam". This stays null until getHistory
     * succeeds, and initCount reads its weaning weight.
     */
    private RpRemindData.ResultBean.InfoBean infoBeen;
    private BoarFiveInputActivity activity;
    private String age;
    private String piggery;
    private String pigNum;
    private String permission;
    private String site_swine_wean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView writes into the bound views.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wean_inpute_left, container, false);
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        addData();
        initSensor();
        return view;
    }


    private void initView() {
        // The cast ties this fragment to BoarFiveInputActivity; any other host makes it throw
        // ClassCastException.
        activity = (BoarFiveInputActivity) getActivity();
        roomid = activity.getRoomid();
        styid = activity.getStyid();
        piggery = activity.getPiggery();
        pigNum = activity.getPigNum();
        age = activity.getAge();
        swid = activity.getSwid();
        permission = UserInforUtils.getPermission(getActivity());
        // Permission name that submission checks the user's permission string against in
        // onViewClicked.
        site_swine_wean = PermissionValue.getName(6);
        tvName.setText(UserInforUtils.getRealname(getActivity()));
        uid = UserInforUtils.getUserId(getActivity());
        tvHome.setText(piggery);
        tvTiem.setText(LocalDate.now().toString());
        tvAge.setText(String.valueOf(age));

        // Both counters start from the host's pig count, with "0" passed as the fallback for an
        // empty value. Defective becomes count minus qualified, which is always 0 here. For
        // example, pigNum "10" gives qualified 10 and defective 0. A non-numeric count makes
        // parseInt throw.
        etQualified.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(pigNum, "0")));
        etDefective.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(pigNum, "0")) - etQualified.getCurrentValue());

        EditTextUtils.setDataType(etWeight);
    }

    private void addData() {
        getHistory();
    }


    @OnClick({R.id.ll_time, R.id.ll_home, R.id.ll_person_liable, R.id.tv_sumbit, R.id.iv_two})
    public void onViewClicked(View view) {
        // Debounces rapid taps so a double tap cannot, for example, submit the same record twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sumbit:
                // Only users whose permission string passes the check for the weaning permission
                // can submit; others get no submission.
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_wean)) {
                    submit();
                }
                break;
            case R.id.iv_two:
                // Camera permission is requested first, and the scanner is opened only once it is
                // granted. Request code 100 is what onActivityResult matches.
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case R.id.ll_home:
                // Asks for confirmation before replacing the location; cancelling leaves roomid
                // and styid unchanged.
                DialogUtils.alertWarningDialog(getActivity(), getString(R.string.turn), getString(R.string.prompt_59),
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

            case R.id.ll_time:

                selectTime();
                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
        }
    }


    //扫描成功返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the scanner with result code 101 is handled; other results are
        // ignored.
        if (requestCode == 100 && resultCode == 101) {
            String stringExtra = data.getStringExtra("INTENTTYPE");
            ScanUtils.getQR_codeData(getActivity(), stringExtra, Type.UNIACID, new IScanResult() {
                @Override
                public void result(String json) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(json, RpQrcodeBatch.class);
                    // A response code other than 1 is dropped without a message.
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        if (info != null) {
                            String category = info.getCategory();//猪舍
                            String piggery = info.getPiggery();//楼栋
                            String pigsty = info.getPigsty();//栏舍
                            // Only these four categories of location are accepted for weaning; any
                            // other scanned category shows a warning and keeps the current
                            // location.
                            if (getString(R.string.reserve).equals(category) || getString(R.string.gestation).equals(category)
                                    || getString(R.string.childbirth).equals(category) || getString(R.string.matched).equals(category)) {
                                // The label reads as category, building number, the build suffix,
                                // pen number and the column suffix. The scanned ids then replace
                                // roomid and styid together, so they stay a matching pair.
                                tvHome.setText(category+piggery+getString(R.string.build)+pigsty+getString(R.string.column));
                                roomid = info.getRoomid();
                                styid = info.getStyid();
                            } else {
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(getString(R.string.prompt_03))
                                        .setContentText(getString(R.string.prompt_75))
                                        .setConfirmText(getString(R.string.sure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        }).show();
                            }
                        } else {
                            Uiutils.showToast(getString(R.string.prompt_41));
                        }

                    }
                }
            });
        }
    }


    //提交断奶数据
    private void submit() {
        int qualifyCount = etQualified.getCurrentValue();
        int defectiveCount = etDefective.getCurrentValue();
        // A record with both counts at zero is still allowed, but only after the user confirms in
        // a dialog.
        if (qualifyCount > 0 || defectiveCount > 0) {
            weanSubmit();
        } else {
            DialogUtils.alertWarningDialog(getActivity(), getString(R.string.tip_tips), getString(R.string.dialog_tips_weanInput), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {

                @Override
                public void sure() {
                    //断奶数量都为0 也可以提交
                    weanSubmit();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }


    //选择时间
    private void selectTime() {
        // The chosen date string is shown as is; weanSubmit later turns it into a timestamp with
        // DataUtils.dateToStamp.
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {


            @Override
            public void sure(String value, long timestamp, boolean b) {
                tvTiem.setText(value);
            }
        });
    }

    //列表选择（楼）
    public void getList() {
        RqFrameId frameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // Stops before any request when the uniacid value is empty.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSex("1");
        frameId.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.filterRoom", true, frameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(json, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    if (info.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Each entry is category + building + the build suffix, and its index
                            // matches info, so position maps straight back to a room.
                            homeList.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.select_build_homes), false, getActivity(), new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                //roomid（楼）
                                String oldRoomid = roomid;
                                // roomid is switched to the chosen building only so that getColumn
                                // checks and sends it. It is restored straight after, before the
                                // pen request returns, so cancelling the pen list keeps the old
                                // building and pen pair. For example, if old is A and building B
                                // is picked, roomid is B during the call and then A again, and it
                                // becomes B only when a pen is chosen.
                                roomid = info.get(position).getRoomid();
                                String home = homeList.get(position);
                                getColumn(home);
                                roomid = oldRoomid;
                            }
                        });
                    } else {
                        // With no buildings, the user is offered a jump to the screen that adds
                        // one.
                        DialogUtils.alertWarningDialog(getActivity(), getString(R.string.select_build_homes), getString(R.string.prompt_12),
                                getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {

                                    @Override
                                    public void sure() {
                                        //跳转添加楼栋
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

    //列表选择（栏）
    public void getColumn(final String home) {
        RqPenLists lists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, roomid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // Captured here because the caller restores roomid as soon as this method returns. The pen
        // callback uses this copy to commit the building.
        final String selRoomid = roomid;
        lists.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.filterSty", true, lists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(json, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    // An empty pen list shows nothing and leaves the location unchanged.
                    if (info.size() > 0) {
                        final List<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            homeList.add(info.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.prompt_13), false, getActivity(), new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                //拼接楼和栏
                                tvHome.setText(home + homeList.get(position));
                                //styid(栏)
                                styid = info.get(position).getStyid();
                                roomid = selRoomid;
                            }
                        });
                    }
                }
            }
        });
    }


    //获取参照上次参数
    public void getHistory() {
        RqFrameId frameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        frameId.setData(dataBean);
        // The false flag differs from the other requests, which pass true; its effect lies inside
        // HttpUtils.
        HttpUtils.postJson(getActivity(), "remind.getRemindParam", false, frameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpRemindData remindData = JsonParseUtil.jsonToBeen(json, RpRemindData.class);
                if (remindData.getResult().getCode() == 1) {
                    infoBeen = remindData.getResult().getInfo();
                    // initCount fills the sum, weight and average once infoBeen is known. The
                    // block below then writes the same weight again.
                    initCount();
                    String sum = TextsUtils.getTexts(etSum);
                    if (!TextUtils.isEmpty(sum)) {
                        // Total weight is head count times the reference weight per head. For
                        // example, 10 head × "6.5" gives 65.0, shown as "65.0". A non-numeric
                        // reference weight makes Double.valueOf throw.
                        double mul = ArithUtil.mul(Double.valueOf(sum), Double.valueOf((infoBeen.getWean_weight())));

                        etWeight.setText(mul + "");
                        // Counter listeners are registered only here. onChanged calls initCount,
                        // which reads infoBeen, so it cannot fire before infoBeen is assigned.
                        changeListener();
                    }
                } else {
                    Uiutils.showToast(getString(R.string.prompt_77));
                    // Without the reference parameters the screen cannot compute weights, so a
                    // failed response closes the host activity.
                    getActivity().finish();
                }
            }
        });
    }

    private void changeListener() {
        etQualified.setOnChangeListener(this);
        etDefective.setOnChangeListener(this);
    }


    private void initSensor() {
        sensorHelper = new SensorManagerHelper(getActivity());
        // Shaking the device vibrates it and then opens the scanner exactly as the scan button
        // does, with the same request code 100.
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
    public void onPause() {
        super.onPause();
        // The shake detector stops while the fragment is not visible, so it cannot open the
        // scanner in the background.
        sensorHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper built in onCreateView, or on an earlier resume, is stopped before a new one
        // is made, so only one shake listener is live.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sensorHelper.stop();
    }

    @Override
    public void onChanged(int amount) {
        initCount();
    }

    private void initCount() {
        int qualifyCount = etQualified.getCurrentValue();
        int defectiveCount = etDefective.getCurrentValue();
        // For example, qualified 8 and defective 2 give a sum of 10.
        int sum = qualifyCount + defectiveCount;
        etSum.setText(String.valueOf(sum));

        //断奶重量
        String sum2 = TextsUtils.getTexts(etSum);
        if (!TextUtils.isEmpty(sum2)) {
            // This overwrites anything typed into the weight field whenever a count changes. For
            // example, a sum of 10 with a reference weight of 6.5 gives 65.0.
            double mul = ArithUtil.mul(Double.valueOf(sum2), Double.valueOf((infoBeen.getWean_weight())));

            etWeight.setText(mul + "");
        }
        //断奶均重
        String getWeight = TextsUtils.getTexts(etWeight);
        if (!(TextUtils.isEmpty(getWeight)) && !TextUtils.isEmpty(sum2)) {
            // Average weight is total weight divided by head count as text. For example, 65.0 / 10
            // gives 6.5.
            double data = ArithUtil.div(getWeight, sum2);
            etAvagerWeight.setText(data + "");
        } else {
            etAvagerWeight.setText(String.valueOf(0));
        }
    }


    // 小猪断奶报表
    private void weanSubmit() {
        RqChildBirth childBirth = new RqChildBirth();
        RqChildBirth.DataBean dataBean = new RqChildBirth.DataBean();

        // Any empty required value stops submission here, before a request is built.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid, uid, roomid, styid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        dataBean.setUid(uid);
        dataBean.setRoomid(roomid);
        dataBean.setStyid(styid);

        // The date text in the time field is sent as a timestamp string rather than as text.
        dataBean.setWeantime("" + DataUtils.dateToStamp(TextsUtils.getTexts(tvTiem)));
        dataBean.setQualify("" + etQualified.getCurrentValue());
        dataBean.setDefective("" + etDefective.getCurrentValue());
        dataBean.setGestational_age(TextsUtils.getTexts(tvAge));
        // The total is recomputed from both counters rather than read from the sum label.
        dataBean.setTotal("" + (etQualified.getCurrentValue() + etDefective.getCurrentValue()));
        // The weight is sent as the raw field text, which may be a computed value or one the user
        // typed.
        dataBean.setWeight(TextsUtils.getTexts(etWeight));

        childBirth.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.addWean", true, childBirth, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                // On success the message is shown and the form is reset so the next litter can be
                // entered. A failure code shows nothing.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    etQualified.setCurrentValue(0);
                    etDefective.setCurrentValue(0);
                    etWeight.setText("");
                }
            }
        });
    }

    //获取责任人
    private void getPerson() {
        // The operator list is fetched only when the user's permission string passes
        // isJurisdictionPower; otherwise the tap does nothing.
        if (JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            RqFrameId frameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
                return;
            }
            dataBean.setUniacid(Type.UNIACID);
            frameId.setData(dataBean);
            HttpUtils.postJson(getActivity(), "user.operator", true, frameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String json) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(json, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> homeList = new ArrayList<>();
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                // Names are added in response order, so a list position indexes
                                // both homeList and info.
                                homeList.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(homeList, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean bo) {
                                    tvName.setText(homeList.get(position));
                                    // The chosen operator's uid replaces the logged-in user's id,
                                    // and weanSubmit sends that uid.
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
