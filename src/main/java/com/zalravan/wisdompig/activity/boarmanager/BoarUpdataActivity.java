/*
 * Collects a breeding pig's record in a form and posts it to one of three server endpoints. The
 * fields sex, varid, roomid and styid hold the server ids behind the text the views show. The
 * breed dialog fills varid. The pen is filled either by a house request followed by a pen request,
 * or by scanning a pen QR code whose house category must suit the sex. House lists depend on sex,
 * so changing sex clears the pen, and choosing a pen is refused until a sex is set. submit checks
 * the fields in a fixed order, then picks the endpoint from the entry mode and the partial flag.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPigVariet;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqBoarUpdata;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqPenLists;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.Global;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.interfaces.IScanResult;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.ScanUtils;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/修改种猪档案
 * "INTENTTYPE" "add" (BoarManagerActivity, DataInputActivity, HomeFragment) enters a new breeding
 * pig through basic.swineAdd. "updata" (BoarMsgBoyFragment, BoarMsgGirlFragment) edits the pig in
 * the extras swid, sex, varid, variety_name, rfid, gap, piggery, birthday, roomid, styid and mark:
 * through swineBasic.swineEdit, or, when "update_key" is "partial_update" (the pig has left its
 * first state), through swine.updateSwineInfo with sex and pen locked, since a pig with records
 * changes pen by transfer (TurnActivity).
 */
public class BoarUpdataActivity extends BaseRightSlipBackActivity {

    TextView btSubmit;
    TextView tvBreed;//品种
    LinearLayout type02;
    EditText earTag;//耳标
    EditText earNum;//耳号
    EditText earDele;//耳缺
    TextView tvHomes;//栋舍
    LinearLayout dongLl;
    TextView tvTime;//出生日期
    LinearLayout birthTime;
    ImageView llTwo;//扫码
    RadioButton rbSow;
    RadioButton rbBoar;
    RadioGroup rgTypeSex;

