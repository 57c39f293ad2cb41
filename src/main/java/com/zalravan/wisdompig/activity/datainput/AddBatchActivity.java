/*
 * Drives a form that either creates a pig batch or edits an existing one, depending on whether the
 * "INTENTTYPE" extra equals "updatabatch". In create mode the user picks a batch type, a house
 * (from a server list or by scanning a code), a start and end date and a responsible person. Each
 * choice rewrites the shared fields sort, roomid and uid and rebuilds the batch label shown in
 * tvBatch. When sort is 3, extra rows for pig count, total weight and average weight are shown and
 * filled from the server. Submitting asks for confirmation, then posts batchpiggy.initialApi or
 * batchpiggy.updateBatch through HttpUtils, and each reply is parsed with JsonParseUtil.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.ScanActivity;
import com.zalravan.wisdompig.been.reponse.RpAddBatch;
import com.zalravan.wisdompig.been.reponse.RpAddBatchTime;
import com.zalravan.wisdompig.been.reponse.RpBatchInfo;
import com.zalravan.wisdompig.been.reponse.RpGetBatchNum;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.reponse.RpQrcodeBatch;
import com.zalravan.wisdompig.been.reponse.RpRoom;
import com.zalravan.wisdompig.been.request.RqAddBatchTime;
import com.zalravan.wisdompig.been.request.RqBatchpiggy;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqInitialApi;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;
import com.zalravan.wisdompig.interfaces.IPopOnClick;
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
import com.zalravan.wisdompig.utils.PopUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.ScanUtils;
import com.zalravan.wisdompig.utils.SensorManagerHelper;
import com.zalravan.wisdompig.utils.SystwnPermissionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.AmountView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Acts as its own listener for the weight field (TextWatcher), the count stepper
 * (AmountView.OnChangeListener) and the age radio group, so the callbacks below all update fields
 * of this one instance.
 */
