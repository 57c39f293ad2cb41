/*
 * Moves one animal, identified by swid, to another room and pen, which are held as roomid and
 * styid. The destination can be chosen in two steps: rooms filtered by the animal's sex from
 * "basic.filterRoom", then pens of that room from "basic.filterSty". It can also be chosen by
 * scanning a location code, which is accepted only when its category suits the sex. Both ways set
 * roomid, styid and the tvHome label together, and submit posts them with the chosen date to
 * "swine.transferRoom". A shake gesture also opens the scanner. The destination starts from the
 * intent's values, so submitting without choosing sends the current location.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqBoarTurn;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqPenLists;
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
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.ScanUtils;
import com.zalravan.wisdompig.utils.SensorManagerHelper;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 转舍
 */

public class TurnActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * roomid and styid start from the intent and are exactly what submit sends. piggery is used
     * only for the first tvHome label, and sex drives the room filter and the scan category check.
     */
    private String sex, swid, mark, roomid, styid, piggery;
    /**
     * Replaced with a new instance on every onResume through initSensor.
     */
    private SensorManagerHelper sensorHelper;
    @Override
    public void initView() {
        setContentView(R.layout.activity_turn);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Must run before addData, which shows the intent's piggery value in tvHome.
        accetpIntent();
    }

    @Override
    public void addData() {
        tvTime.setText(LocalDate.now().toString());
        tvHome.setText(piggery);
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView leftImage, ImageView rightImage) {
        if ("0".equals(SPutils.getString(TurnActivity.this, "LAUGAGE", "0"))) {
            // The title joins the sex text from CompareUtile.pigsex, the mark extra and the
            // transfer string; any other language setting shows only the transfer string.
            tvTitle.setText(CompareUtile.pigsex(this, sex) + mark + getString(R.string.turn));
        } else {
            tvTitle.setText(getString(R.string.turn));
        }
    }

    @OnClick({R.id.iv_home, R.id.iv_code, R.id.ll_time, R.id.tv_submit, R.id.tv_home})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The icon and the label both start the two-step room then pen selection.
            case R.id.iv_home:
            case R.id.tv_home:
                getList();
                break;
            case R.id.iv_code:
                qrCode();
                break;
            case R.id.ll_time:
                selectTime();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All activity results are handed to qrCodeBanck, which acts only on the scanner's request
        // and result codes.
        qrCodeBanck(requestCode, resultCode, data);
    }

    private void qrCode() {
        // The scanner opens only after the camera permission callback runs. Request code 100 is
        // the value qrCodeBanck checks for.
        SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
            @Override
            public void doYourTask() {
                Intent intent = new Intent(TurnActivity.this, ScanActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    private void submit() {
        String home = TextsUtils.getTexts(tvHome);
        String time = TextsUtils.getTexts(tvTime);
        // Checks run in order: destination label (prompt_07), date text (prompt_15), then the four
        // ids. The first failing check stops the submit.
        if (TextsUtils.isEmpty(home, getString(R.string.prompt_07))) {
            return;
        }
        if (TextsUtils.isEmpty(time, getString(R.string.prompt_15))) {
            return;
        }
        RqBoarTurn rqBoarTurn = new RqBoarTurn();
        RqBoarTurn.DataBean dataBean = new RqBoarTurn.DataBean();
        String userId = UserInforUtils.getUserId(TurnActivity.this);
        // Unlike the room and pen requests, this request carries no uniacid; only these four ids
        // are required.
        if (TextsUtils.isEmptyRequest(this, swid, userId, roomid, styid)) {
            return;
        }
        dataBean.setSwid(swid);
        dataBean.setUid(userId);
        dataBean.setRoomid(roomid);
        dataBean.setStyid(styid);
        dataBean.setTransfer_time(DataUtils.dateToStamp(time)+"");
        rqBoarTurn.setData(dataBean);
        HttpUtils.postJson(this, "swine.transferRoom", true, rqBoarTurn, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                // On code 1 the server's message is shown and the screen closes. Any other code
                // leaves the screen unchanged without a message from this code.
                if (code.getResult().getCode() == 1) {
                    Uiutils.showToast(code.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    private void selectTime() {
        DialogUtils.timeMax(TurnActivity.this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String s, long dateToStamp, boolean isSelect) {
                tvTime.setText(s);
            }
        });
    }

    /**
     * Lists rooms that fit the animal's sex. A successful non-empty reply opens a single-choice
     * list. A successful empty reply offers to open AddHomesActivity. A reply code other than 1
     * does nothing.
     */
    public void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sex)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSex(sex);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(s, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    if (info.size() > 0) {
                        final ArrayList<String> objects = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Labels are built in the same order as info, so a dialog position
                            // indexes both lists. For example, category "A" and piggery "3" give
                            // "A3" followed by the build string.
                            objects.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(objects, getString(R.string.select_build_homes), false, TurnActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // roomid holds the picked room only while getColumn sends its
                                // request. roomid, styid and tvHome change only when a column is
                                // chosen in getColumn.
                                String previousRoomid = roomid;
                                roomid = info.get(position).getRoomid();
                                String s = objects.get(position);
                                // getColumn reads roomid while building its request and copies it
                                // into pickedRoomid before it returns, so restoring the old value
                                // on the next line does not change the pen request.
                                getColumn(s);
                                roomid = previousRoomid;
                            }
                        });
                    } else {
                        DialogUtils.alertWarningDialog(TurnActivity.this, getString(R.string.select_build_homes),
                                getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                    @Override
                                    public void sure() {
                                        startActivity(new Intent(TurnActivity.this, AddHomesActivity.class));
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
     * home is the room label chosen in getList; it becomes the start of the final tvHome text. If
     * the server returns no pens, no dialog opens and the destination stays as it was.
     */
    public void getColumn(final String home) {
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        // Needed because getList puts the previous roomid back as soon as this method returns; the
        // pen callback restores the room that was actually picked.
        final String pickedRoomid = roomid;
        rqPenLists.setData(dataBean);
        HttpUtils.postJson(this, "basic.filterSty", true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(s, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    if (info.size() > 0) {
                        final ArrayList<String> objects = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            objects.add(info.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(objects, getString(R.string.prompt_13), false, TurnActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {

                                // The label, room id and pen id are set in one step, so they
                                // always describe the same destination. For example, room label
                                // "A3" plus the build string and pen label "5" plus the column
                                // string becomes the new tvHome text.
                                tvHome.setText(home + objects.get(position));
                                roomid = pickedRoomid;
                                styid = info.get(position).getStyid();
                            }
                        });
                    }
                }
            }
        });
    }

    private void accetpIntent() {
        sex = getIntent().getStringExtra("sex");
        swid = getIntent().getStringExtra("swid");
        mark = getIntent().getStringExtra("mark");
        roomid = getIntent().getStringExtra("roomid");
        styid = getIntent().getStringExtra("styid");
        piggery = getIntent().getStringExtra("piggery");
    }

    private void qrCodeBanck(int requestCode, int resultCode, Intent data) {
        // Acts only when the result comes from the scanner started with code 100 and the scanner
        // reports 101; other results and cancels are ignored. The scanned text is read from the
        // "INTENTTYPE" extra and resolved together with the uniacid.
        if (requestCode == 100 && resultCode == 101) {
            ScanUtils.getQR_codeData(TurnActivity.this, data.getStringExtra("INTENTTYPE"), Type.UNIACID, new IScanResult() {
                @Override
                public void result(String s) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(s, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        // A successful reply with no info shows prompt_06 and leaves the
                        // destination unchanged.
                        if (info != null) {
                            String category = info.getCategory();//大类
                            String piggery = info.getPiggery();//小区
                            String pigsty = info.getPigsty();//猪舍
                            // When CompareUtile.sex(sex) is true, the reserve, gestation,
                            // childbirth and matched categories are accepted. Otherwise only
                            // reserve and boy_pig are accepted. A rejected category only shows a
                            // warning, so roomid, styid and the label keep their earlier values.
                            if (CompareUtile.sex(sex)) {
                                if (getString(R.string.reserve).equals(category)
                                        || getString(R.string.gestation).equals(category)
                                        || getString(R.string.childbirth).equals(category)
                                        || getString(R.string.matched).equals(category)) {
                                    roomid = info.getRoomid();
                                    styid = info.getStyid();
                                    // The label matches the one built by the list path: category,
                                    // piggery, build string, pigsty, column string.
                                    tvHome.setText(category + piggery + getString(R.string.build) + pigsty + getString(R.string.column));
                                } else {
                                    new SweetAlertDialog(TurnActivity.this, SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText(getString(R.string.prompt_03))
                                            .setContentText(getString(R.string.prompt_16))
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
                                if (getString(R.string.reserve).equals(category)
                                        || getString(R.string.boy_pig).equals(category)) {
                                    roomid = info.getRoomid();
                                    styid = info.getStyid();
                                    // The same update as the other sex branch, so both scan
                                    // branches leave the three destination values consistent with
                                    // each other.
                                    tvHome.setText(category + piggery + getString(R.string.build) + pigsty + getString(R.string.column));
                                } else {
                                    new SweetAlertDialog(TurnActivity.this, SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText(getString(R.string.prompt_03))
                                            .setContentText(getString(R.string.prompt_18))
                                            .setConfirmText(getString(R.string.sure))
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                        } else {
                            Uiutils.showToast(getString(R.string.prompt_06));
                        }
                    }

                }
            });
        }
    }
    /**
     * Each call creates a fresh helper. A shake vibrates the device and then follows the same
     * permission-then-scan path as the code icon, with request code 100.
     */
    @Override
    protected void initSensor() {
        super.initSensor();
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();
                SystwnPermissionUtils.requestCemera(TurnActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent = new Intent(TurnActivity.this, ScanActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stops the helper created earlier before initSensor replaces it, so the replaced instance
        // does not keep reacting to shakes.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shake detection is halted while the screen is not in the foreground and is started again
        // in onResume.
        sensorHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorHelper.stop();
    }
}
