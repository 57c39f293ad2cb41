/*
 * Builds a mating-record form for one sow and posts it to the server as "basic.addBreedRecord".
 * initView seeds the form from the hosting BoarFiveInputActivity and the logged-in user, then
 * click handlers open server-backed pick lists for room and pen, the responsible person and the
 * two boars, plus date pickers and a QR scan. Each pick writes both the visible label and a hidden
 * id field (roomid, styid, uid, boar_swid, second_boar_swid), and submit sends only those ids with
 * the dates. A broadcast receiver and a shake sensor add NFC ear-tag input and shake-to-scan
 * alongside the buttons.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.been.request.RqBreed;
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
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 功能：数据录入：配种录入
 */


public class BreedInputLeftFragment extends ViewPagerFragment {

    /**
     * Fills only the first boar's ear-tag text from an "nfcmsg" broadcast's "msgfl" extra;
     * boar_swid, which submit actually sends, is not touched here.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("nfcmsg".equals(intent.getAction())) {
                etEarconBoy.setText(intent.getStringExtra("msgfl"));
            }
        }
    };
    @BindView(R.id.ll_home_numb)
    LinearLayout llHomeNumb;
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.tv_breeding_state)
    TextView tvBreedingState;
    @BindView(R.id.ll_breeding_state)
    LinearLayout llBreedingState;
    @BindView(R.id.tv_home_numb)
    TextView tvHomeNumb;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.ll_time_one)
    LinearLayout llTimeOne;
    @BindView(R.id.ll_time_two)
    LinearLayout llTimeTwo;
    @BindView(R.id.tv_time_childbirth)
    TextView tvTimeChildbirth;
    /**
     * Kept across onCreateView calls, so a re-created view hierarchy reuses the same inflated
     * layout instead of inflating again.
     */
    private View view;


    /**
     * Permission data of the logged-in user, read once in initView and checked before submitting
     * or changing the responsible person.
     */
    private String permission;