public class AddBatchActivity extends BaseRightSlipBackActivity implements TextWatcher, AmountView.OnChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.ll_batch_type)
    LinearLayout llBatchType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_homes)
    TextView tvHomes;
    @BindView(R.id.et_column)
    EditText etColume;
    @BindView(R.id.ll_two)
    ImageView llTwo;
    @BindView(R.id.tv_birth_start)
    TextView tvBirthStart;
    @BindView(R.id.tv_birth_end)
    TextView tvBirthEnd;
    @BindView(R.id.tv_01)
    ImageView tv01;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_init_num)
    LinearLayout llInitNum;
    @BindView(R.id.tv_init_num)
    TextView tvInitNum;
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.ll_init_weight)
    LinearLayout llInitWeight;
    @BindView(R.id.et_init_weight)
    EditText etInitWeight;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.ll_avager)
    LinearLayout llAvager;
    @BindView(R.id.et_avager)
    TextView etAvager;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;
    /**
     * Read once in initView; the value "updatabatch" switches initData, the title, the submit
     * target and whether the batch type row can be changed.
     */
    private String intent_type;

    /**
     * Batch kind code sent as the sort field. Create mode only ever assigns 3, 6, 7 or 8, and the
     * field starts at 3 to match the first type label that initData shows. Only sort 3 shows the
     * count, weight and average rows and triggers count lookups.
     */
    private int sort = 3;
    @BindView(R.id.rb_start)
    RadioButton rbStart;
    @BindView(R.id.rb_end)
    RadioButton rbEnd;
    @BindView(R.id.rb_avage)
    RadioButton rbAvage;
    @BindView(R.id.rg_days)
    RadioGroup rgDays;
    @BindView(R.id.et_init_num)
    AmountView etInitNum;
    /**
     * Type label rebuilt from sort, set only in initUpdata.
     */
    private String type;
    /**
     * Room of the chosen house, set by the room dialog, by a scan or from the edited batch. It is
     * sent with the create request, the count query and the notBatch check. Picking a new batch
     * type clears tvHomes but leaves this value as it was.
     */
    private String roomid;
    /**
     * Filled only in edit mode; submitDataUpdata sends it when it is non-empty.
     */
    private String batchId;
    /**
     * Responsible person id: the signed-in user in create mode and the batch's uid in edit mode.
     * It is replaced whenever a name is chosen in getPerson.
     */
    private String uid;
    private String permission;
    /**
     * Display names built in chooseRoomNumb in the same order as the server's room list, so one
     * dialog position indexes both lists.
     */
    private ArrayList<String> roomNameLists;
    /**
     * Age counting code "1", "2" or "3" taken from the radio group and sent as batch_age by both
     * submit paths; it defaults to "1", the code rbStart produces.
     */
    private String ageType = "1";
    /**
     * Shake detector created by initSensor, recreated on each resume and stopped on pause and
     * destroy.
     */
    private SensorManagerHelper sensorHelper;
    /**
     * Batch passed in by the caller as a Serializable under "RpBatchInfo"; it is only read in edit
     * mode.
     */
    private RpBatchInfo.ResultBean.InfoBean rpBatchInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_batch);
        ButterKnife.bind(this);
        // Read here because initData, setChangeTitle, the click handler and the confirm dialog all
        // branch on it.
        intent_type = getIntent().getStringExtra("INTENTTYPE");
        // Listeners are registered here, so a later setChecked on the radio buttons, as in
        // initUpdata, passes through onCheckedChanged and updates ageType.
        onListener();
    }

    @Override
    public void initData() {
        // Kept for getPerson's check on who may change the responsible person.
        permission = UserInforUtils.getPermission(this);
        // Depends on intent_type having been read in initView.
        if ("updatabatch".equals(intent_type)) {
            initUpdata();
        } else {
            tvType.setText(getString(R.string.tab11));
            // Both dates start as today in LocalDate's yyyy-MM-dd text form. The label code and
            // endDate's split on "-" both depend on that form.
            tvBirthStart.setText(LocalDate.now().toString());
            tvBirthEnd.setText(LocalDate.now().toString());
            // Batch label: the start date without dashes, an underscore, then the end date without
            // dashes minus its first four characters, then the house text. For dates written
            // yyyy-MM-dd this gives yyyyMMdd_MMdd followed by the house. The house is still empty
            // here, and the same expression is repeated wherever a date, house or type changes.
            tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                    tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                    tvHomes.getText().toString());
            // Defaults the responsible person to the signed-in user's real name, with "--" given
            // as the fallback; uid on the next line pairs with it.
            tvPersonLiable.setText(TextsUtils.isEmptys(UserInforUtils.getRealname(this), "--"));
            uid = UserInforUtils.getUserId(this);
        }
    }

    @Override
    public void addData() {
        // Shows the count, weight and average rows only for sort 3. That is either the initial
        // create-mode value or the value initUpdata parsed.
        if (sort == 3) {
            viewVisibility(View.VISIBLE );
        } else {
            viewVisibility(View.GONE);
        }
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvWUHan, ImageView imLeft, ImageView imaRight) {

        // The title follows the same mode flag as the rest of the screen.
        if ("updatabatch".equals(intent_type)) {
            tvTitle.setText(getString(R.string.updata_batch));
        } else {
            tvTitle.setText(getString(R.string.add_batch));
        }

    }


    @OnClick({R.id.ll_batch_type, R.id.tv_birth_start, R.id.tv_birth_end, R.id.tv_submit, R.id.tv_homes, R.id.ll_two, R.id.ll_person_liable})
    public void onViewClicked(View view) {
        // Ignores taps that ButtonUtils reports as too fast, so a double tap does not open two
        // dialogs or post twice.
        if (ButtonUtils.isFastClick() ) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_batch_type:
                // The batch type is fixed once a batch exists, so the picker opens only in create
                // mode.
                if (!"updatabatch".equals(intent_type)) {
                    chooseBatchType();
                }
                break;
            case R.id.tv_homes:
                String tvTypes = TextsUtils.getTexts(tvType);
                // A type must be chosen first; isEmpty receives the prompt to show when the text
                // is blank.
                if (TextsUtils.isEmpty(tvTypes, getString(R.string.prompt_35))) {
                    return;
                }
                String roomType;
                // The room query needs a category name. The tab11 label is sent as the childbirth
                // string and any other label is sent unchanged, which mirrors how onActivityResult
                // turns a scanned childbirth category back into tab11.
                if (getString(R.string.tab11).equals(tvTypes)) {
                    roomType = getString(R.string.childbirth);
                } else {
                    roomType = tvTypes;
                }
                chooseRoomNumb(roomType);
                break;
            case R.id.tv_birth_start:
                startDate();
                break;
            case R.id.tv_birth_end:
                endDate();
                break;
            case R.id.tv_submit:
                // Only users whose permission passes the check against PermissionValue.getName(8)
                // reach the confirmation; others fall through to break.
                if (JurisdictionUtils.isJurisdiction(this, UserInforUtils.getPermission(this), PermissionValue.getName(8))) {
                    //判断时间区间
                    String birthStart = TextsUtils.getTexts(tvBirthStart);
                    String birthEnd = TextsUtils.getTexts(tvBirthEnd);
                    // The day count between the two date texts is shown in the confirm dialog, so
                    // the range can be checked before any request is sent.
                    int timeRange = DataUtils.dataDiff(birthStart, birthEnd);

                    DialogUtils.alertWarningDialog(AddBatchActivity.this, getString(R.string.time_hints), getString(R.string.time_range2)+"："+timeRange+""+getString(R.string.day2)+"  " + getString(R.string.whether_add_batch),
                            getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    // The confirmation routes to the update or the create request
                                    // by the same mode flag used elsewhere.
                                    if ("updatabatch".equals(intent_type)) {
                                        submitDataUpdata();
                                    } else {
                                        submitData();
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
            case R.id.ll_two:
                // Camera permission is requested first; request code 100 is the one
                // onActivityResult matches.
                SystwnPermissionUtils.requestCemera(this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {
                        Intent it = new Intent(AddBatchActivity.this, ScanActivity.class);
                        startActivityForResult(it, 100);
                    }
                });

                break;
            case R.id.ll_person_liable:
                getPerson();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked button to ageType; events from any other group are ignored.
        if (group.getId() == R.id.rg_days) {
            switch (checkedId) {
                case R.id.rb_start:
                    ageType = "1";
                    break;
                case R.id.rb_end:
                    ageType = "2";
                    break;
                case R.id.rb_avage:
                    ageType = "3";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 100 with result code 101 from the scan screen. The scanned text
        // arrives in the returned intent's "INTENTTYPE" extra.
        if (requestCode == 100 && resultCode == 101) {
            // ScanUtils resolves the scanned content for Type.UNIACID and hands back a JSON
            // string, which is parsed here as RpQrcodeBatch.
            ScanUtils.getQR_codeData(AddBatchActivity.this, data.getStringExtra("INTENTTYPE"), Type.UNIACID, new IScanResult() {
                @Override
                public void result(String content) {
                    RpQrcodeBatch rpQrcodeRoom = JsonParseUtil.jsonToBeen(content, RpQrcodeBatch.class);
                    int codeState = rpQrcodeRoom.getResult().getCode();
                    // A code other than 1 is ignored without a message; a code of 1 with no info
                    // shows prompt_41.
                    if (codeState == 1) {
                        RpQrcodeBatch.ResultBean.InfoBean info = rpQrcodeRoom.getResult().getInfo();
                        if (info != null) {
                            String category = info.getCategory();
                            String row = info.getPiggery();
                            // Only four categories are accepted. Any other category shows an error
                            // dialog and leaves the form unchanged.
                            if (getString(R.string.childbirth).equals(category) || getString(R.string.tab12).equals(category)
                                    || getString(R.string.tab13).equals(category) || getString(R.string.tab14).equals(category)) {
                                if (getString(R.string.childbirth).equals(category)) {
                                    tvType.setText(getString(R.string.tab11));
                                } else {
                                    tvType.setText(category);
                                }
                                // 扫到的栏决定栋舍和批次类型，和手选栋舍一样
                                roomid = info.getRoomid();
                                // Category to sort: childbirth gives 3, tab12 gives 6, tab13 gives
                                // 7, and the remaining accepted category, tab14, gives 8.
                                sort = getString(R.string.childbirth).equals(category) ? 3 : getString(R.string.tab12).equals(category) ? 6
                                        : getString(R.string.tab13).equals(category) ? 7 : 8;
                                // The house text is built the same way as in chooseRoomNumb, so
                                // the label and the piggery field match a house picked by hand.
                                tvHomes.setText(category + row + getString(R.string.build));
                                //自动设置批次Id
                                tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" + tvBirthEnd.getText().toString().replace("-", "").substring(4) + tvHomes.getText().toString());
                                if (sort == 3) {
                                    viewVisibility(View.VISIBLE);
                                    // Count and weight are fetched only when both dates are
                                    // filled, because the query sends both as stamps.
                                    if (!TextsUtils.isEmpty(TextsUtils.getTexts(tvBirthStart))
                                            && !TextsUtils.isEmpty(TextsUtils.getTexts(tvBirthEnd))) {
                                        getBatchPigNum();
                                    }
                                } else {
                                    viewVisibility(View.GONE);
                                }
                            } else {
                                DialogUtils.alertErrorDialog(AddBatchActivity.this, getString(R.string.prompt_03), getString(R.string.prompt_40), getString(R.string.sure), new IDialogExitListenner() {
                                    @Override
                                    public void exit() {

                                    }
                                });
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
     * 初始化
     */
    private void onListener() {
        // EditTextUtils sets up the weight field's input; weight edits then recompute the average
        // in afterTextChanged.
        EditTextUtils.setDataType(etInitWeight);
        // Stepper changes go to onChanged, which rewrites the weight and the average.
        etInitNum.setOnChangeListener(this);
        etInitWeight.addTextChangedListener(this);
        rgDays.setOnCheckedChangeListener(this);
    }

    public void initUpdata() {
        // Casts the serialized batch; the rest of this method reads it without a null check.
        rpBatchInfo = ( RpBatchInfo.ResultBean.InfoBean) getIntent().getSerializableExtra("RpBatchInfo");
        // The sort arrives as a string extra, with "0" given to isEmptys as the fallback before
        // parsing.
        sort = Integer.parseInt(TextsUtils.isEmptys(getIntent().getStringExtra("sort"),"0") );
        // Locks the fields that define the batch: type, house, dates, column text and scan. Only
        // the count, weight, responsible person, age type and remarks stay editable. Disabling
        // llTwo also stops the shake scan in initSensor.
        llBatchType.setEnabled(false);
        tvHomes.setEnabled(false);
        tvBirthStart.setEnabled(false);
        tvBirthEnd.setEnabled(false);
        etColume.setEnabled(false);
        llTwo.setEnabled(false);
        tv01.setVisibility(View.INVISIBLE);
        // Rebuilds the type label from sort; a value other than 3, 6, 7 or 8 leaves type unset.
        if (sort == 3) {
            type = getString(R.string.tab11);
        } else if (sort == 6) {
            type = getString(R.string.tab12);
        } else if (sort == 7) {
            type = getString(R.string.tab13);
        } else if (sort == 8) {
            type = getString(R.string.tab14);
        }
        batchId = rpBatchInfo.getBatchid();
        roomid = rpBatchInfo.getRoomid();
        tvType.setText(type);
        tvHomes.setText(rpBatchInfo.getCategory() + rpBatchInfo.getPiggery() +
                getString(R.string.build));
        // The stored batch number is split at the first occurrence of the build string. When
        // LAUGAGE is "0", the part through one character of that match goes to tvBatch; otherwise
        // the part through four characters goes there. The rest goes to etColume, which undoes the
        // concatenation done in submitData. In the "0" case a missing match gives indexOf -1, so
        // the prefix is empty and the whole number lands in etColume.
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
            tvBatch.setText(rpBatchInfo.getBatch_num().substring(0, rpBatchInfo.getBatch_num().indexOf(getString(R.string.build)) + 1));
            etColume.setText(rpBatchInfo.getBatch_num().substring(rpBatchInfo.getBatch_num().indexOf(getString(R.string.build)) + 1));
        } else {
            tvBatch.setText((rpBatchInfo.getBatch_num()).substring(0, rpBatchInfo.getBatch_num().indexOf(getString(R.string.build)) + 4));
            etColume.setText(rpBatchInfo.getBatch_num().substring(rpBatchInfo.getBatch_num().indexOf(getString(R.string.build)) + 4));
        }
        // The stored birthday and birth_end are timestamps turned back into date text; an empty
        // value is passed as "0".
        tvBirthStart.setText(DataUtils.stampToDate(TextsUtils.isEmptys(rpBatchInfo.getBirthday(), "0")));
        tvBirthEnd.setText(DataUtils.stampToDate(TextsUtils.isEmptys(rpBatchInfo.getBirth_end(), "0")));
        if (sort == 3) {
            tvInitNum.setText(TextsUtils.isEmptys(rpBatchInfo.getPig_num(), "0"));
            etInitWeight.setText(TextsUtils.isEmptys(rpBatchInfo.getTotal_weight(), "0"));
            // The average is total weight divided by pig count, e.g. "300" over "10". A count of
            // "0" skips the division and shows "0".
            if (!"0".equals(rpBatchInfo.getPig_num())) {
                etAvager.setText(ArithUtil.div(TextsUtils.isEmptys(rpBatchInfo.getTotal_weight(), "0"),rpBatchInfo.getPig_num()) + "");
            } else {
                etAvager.setText("0");
            }
        }
        tvPersonLiable.setText(rpBatchInfo.getUsername());
        uid = rpBatchInfo.getUid();
        etRemarks.setText(rpBatchInfo.getRemark());
        // Checking a button here fires onCheckedChanged, so ageType matches the stored batch_age.
        // Any other value keeps the default "1".
        if ("1".equals(rpBatchInfo.getBatch_age())) {
            rbStart.setChecked(true);
        } else if ("2".equals(rpBatchInfo.getBatch_age())) {
            rbEnd.setChecked(true);
        } else if ("3".equals(rpBatchInfo.getBatch_age())) {
            rbAvage.setChecked(true);
        }
    }

    /**
     * 批次修改
     */
    private void submitDataUpdata() {
        RqInitialApi api = new RqInitialApi();
        RqInitialApi.DataBean dataBean = new RqInitialApi.DataBean();
        // Stops when isEmptyRequest reports the unit id, sort or uid as empty.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, sort + "", uid)) {
            return;
        }

        // Sends the batch id only when one was loaded in initUpdata.
        if (!TextUtils.isEmpty(batchId))
            dataBean.setBatchid(batchId);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSort(sort + "");
        dataBean.setBatch_age(ageType);

        String remarks = TextsUtils.getTexts(etRemarks);
        // Only sort 3 sends a weight. Count, dates, room and batch number are not part of the
        // update request.
        if (sort == 3) {
            String weight = TextsUtils.getTexts(etInitWeight);
            dataBean.setWeight(TextsUtils.isEmptys(weight, "0"));
        }

        dataBean.setRemark(TextsUtils.isEmptys(remarks, ""));
        dataBean.setUid(uid);
        api.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.updateBatch", true, api, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpAddBatch rpAddBatch = JsonParseUtil.jsonToBeen(response, RpAddBatch.class);
                // A code of 1 shows the server message and the screen stays open; other codes show
                // nothing here.
                if (rpAddBatch.getResult().getCode() == 1) {
                    Uiutils.showToast(rpAddBatch.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 初始化接口
     */
    private void submitData() {
        RqInitialApi api = new RqInitialApi();
        RqInitialApi.DataBean dataBean = new RqInitialApi.DataBean();

        // A house must be chosen first, and select_build_homes is shown otherwise.
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvHomes), getString(R.string.select_build_homes))) {
            return;
        }

        // roomid, sort and uid must also be non-empty before anything is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomid, sort + "", uid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setRoomid(roomid);
        dataBean.setSort(sort + "");
        // The full batch number is the generated label plus the free column text; initUpdata later
        // splits it back into these two parts.
        dataBean.setBatch_num(TextsUtils.getTexts(tvBatch) + TextsUtils.getTexts(etColume));
        dataBean.setPiggery(TextsUtils.getTexts(tvHomes));
        // Dates are sent as stamps that DataUtils.dateToStamp builds from the yyyy-MM-dd texts.
        dataBean.setStarttime(DataUtils.dateToStamp(TextsUtils.getTexts(tvBirthStart)) + "");
        dataBean.setEndtime(DataUtils.dateToStamp(TextsUtils.getTexts(tvBirthEnd)) + "");
        dataBean.setBatch_age(ageType);

        String remarks = TextsUtils.getTexts(etRemarks);
        // Count and weight are sent only for sort 3. The count comes from tvInitNum, the text
        // filled by the server or initUpdata, not from the stepper.
        if (sort == 3) {
            String weight = TextsUtils.getTexts(etInitWeight);
            dataBean.setPig_num(TextsUtils.isEmptys(TextsUtils.getTexts(tvInitNum), "0"));
            dataBean.setWeight(TextsUtils.isEmptys(weight, "0"));
        }

        dataBean.setRemark(TextsUtils.isEmptys(remarks, ""));
        dataBean.setUid(uid);
        api.setData(dataBean);

        HttpUtils.postJson(this, "batchpiggy.initialApi", true, api, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpAddBatch rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpAddBatch.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());

                    // When the reply carries a starttime, one of two messages is shown, chosen by
                    // whether that date is on or before today's stamp from DataUtils.getStampYMD.
                    // Either way, closing the dialog makes it the new start date and rebuilds the
                    // label.
                    if (!TextUtils.isEmpty(rpCodeMsg.getResult().getInfo().getStarttime())) {
                        long dateStamp = DataUtils.dateToStamp(rpCodeMsg.getResult().getInfo().getStarttime());
                        long stampYMD = DataUtils.getStampYMD();
                        if (dateStamp <= stampYMD) {
                            DialogUtils.alertErrorDialog(AddBatchActivity.this, getString(R.string.prompt_43), getString(R.string.prompt_44)+" " + rpCodeMsg.getResult().getInfo().getStarttime(), getString(R.string.sure), new IDialogExitListenner() {
                                @Override
                                public void exit() {
                                    tvBirthStart.setText(rpCodeMsg.getResult().getInfo().getStarttime());
                                    tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                                            tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                                            tvHomes.getText().toString());
                                }
                            });
                        } else {
                            DialogUtils.alertErrorDialog(AddBatchActivity.this, getString(R.string.prompt_43), rpCodeMsg.getResult().getInfo().getStarttime() + getString(R.string.prompt_45), getString(R.string.sure), new IDialogExitListenner() {
                                @Override
                                public void exit() {
                                    tvBirthStart.setText(rpCodeMsg.getResult().getInfo().getStarttime());
                                    tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                                            tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                                            tvHomes.getText().toString());
                                }
                            });
                        }
                    }
                    // Remarks are cleared right after a successful create, before any dialog is
                    // closed; the other fields stay filled for the next batch.
                    etRemarks.setText("");
                }
            }
        });
    }

    /**
     * 选择批次类别
     */
    private void chooseBatchType() {
        // Popup positions map to sort in the order 3, 6, 8, 7, so the order of the com_pig_type
        // array has to agree with this switch.
        final String[] arrMore = getResources().getStringArray(R.array.com_pig_type);

        PopUtils.PopShow(AddBatchActivity.this, tvType, arrMore, false, new IPopOnClick() {
            @Override
            public void sure(int position) {
                switch (position) {
                    case 0:
                        sort = 3;
                        break;
                    case 1:
                        sort = 6;
                        break;
                    case 2:
                        sort = 8;
                        break;
                    case 3:
                        sort = 7;
                        break;
                    default:
                        break;
                }
                tvType.setText(arrMore[position]);
                // Clears the house because rooms are listed per category; roomid keeps its old
                // value until a new house is picked.
                tvHomes.setText("");
                tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                        tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                        tvHomes.getText().toString());
                // Shows or hides the count rows for the new type, as addData does at start.
                if (sort == 3) {
                    viewVisibility(View.VISIBLE );
                } else {
                    viewVisibility(View.GONE);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void delete(int position) {

            }
        });

    }

    /**
     * 选择楼栋
     */
    private void chooseRoomNumb(final String categroy) {
        RqBatchpiggy batchpiggy = new RqBatchpiggy();
        RqBatchpiggy.DataBean dataBean = new RqBatchpiggy.DataBean();

        // Only the unit id is required; the category comes from the caller.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setCategroy(categroy);
        batchpiggy.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.room", false, batchpiggy, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpRoom rpRoom = JsonParseUtil.jsonToBeen(response, RpRoom.class);
                if (rpRoom.getResult().getCode() == 1) {
                    final List<RpRoom.ResultBean.InfoBean> info = rpRoom.getResult().getInfo();
                    // Rebuilt on each response so its positions line up with this info list.
                    roomNameLists = new ArrayList<>();
                    for (RpRoom.ResultBean.InfoBean infoBean : info) {
                        final String piggery = infoBean.getPiggery();
                        roomNameLists.add(categroy + piggery + getString(R.string.build));
                    }
                    // An empty room list shows prompt_48 instead of the choice dialog.
                    if (info.size() > 0) {
                        RadioDialog.showRadioDialog(roomNameLists, getString(R.string.prompt_07), false, AddBatchActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                                // The room id and the name are taken at the same position, so both
                                // lists must keep the server's order.
                                roomid = info.get(position).getRoomid();
                                String data = roomNameLists.get(position);
                                tvHomes.setText(data);
                                tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                                        tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                                        tvHomes.getText().toString());
                                // For sort 3 with both dates set, count and weight are refreshed
                                // for the newly chosen room.
                                if (sort == 3) {
                                    if (!TextsUtils.isEmpty(TextsUtils.getTexts(tvBirthStart))
                                            && !TextsUtils.isEmpty(TextsUtils.getTexts(tvBirthEnd))) {
                                        getBatchPigNum();
                                    }
                                }
                            }
                        });
                    } else {

                        DialogUtils.alertErrorDialog(AddBatchActivity.this, getString(R.string.select_build_homes), getString(R.string.prompt_48), getString(R.string.sure), new IDialogExitListenner() {
                            @Override
                            public void exit() {

                            }
                        });
                    }

                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Average weight is the weight text over the count text in tvInitNum, with each empty
        // value passed as "0". For example, a weight of 120 and a count of 6 give 20.
        double div = ArithUtil.div(TextsUtils.isEmptys(TextsUtils.getTexts(etInitWeight), "0"), TextsUtils.isEmptys(TextsUtils.getTexts(tvInitNum), "0"));
        etAvager.setText(div + "");
    }

    @Override
    protected void initSensor() {
        super.initSensor();
        // 获取SensorManagerHelper的实例
        sensorHelper = new SensorManagerHelper(this);
        sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
            @Override
            public void onShake() {
                // Shake scanning follows the scan button's enabled state, so it does nothing in
                // edit mode, where initUpdata disabled llTwo.
                if (!llTwo.isEnabled()) {
                    return;
                }
                AppUtils.startVibrator(); //开始震动
                SystwnPermissionUtils.requestCemera(AddBatchActivity.this, new IPermissionCallBack() {
                    @Override
                    public void doYourTask() {

                        Intent it = new Intent(AddBatchActivity.this, ScanActivity.class);
                        // Uses the same request code 100 as the scan button, so onActivityResult
                        // handles both.
                        startActivityForResult(it, 100);
                    }
                });
            }
        });
    }

    //加号减号监听
    @Override
    public void onChanged(int num) {
        // The new value is read back from the stepper in initCount rather than taken from num.
        initCount();
    }

    private void initCount() {
        // Weight is preset to 20 per pig, so a stepper value of 5 writes "100". Setting the weight
        // text fires afterTextChanged, which divides by tvInitNum. The division right after uses
        // the stepper value i instead and overwrites that average, so with 5 the average shown is
        // 100 over 5.
        int i = etInitNum.getCurrentValue();
        etInitWeight.setText((20 * i) + "");
        double div = ArithUtil.div(TextsUtils.isEmptys(TextsUtils.getTexts(etInitWeight), "0"), i + "");
        etAvager.setText(div + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the helper from the earlier initSensor call before initSensor replaces the field
        // with a new one.
        sensorHelper.stop();
        initSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops shake detection while the screen is not in front.
        sensorHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops shake detection for good when the screen goes away.
        sensorHelper.stop();
    }

    /**
     * 获取圈舍批次能批次的数量
     */
    private void getBatchPigNum() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();

        // Only the unit id is checked; roomid is sent as it stands.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        // The room and the two date stamps choose which pigs the server counts for this batch.
        dataBean.setRoomid(roomid);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setStarttime(DataUtils.dateToStamp(TextsUtils.getTexts(tvBirthStart)) + "");
        dataBean.setEndtime(DataUtils.dateToStamp(TextsUtils.getTexts(tvBirthEnd)) + "");
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.getPiggyNum", false, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpGetBatchNum rpGetBatchNum = JsonParseUtil.jsonToBeen(response, RpGetBatchNum.class);
                if (rpGetBatchNum.getResult().getCode() == 1) {

                    // Fills count and weight from the reply, with empty values as "0". Setting the
                    // weight fires afterTextChanged, and the next line sets the average again from
                    // the same two texts.
                    tvInitNum.setText(TextsUtils.isEmptys(rpGetBatchNum.getResult().getInfo().getNum(), "0"));
                    etInitWeight.setText(TextsUtils.isEmptys(rpGetBatchNum.getResult().getInfo().getWeight(), "0"));
                    etAvager.setText(ArithUtil.div(TextsUtils.getTexts(etInitWeight), TextsUtils.getTexts(tvInitNum)) + "");
                }
            }
        });
    }

    /**
     * 批次责任人
     */
    private void getPerson() {
        // Only users whose stored permission passes isJurisdictionPower can change the responsible
        // person; for others the tap does nothing.
        if (JurisdictionUtils.isJurisdictionPower(AddBatchActivity.this, permission)) {

            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean dataBean = new RqFrameId.DataBean();

            if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
                return;
            }
            dataBean.setUniacid(Type.UNIACID);
            rqFrameId.setData(dataBean);
            HttpUtils.postJson(this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String response) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        final List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        final List<String> nameList = new ArrayList<>();
                        // An empty operator list opens no dialog.
                        if (info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                nameList.add(info.get(i).getRealname());
                            }


                            RadioDialog.showRadioDialog2(nameList, getString(R.string.person_liable), false, AddBatchActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked) {
                                    // The name and the uid are read at the same position, so the
                                    // shown name and the submitted uid stay paired.
                                    tvPersonLiable.setText(nameList.get(position));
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

    //结束时间
    private void endDate() {

        // Expects tvBirthStart in yyyy-MM-dd form: the part before the first "-" is the year Y,
        // and the picker runs from the start date up to (Y+1)-12-31.
        final String texts = TextsUtils.getTexts(tvBirthStart);
        String[] split = texts.split("-");
        int i = Integer.valueOf(split[0]);
        int j = i + 1;
        String s = j + "-12-31";
        DialogUtils.timeCustom(AddBatchActivity.this, texts, s, getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String data, long stamp, boolean isValid) {

                // For sort 3 the server is asked, with the room and the start stamp, whether
                // another start applies. Its reply arrives after the code below has already run.
                if (sort == 3) {
                    RqAddBatchTime rqAddBatchTime = new RqAddBatchTime();
                    RqAddBatchTime.DataBean dataBean = new RqAddBatchTime.DataBean();

                    dataBean.setStarttime(DataUtils.dateToStamp(TextsUtils.getTexts(tvBirthStart)) + "");
                    // If the unit id or roomid is empty, this return leaves sure() entirely, so
                    // the picked end date is not applied in that case.
                    if (TextsUtils.isEmptyRequest(AddBatchActivity.this, Type.UNIACID, roomid)) {
                        return;
                    }
                    dataBean.setUniacid(Type.UNIACID);
                    dataBean.setRoomid(roomid);
                    rqAddBatchTime.setData(dataBean);
                    HttpUtils.postJson(AddBatchActivity.this, "batchpiggy.notBatch", true, rqAddBatchTime, new HttpUtils.onResultListener() {
                        @Override
                        public void onResponse(String response) {
                            RpAddBatchTime rpAddBatchTime = JsonParseUtil.jsonToBeen(response, RpAddBatchTime.class);
                            if (rpAddBatchTime.getResult().getCode() == 1) {
                                // A starttime in the reply is shown as a date. Closing the dialog
                                // makes it the start date, rebuilds the label and refetches count
                                // and weight when a house is set.
                                if (!TextUtils.isEmpty(rpAddBatchTime.getResult().getInfo().getStarttime())) {
                                    DialogUtils.alertErrorDialog(AddBatchActivity.this, getString(R.string.prompt_37), getString(R.string.prompt_38) + "\n" +DataUtils.stampToDate(rpAddBatchTime.getResult().getInfo().getStarttime()), getString(R.string.sure), new IDialogExitListenner() {
                                        @Override
                                        public void exit() {

                                            String s = DataUtils.stampToDate(rpAddBatchTime.getResult().getInfo().getStarttime());
                                            tvBirthStart.setText(s);
                                            tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                                                    tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                                                    tvHomes.getText().toString());
                                            if (!TextsUtils.isEmpty(TextsUtils.getTexts(tvHomes))) {
                                                getBatchPigNum();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

                // Applies the chosen end date at once, before any notBatch reply. It then rebuilds
                // the label and refreshes the counts when a house is set.
                tvBirthEnd.setText(data);

                tvBatch.setText(tvBirthStart.getText().toString().replace("-", "") + "_" +
                        tvBirthEnd.getText().toString().replace("-", "").substring(4) +
                        tvHomes.getText().toString());
                if (!TextsUtils.isEmpty(TextsUtils.getTexts(tvHomes))) {
                    getBatchPigNum();
                }
            }
        });
    }

    //开始时间
    private void startDate() {
        // The start date needs a house first, since the count lookup that follows uses its room.
        if (TextsUtils.isEmpty(tvHomes.getText().toString(), getString(R.string.prompt_36))) {
            return;
        }

        // Choosing a start always opens the end date picker next, so every start change passes
        // through endDate's label rebuild and count refresh.
        DialogUtils.timeMax(AddBatchActivity.this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String data, long stamp, boolean isValid) {
                tvBirthStart.setText(data);
                endDate();
            }
        });
    }

    /**
     * 隐藏有些试图
     */
    private void viewVisibility(int visibility) {
        // The count, weight and average rows and their separator lines are always hidden or shown
        // together.
        llInitNum.setVisibility(visibility);
        tvLine.setVisibility(visibility);
        tvLine01.setVisibility(visibility);
        tvLine02.setVisibility(visibility);
        llInitWeight.setVisibility(visibility);
        llAvager.setVisibility(visibility);
    }
}