    /**
     * Entry mode read from the intent, compared against "updata"; it decides the title, whether
     * the extras are read into the form, and which endpoint submit uses.
     */
    private String type;
    /**
     * True only when update_key is exactly "partial_update". It locks the sex and pen controls and
     * leaves sex, room and pen out of the submitted request.
     */
    private boolean partial;
    /**
     * Server ids behind the displayed text. In add mode all of them start null until chosen. sex
     * holds a ConstantValue name. roomid and styid are written together by the pen dialog and the
     * scan.
     */
    private String swid, sex, varid, roomid, styid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_updata);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = TextsUtils.isEmptys(intent.getStringExtra(Global.INTENT_TYPE), "add");
        // Any other value of update_key, or none at all, keeps the full edit with sex and pen
        // editable.
        partial = "partial_update".equals(intent.getStringExtra("update_key"));
        // Only edit mode prefills the form. In add mode every id stays null and every field starts
        // empty.
        if ("updata".equals(type)) {
            swid = intent.getStringExtra("swid");
            sex = intent.getStringExtra("sex");
            varid = intent.getStringExtra("varid");
            roomid = intent.getStringExtra("roomid");
            styid = intent.getStringExtra("styid");
            tvBreed.setText(TextsUtils.isEmptys(intent.getStringExtra("variety_name")));
            earTag.setText(TextsUtils.isEmptys(intent.getStringExtra("mark")));
            earNum.setText(TextsUtils.isEmptys(intent.getStringExtra("rfid")));
            earDele.setText(TextsUtils.isEmptys(intent.getStringExtra("gap")));
            tvHomes.setText(TextsUtils.isEmptys(intent.getStringExtra("piggery")));
            // The birthday extra is converted with stampToDate for display. When it is empty,
            // tvTime stays blank and submit will ask for a date.
            String birthday = intent.getStringExtra("birthday");
            if (!TextsUtils.isEmpty(birthday)) {
                tvTime.setText(DataUtils.stampToDate(birthday));
            }
        }
        // A sex that matches neither name, as in add mode where sex is null, leaves both buttons
        // unchecked.
        if (ConstantValue.SEX_SOW.getName().equals(sex)) {
            rbSow.setChecked(true);
        } else if (ConstantValue.SEX_BOAR.getName().equals(sex)) {
            rbBoar.setChecked(true);
        }
        // 已有生产记录的猪只能改耳号、品种和出生日期
        if (partial) {
            // onViewClicked also checks partial before opening the house list or the scanner, so
            // the pen cannot change through either path.
            rbSow.setEnabled(false);
            rbBoar.setEnabled(false);
            dongLl.setEnabled(false);
            llTwo.setEnabled(false);
        }
    }

    @Override
    public void addData() {
        rgTypeSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_boar counts as sow.
                String newSex = checkedId == R.id.rb_boar ? ConstantValue.SEX_BOAR.getName() : ConstantValue.SEX_SOW.getName();
                // 栋舍按性别筛选，换了性别原来选的栋舍作废
                if (sex != null && !sex.equals(newSex)) {
                    // sex is null on the first pick in add mode, so nothing is cleared then, and
                    // re-checking the same sex keeps the pen. All three values are cleared
                    // together so the shown text never describes a pen that is no longer held.
                    roomid = null;
                    styid = null;
                    tvHomes.setText("");
                }
                sex = newSex;
            }
        });
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        // Edit mode uses boarup_02 as the title; add mode uses boarup_01.
        if ("updata".equals(type)) {
            tvTitle.setText(getString(R.string.boarup_02));
        } else {
            tvTitle.setText(getString(R.string.boarup_01));
        }
    }

    public void onViewClicked(View view) {
        // Clicks that land inside the fast-click window are dropped, so a double tap cannot post
        // the form twice or open two dialogs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_submit:
                submit();
                break;
            case R.id.type_02:
                getVariet();
                break;
            case R.id.ll_home_numb:
                // hasSex shows the boarup_03 toast and returns false when no sex is chosen,
                // because the house request is filtered by sex.
                if (!partial && hasSex()) {
                    getList();
                }
                break;
            case R.id.birth_time:
                // The picked date string goes straight into tvTime, and submit converts it back to
                // a timestamp. The null argument is handed to timeMax unchanged.
                DialogUtils.timeMax(BoarUpdataActivity.this, null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String s, long time, boolean isSelect) {
                        tvTime.setText(s);
                    }
                });
                break;
            case R.id.ll_two:
                if (!partial && hasSex()) {
                    // The scanner opens only once camera permission is granted. Its result comes
                    // back through onActivityResult under request code Global.SCAN.
                    SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                        @Override
                        public void doYourTask() {
                            startActivityForResult(new Intent(BoarUpdataActivity.this, ScanActivity.class), Global.SCAN);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shared guard for the pen row and the scanner. It returns true only when a sex is already
     * chosen.
     */
    private boolean hasSex() {
        if (TextsUtils.isEmpty(sex)) {
            Uiutils.showToast(getString(R.string.boarup_03));
            return false;
        }
        return true;
    }

    /**
     * 品种列表
     */
    private void getVariet() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // A true result from isEmptyRequest stops here, before any request is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, Url.PIGVARIET, true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpPigVariet rpPigVariet = JsonParseUtil.jsonToBeen(s, RpPigVariet.class);
                // A reply with any code other than 1 is ignored and no dialog opens.
                if (rpPigVariet.getResult().getCode() == 1) {
                    final List<RpPigVariet.ResultBean.InfoBean> info = rpPigVariet.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        // names is built in the same order as info, so the position the dialog
                        // returns indexes straight back into info.
                        ArrayList<String> names = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            names.add(info.get(i).getVariety_name());
                        }
                        RadioDialog.showRadioDialog(names, getString(R.string.boarup_04), false, BoarUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // Only varid is submitted. The variety name is kept for display
                                // only.
                                varid = info.get(position).getVarid();
                                tvBreed.setText(info.get(position).getVariety_name());
                            }
                        });
                    } else {
                        Uiutils.showToast(getString(R.string.boarup_05));
                    }
                }
            }
        });
    }

    /**
     * 按性别选栋，再选栏
     */
    private void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sex)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // Sending sex limits the reply to houses suited to the chosen sex, which is why a sex
        // change clears the pen.
        dataBean.setSex(sex);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, Url.SEARCH_ROOM, true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpRoomLists rpRoomLists = JsonParseUtil.jsonToBeen(s, RpRoomLists.class);
                if (rpRoomLists.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> info = rpRoomLists.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        final ArrayList<String> objects = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Each label joins category, house name and the build string with no
                            // separators. The chosen label becomes the first half of the pen text
                            // shown in tvHomes.
                            objects.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));
                        }
                        RadioDialog.showRadioDialog(objects, getString(R.string.select_build_homes), false, BoarUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // Picking a house stores nothing yet. getColumn receives the
                                // roomid and label and commits both ids only when a pen is picked,
                                // so cancelling the pen dialog keeps the earlier pen.
                                getColumn(info.get(position).getRoomid(), objects.get(position));
                            }
                        });
                    } else {
                        // With no suitable house, the user may open AddHomesActivity. This page
                        // stays below it and fetches the list again on the next pen tap.
                        DialogUtils.alertWarningDialog(BoarUpdataActivity.this, getString(R.string.select_build_homes),
                                getString(R.string.prompt_12), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                    @Override
                                    public void sure() {
                                        startActivity(new Intent(BoarUpdataActivity.this, AddHomesActivity.class));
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
     * Loads the pens of house room and lists them. home is the house label from getList, placed
     * before the pen label in tvHomes.
     */
    private void getColumn(final String room, final String home) {
        RqPenLists rqPenLists = new RqPenLists();
        RqPenLists.DataBean dataBean = new RqPenLists.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, room)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(room);
        rqPenLists.setData(dataBean);
        HttpUtils.postJson(this, Url.LIST_STY, true, rqPenLists, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(s, RpPenLists.class);
                if (rpPenLists.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> info = rpPenLists.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        final ArrayList<String> objects = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            // Pen labels follow the same order as info, so the dialog position
                            // maps straight back to the pen's styid.
                            objects.add(info.get(i).getPiggery() + getString(R.string.column));
                        }
                        RadioDialog.showRadioDialog(objects, getString(R.string.prompt_13), false, BoarUpdataActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                                // 栋和栏一起生效
                                roomid = room;
                                styid = info.get(position).getStyid();
                                tvHomes.setText(home + objects.get(position));
                            }
                        });
                    } else {
                        // An empty pen list shows prompt_13 and leaves roomid and styid as they
                        // were.
                        Uiutils.showToast(getString(R.string.prompt_13));
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Global.SCAN_BANCK result with data is handled, so a cancelled scan changes
        // nothing.
        if (requestCode == Global.SCAN && resultCode == Global.SCAN_BANCK && data != null) {
            // The scanned text is passed with the farm id to ScanUtils, and the JSON it hands back
            // is parsed as an RpQrcodeBatch.
            ScanUtils.getQR_codeData(BoarUpdataActivity.this, data.getStringExtra(Global.INTENT_TYPE), Type.UNIACID, new IScanResult() {
                @Override
                public void result(String s) {
                    RpQrcodeBatch rpQrcodeBatch = JsonParseUtil.jsonToBeen(s, RpQrcodeBatch.class);
                    if (rpQrcodeBatch.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeBatch.getResult().getInfo();
                        if (info == null) {
                            // A successful reply without info shows prompt_06 and keeps the
                            // current pen.
                            Uiutils.showToast(getString(R.string.prompt_06));
                            return;
                        }
                        String category = info.getCategory();
                        boolean accept;
                        // 母猪只能进后备、妊娠、分娩、配种舍，公猪只能进后备、公猪舍
                        if (CompareUtile.sex(sex)) {
                            accept = getString(R.string.reserve).equals(category)
                                    || getString(R.string.gestation).equals(category)
                                    || getString(R.string.childbirth).equals(category)
                                    || getString(R.string.matched).equals(category);
                        } else {
                            accept = getString(R.string.reserve).equals(category)
                                    || getString(R.string.boy_pig).equals(category);
                        }
                        if (accept) {
                            // Unlike the dialog path, a scan sets house and pen in one step. The
                            // text shows category, house, build string, pen and column string.
                            roomid = info.getRoomid();
                            styid = info.getStyid();
                            tvHomes.setText(category + info.getPiggery() + getString(R.string.build) + info.getPigsty() + getString(R.string.column));
                        } else {
                            // A refused category keeps the earlier pen and only shows the warning
                            // until it is dismissed.
                            new SweetAlertDialog(BoarUpdataActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getString(R.string.prompt_03))
                                    .setContentText(getString(CompareUtile.sex(sex) ? R.string.prompt_16 : R.string.prompt_18))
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
                }
            });
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in this order and stop at the first failure: sex, breed, ear tag, pen
        // (skipped when partial), birth date, then farm id and user id. Each call is given its own
        // prompt string.
        String mark = TextsUtils.getTexts(earTag);
        String time = TextsUtils.getTexts(tvTime);
        if (TextsUtils.isEmpty(sex, getString(R.string.boarup_03))) {
            return;
        }
        if (TextsUtils.isEmpty(varid, getString(R.string.boarup_04))) {
            return;
        }
        if (TextsUtils.isEmpty(mark, getString(R.string.boarup_06))) {
            return;
        }
        // Only styid is checked. roomid is written alongside it by getColumn and by the scan.
        if (!partial && TextsUtils.isEmpty(styid, getString(R.string.prompt_07))) {
            return;
        }
        if (TextsUtils.isEmpty(time, getString(R.string.boarup_07))) {
            return;
        }
        String uid = UserInforUtils.getUserId(this);
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, uid)) {
            return;
        }
        RqBoarUpdata rq = new RqBoarUpdata();
        RqBoarUpdata.DataBean dataBean = new RqBoarUpdata.DataBean();
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setUid(uid);
        dataBean.setVarid(varid);
        dataBean.setMark(mark);
        // Ear number and ear notch are optional and are sent as typed, even when empty.
        dataBean.setRfid(TextsUtils.getTexts(earNum));
        dataBean.setGap(TextsUtils.getTexts(earDele));
        // The date text is turned back into a timestamp and sent as its decimal string.
        dataBean.setBirthday(DataUtils.dateToStamp(time) + "");
        String url;
        if ("updata".equals(type)) {
            // An edit without a swid stops here, since that id is what selects the pig.
            if (TextsUtils.isEmptyRequest(this, swid)) {
                return;
            }
            dataBean.setSwid(swid);
            // A partial edit sends only the id, breed, ear tag, ear number, notch and birthday.
            // Sex and pen are left out, matching the locked controls.
            if (partial) {
                url = Url.BOAR_UPDATA_MANAGER;
            } else {
                url = Url.BOAR_UPDATA_MAG;
                dataBean.setSex(sex);
                dataBean.setRoomid(roomid);
                dataBean.setStyid(styid);
            }
        } else {
            // Adding sends everything except swid.
            url = Url.SWINE_ADD;
            dataBean.setSex(sex);
            dataBean.setRoomid(roomid);
            dataBean.setStyid(styid);
        }
        rq.setData(dataBean);
        HttpUtils.postJson(this, url, true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                // Only code 1 shows the server message and closes the page. Any other reply leaves
                // the form filled so it can be sent again.
                if (code.getResult().getCode() == 1) {
                    Uiutils.showToast(code.getResult().getMsg());
                    finish();
                }
            }
        });
    }
}