    /**
     * Name of the permission required to submit, taken from PermissionValue entry 3.
     */
    private String site_swine_breed;
    /**
     * Host activity, cast in initView; it supplies the sow, its room, pen, state and parity.
     */
    private BoarFiveInputActivity activity;
    private String piggery;
    /**
     * Room id sent with the record; it only changes together with styid, after a pen is picked or
     * a QR scan is accepted.
     */
    private String roomid;
    /**
     * Responsible person's id; starts as the logged-in user and is replaced when a name is picked
     * in getPerson.
     */
    private String uid;
    /*猪圈id*/
    private String styid;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.boar_breeding_age)
    AmountView boarBreedingAge;
    /*母猪ID*/
    private String swid;
    /**
     * Parity passed in by the host activity, used only to preset the AmountView.
     */
    private String age;
    /**
     * Shake detector; recreated in onResume and stopped in onPause and onDestroy, so it only runs
     * while the fragment is resumed.
     */
    private SensorManagerHelper sensorHelper;
    @BindView(R.id.et_earcon_boy)
    TextView etEarconBoy;
    @BindView(R.id.et_earcon_boy2)
    TextView etEarconBoy2;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    /*第一个种猪id*/
    private String boar_swid;
    @BindView(R.id.ll_choose_eartag)
    LinearLayout llChooseEartag;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_choose_eartag2)
    LinearLayout llChooseEartag2;
    /**
     * Second boar's id; it is also filled when the first boar is picked, so a record with one boar
     * sends the same id twice.
     */
    private String second_boar_swid;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate only once; later calls rebind the cached view.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_breed_inpute_left, container, false);
        }
        // Binding must happen before initView, which writes into the bound TextViews and the
        // AmountView.
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        // initView runs on every onCreateView, so dates, parity and labels are reset to their
        // defaults each time the view is created.
        initView();
        initSensor();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("nfcmsg");
        // Registered with the attaching context and removed in onDestroy, so NFC tags are accepted
        // for the fragment's whole life, not only while it is visible.
        context.registerReceiver(receiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAttach; sensorHelper is stopped here as well as in
        // onPause.
        getActivity().unregisterReceiver(receiver);
        sensorHelper.stop();

    }


    /**
     * Single click entry point for every tappable row; each case either opens a picker whose
     * result lands in a field or, for ok_btn, sends the form.
     */
    @OnClick({R.id.ll_home_numb, R.id.ll_person_liable, R.id.ok_btn, R.id.ll_time_one, R.id.ll_time_two, R.id.iv_two, R.id.ll_choose_eartag, R.id.ll_choose_eartag2, R.id.ll_breeding_state})
    public void onViewClicked(View view) {
        // A click that ButtonUtils reports as too fast after the previous one is dropped before
        // any dialog or request starts.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_home_numb:
                // Changing the room and pen needs a confirmation first; only the confirm button
                // starts the room list request.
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
            case R.id.ll_person_liable:
                //负责人
                getPerson();
                break;
            case R.id.ok_btn:
                // Submitting needs the permission named in site_swine_breed; without it, submit is
                // never reached.
                if (JurisdictionUtils.isJurisdiction(getActivity(), permission, site_swine_breed)) {
                    submit();
                }
                break;
            case R.id.ll_time_one:
                //第一次配种时间
                selectTimeOne();
                break;
            case R.id.ll_time_two:
                //第二次配种时间
                selectTimeTwo();
                break;
            case R.id.iv_two:
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent1 = new Intent(getActivity(), ScanActivity.class);
                        // Request code 100 is the one onActivityResult checks, together with
                        // result code 101, before reading the scanned text.
                        startActivityForResult(intent1, 100);
                    }
                });
                break;
            case R.id.ll_choose_eartag:
                //选择耳标
                getBoar(1);
                break;
            case R.id.ll_choose_eartag2:
                //选择耳标
                getBoar(2);
                break;

        }
    }


    private void initView() {
        // Throws ClassCastException if the fragment is hosted by any other activity, since
        // everything below reads from it.
        activity = (BoarFiveInputActivity) getActivity();
        String state = activity.getState();
        roomid = activity.getRoomid();
        styid = activity.getStyid();
        piggery = activity.getPiggery();
        age = activity.getAge();
        swid = activity.getSwid();

        //权限
        permission = UserInforUtils.getPermission(getActivity());
        // Loaded here and not per click, so a permission change during the session is not seen
        // until the view is created again.
        site_swine_breed = PermissionValue.getName(3);

        uid = UserInforUtils.getUserId(getActivity());

        // Defaults: the logged-in user as the responsible person, the host's state and pen label,
        // and today as the first mating date.
        tvPersonLiable.setText(UserInforUtils.getRealname(getActivity()));
        tvBreedingState.setText(state);
        tvHomeNumb.setText(piggery);

        tvTimeOne.setText(LocalDate.now().toString());//创建一个当前时间的日期对象
        // Both derived dates come from the first date's text: a first mating on day D gives a
        // second mating on D+1 and a due date on D+114.
        tvTimeTwo.setText(DataUtils.plusDays(tvTimeOne.getText().toString(), 1));//第一次配种时间加一天
        tvTimeChildbirth.setText(DataUtils.plusDays(tvTimeOne.getText().toString(), 114));//分娩时间加114天
        // Integer.parseInt throws NumberFormatException if the resulting text is not a whole
        // number, so age must hold digits.
        Integer integer = Integer.parseInt(TextsUtils.isEmptys(age, "0"));
        boarBreedingAge.setCurrentValue(integer);//设置默认胎次
    }


    //提交填写内容
    private void submit() {

        // Reads the visible texts first; they only gate the submission, while the request itself
        // is built from the id fields.
        String bBoard = TextsUtils.getTexts(etEarconBoy);//第一个公猪
        String bBoard2 = TextsUtils.getTexts(etEarconBoy2);///第二个公猪
        String Str1 = boarBreedingAge.getCurrentValue() + "";//胎次
        String home = TextsUtils.getTexts(tvHomeNumb);


        // Checks stop at the first empty value, in the order pen label, first boar, second boar,
        // each with its own prompt.
        if (TextsUtils.isEmpty(home, getString(R.string.prompt_07))) {//选建、栋、栏号
            return;
        } else if (TextsUtils.isEmpty(bBoard, getString(R.string.prompt_61))) {
            return;
        } else if (TextsUtils.isEmpty(bBoard2, getString(R.string.prompt_61))) {
            return;
        }
        RqBreed breed = new RqBreed();
        RqBreed.DataBean dataBean = new RqBreed.DataBean();

        // Second gate on the hidden ids: the platform, sow, both boars, room, pen and user must
        // all be set, or nothing is sent.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid, boar_swid, second_boar_swid, roomid, styid, uid)) {
            return;
        }

        dataBean.setUniacid(Type.UNIACID);//平台
        dataBean.setSow_swid(swid);   //母猪id
        dataBean.setBoar_swid(boar_swid);//第一个公猪id
        dataBean.setSecond_boar_swid(second_boar_swid);//第二个公猪id
        dataBean.setRoomid(roomid);//栋舍id
        dataBean.setStyid(styid);//猪栏id
        dataBean.setUid(uid);//负责人id
        // Each date text is turned into a timestamp by DataUtils.dateToStamp and sent as a string;
        // the due date is taken from its label, so it follows the first date only.
        dataBean.setFirsttime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeOne)) + "");//配种日期 第一次
        dataBean.setSecondtime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeTwo)) + "");//配种日期  第二次
        dataBean.setDuetime(DataUtils.dateToStamp(TextsUtils.getTexts(tvTimeChildbirth)) + "");//预产日期
        dataBean.setGestational_age(Str1);//胎次

        breed.setData(dataBean);
        // On code 1 the server message is shown and only the first boar's ear-tag text is cleared;
        // ids, dates and the pen stay as they were.
        HttpUtils.postJson(getActivity(), "basic.addBreedRecord", true, breed, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpCodeMsg result =
                        JsonParseUtil.jsonToBeen(s, RpCodeMsg.class);
                // Any other result code leaves the form unchanged without a message here.
                if (result.getResult().getCode() == 1) {
                    Uiutils.showToast(result.getResult().getMsg());
                    etEarconBoy.setText("");
                }

            }
        });


    }

    /*时间*/
    private void selectTimeTwo() {//第二次配种时间
        // Opens the picker at the current second date; changing it does not move the due date,
        // which follows only the first date.
        DialogUtils.timeMinCustomMain(getActivity(), TextsUtils.getTexts(tvTimeTwo), null, new IDialogOnClickTime() {
            @Override
            public void sure(String data, long ts, boolean flag) {
                tvTimeTwo.setText(data);
            }
        });
    }

    /*选择耳标*/
    private void getBoar(final int type) {
        // Loads the swine list with sex "2", page "0" and an empty mark, then shows the ear tags;
        // type 1 fills the first boar slot and type 2 the second.
        RqBoar rqBoar = new RqBoar();
        RqBoar.DataBean data1 = new RqBoar.DataBean();
        data1.setPage("0");
        data1.setSex("2");
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        data1.setUniacid(Type.UNIACID);

        data1.setMark("");

        rqBoar.setData(data1);
        HttpUtils.postJson(getActivity(), "basic.swineList", false, rqBoar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(s, RpBoar.class);
                if (rpBoar.getResult().getCode() == 1) {
                    // list holds the marks in the same order as list1, so a dialog position
                    // indexes both the label and its swid.
                    final List<RpBoar.ResultBean.InfoBean> list1 = rpBoar.getResult().getInfo();
                    final List<String> list = new ArrayList<>();
                    //拿到猪耳标
                    for (int i = 0; i < list1.size(); i++) {
                        list.add(list1.get(i).getMark());
                    }
                    // An empty list shows prompt_95 instead of a dialog, and both boar slots keep
                    // their values.
                    if (list.size() > 0) {
                        RadioDialog.showRadioDialog2(list, getString(R.string.prompt_61), false, getActivity(), new RadioDialog.GetDataSubmit() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean checked) {
                                // Picking the first boar also fills the second slot while it is
                                // empty or holds the first boar, so a single-boar mating needs one
                                // pick; a different second boar picked earlier is kept.
                                if (type != 1 || TextsUtils.isEmpty(second_boar_swid) || second_boar_swid.equals(boar_swid)) {
                                    etEarconBoy2.setText(list.get(position));
                                    second_boar_swid = list1.get(position).getSwid();
                                }
                                // The second-slot check above runs before boar_swid is updated, so
                                // it compares against the previous first boar: with first A and
                                // second A, picking C sets both to C; with first A and second B,
                                // only the first becomes C.
                                if (type == 1) {
                                    etEarconBoy.setText(list.get(position));
                                    boar_swid = list1.get(position).getSwid();
                                }

                            }

                            @Override
                            public void getcheadSubmit() {

                            }
                        });
                    } else {
                        Uiutils.showToast(getString(R.string.prompt_95));
                    }


                }
            }
        });
    }

    /**
     * Picking the first date re-derives the other two, overwriting a second date chosen by hand
     * earlier.
     */
    private void selectTimeOne() {//第一次配种时间
        DialogUtils.timeMax(getActivity(), null, new IDialogOnClickTime() {

            @Override
            public void sure(String data, long ts, boolean flag) {
                tvTimeOne.setText(data);
                // Both follow the same rule as in initView: second date one day later, due date
                // 114 days later.
                tvTimeTwo.setText(DataUtils.plusDays(data, 1));//跟随一次配种时间加一天

                tvTimeChildbirth.setText(DataUtils.plusDays(data, 114));//分娩时间加114天
            }

        });
    }


    /**
     * First step of the room and pen choice: loads rooms with sex "1" and, on a pick, hands that
     * room to getColumn for the pen list.
     */
    public void getList() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean data1 = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
            return;
        }
        data1.setUniacid(Type.UNIACID);

        data1.setSex("1");
        rqFrameId.setData(data1);
        HttpUtils.postJson(getActivity(), "basic.filterRoom", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpRoomLists result =
                        JsonParseUtil.jsonToBeen(s, RpRoomLists.class);
                if (result.getResult().getCode() == 1) {
                    final List<RpRoomLists.ResultBean.InfoBean> info = result.getResult().getInfo();
                    // With no rooms the user is offered AddHomesActivity instead of a list.
                    if (info.size() > 0) {
                        final ArrayList<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            homeList.add(info.get(i).getCategory() + info.get(i).getPiggery() + getString(R.string.build));//拼接那个栋舍
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.select_build_homes), false, getActivity(), new RadioDialog.GetDataListener() {

                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean checked) {

                                // roomid is swapped in only for the call below, which reads it
                                // synchronously, and then restored; a new room is kept only when a
                                // pen is picked later, so cancelling the pen list leaves the
                                // earlier room and pen pair intact.
                                String oldRoomid = roomid;
                                roomid = info.get(position).getRoomid();
                                String s2 = homeList.get(position);
                                getColumn(s2);
                                roomid = oldRoomid;
                            }

                        });
                    } else {
                        // Confirming opens the add-homes screen; nothing is reloaded on return, so
                        // the list must be opened again.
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
     * Second step: loads the pens of the room currently in roomid and, on a pick, sets the
     * combined label, styid and roomid together.
     */
    public void getColumn(final String home) {
        RqPenLists rqFrameId = new RqPenLists();
        RqPenLists.DataBean data1 = new RqPenLists.DataBean();

        // roomid must be set before this call; getList supplies it only for the duration of the
        // call.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, roomid)) {
            return;
        }
        data1.setUniacid(Type.UNIACID);

        data1.setRoomid(roomid);
        // Captured now because getList restores the field right after this method returns, before
        // the response arrives.
        final String pickedRoomid = roomid;
        rqFrameId.setData(data1);
        HttpUtils.postJson(getActivity(), "basic.filterSty", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpPenLists result =
                        JsonParseUtil.jsonToBeen(s, RpPenLists.class);
                if (result.getResult().getCode() == 1) {
                    final List<RpPenLists.ResultBean.InfoBean> info = result.getResult().getInfo();
                    if (info.size() > 0) {
                        final ArrayList<String> homeList = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            homeList.add(info.get(i).getPiggery() + getString(R.string.column));//拼接那个栏
                        }
                        RadioDialog.showRadioDialog(homeList, getString(R.string.prompt_13), false, getActivity(), new RadioDialog.GetDataListener() {

                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean checked) {
                                // Label shape is room label plus pen label, matching the text
                                // built after a QR scan.
                                tvHomeNumb.setText(home + homeList.get(position));
                                styid = info.get(position).getStyid();
                                roomid = pickedRoomid;
                            }

                        });
                    }

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started with request code 100 and finished with result code 101 is
        // handled; the scanned text comes from the "INTENTTYPE" extra.
        if (requestCode == 100 && resultCode == 101) {
            String result = data.getStringExtra("INTENTTYPE");
            ScanUtils.getQR_codeData(getActivity(), result, Type.UNIACID, new IScanResult() {//扫描二维码
                @Override
                public void result(String s) {
                    RpQrcodeBatch result1 = JsonParseUtil.jsonToBeen(s, RpQrcodeBatch.class);
                    if (result1.getResult().getCode() == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = result1.getResult().getInfo();
                        if (info != null) {
                            String className = info.getCategory();//栋舍
                            String pigName = info.getPiggery();//猪群
                            String pigsty = info.getPigsty();//猪圈
                            // A scanned pen is accepted only if its category matches one of four
                            // string resources; any other category shows a warning and leaves the
                            // room and pen unchanged.
                            if (getString(R.string.reserve).equals(className) || getString(R.string.gestation).equals(className) ||
                                    getString(R.string.childbirth).equals(className) || getString(R.string.matched).equals(className)) {
                                // Sets the label, roomid and styid in one step, the same three
                                // values getColumn sets.
                                tvHomeNumb.setText(className + pigName + getString(R.string.build) + pigsty + getString(R.string.column));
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
                                        })
                                        .show();
                            }

                        } else {
                            Uiutils.showToast(getString(R.string.prompt_41));//该二维码无法识别
                        }
                    }


                }
            });
        }
    }

    /*摇一摇*/
    private void initSensor() {
        // A shake vibrates, asks for the camera and then starts the same scan as iv_two, with
        // request code 100.
        sensorHelper = new SensorManagerHelper(getActivity());
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                AppUtils.startVibrator();
                SystwnPermissionUtils.requestCemera(getActivity(), new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent intent1 = new Intent(getActivity(), ScanActivity.class);
                        startActivityForResult(intent1, 100);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the previous helper before making a new one, so only one shake listener stays
        // active after repeated resumes.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps shakes from opening the scanner while the fragment is not in front.
        sensorHelper.stop();
    }

    /**
     * Changing the responsible person is allowed only when isJurisdictionPower passes; otherwise
     * the tap does nothing.
     */
    private void getPerson() {
        if (JurisdictionUtils.isJurisdictionPower(getActivity(), permission)) {
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean data1 = new RqFrameId.DataBean();
            if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
                return;
            }
            data1.setUniacid(Type.UNIACID);

            rqFrameId.setData(data1);
            HttpUtils.postJson(getActivity(), "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String s) {
                    RpPerson result =
                            JsonParseUtil.jsonToBeen(s, RpPerson.class);
                    if (result.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = result.getResult().getInfo();
                        final List<String> list = new ArrayList<>();
                        // An empty operator list shows nothing and keeps the current person; a
                        // pick updates the label and uid together.
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                list.add(info.get(i).getRealname());
                            }
                            RadioDialog.showRadioDialog2(list, getString(R.string.person_liable), false, getActivity(), new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean checked) {
                                    tvPersonLiable.setText(list.get(position));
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
