/*
 * Shows one saved transfer-in record, lets the user edit it and resubmit it, or delete it.
 * initView binds the views and copies the Intent extras into the string fields, which initData
 * then puts on screen. addData starts getFromSource, whose reply fills infoFrom and batchList for
 * the source picker and resets the count limit. Clicks reach onViewClicked, which opens the source
 * picker or time picker or calls submitData, while the toolbar delete confirms before
 * deleteHistory. Both uploads close the screen when the reply code is 1, and the weight field
 * follows the count at 20 per unit.
 */
package com.zalravan.wisdompig.activity.commodityManager;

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
import com.zalravan.wisdompig.been.reponse.RpBatchHistory;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.AmountView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录编辑
 */
public class HistoryTurnInActivity extends BaseRightSlipBackActivity implements AmountView.OnChangeListener {


    /**
     * Filled by ButterKnife.bind in initView; each id must exist in activity_turn_inhistory or
     * binding throws.
     */
    @BindView(R.id.to_batch_numb)
    TextView toBatchNumb;
    @BindView(R.id.form_batch_numb)
    TextView formBatchNumb;
    /**
     * Its current value is uploaded as number and drives the weight through onChanged.
     */
    @BindView(R.id.pig_count)
    AmountView pigCount;
    @BindView(R.id.pig_weight)
    EditText pigWeight;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_openation_time)
    LinearLayout llOpenationTime;
    @BindView(R.id.ll_to_batch)
    LinearLayout llToBatch;
    /**
     * Copied from Intent extras by acceptIntent; each is null when its extra is absent.
     */
    private String comid;
    private String sort;
    private String goalBatch;
    private String batchId;
    /**
     * "-1" marks the prompt_24 choice, the last picker entry; any other value is a batchid taken
     * from infoFrom.
     */
    private String fromBatchId;
    private String number;
    private String weight;
    private String createtime;
    private String sourceBatch;
    /**
     * Index i of batchList names infoFrom entry i, and batchList has one extra entry at the end,
     * so both are only set once a source reply with code 1 arrives.
     */
    private List<RpBatchHistory.ResultBean.InfoBean> infoFrom;
    private ArrayList<String> batchList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_turn_inhistory);
        ButterKnife.bind(this);
        // initData reads the fields this fills, so it has to run here, after binding.
        acceptIntent();
    }

    @Override
    public void initData() {
        tvSelectTime.setText(DataUtils.stampToDate(createtime));
        toBatchNumb.setText(goalBatch);
        // The literal goes first so a null fromBatchId falls to the else branch instead of
        // throwing.
        if ("-1".equals(fromBatchId)) {
            formBatchNumb.setText(getString(R.string.prompt_24));
        } else {
            formBatchNumb.setText(sourceBatch);
        }
        pigWeight.setText(weight);
        EditTextUtils.setDataType(pigWeight);
        // "0" is passed as the fallback for an empty number; Integer.parseInt throws
        // NumberFormatException on any other non-numeric text.
        pigCount.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(number, "0")));
        // From here on, each count change rewrites the weight through onChanged.
        pigCount.setOnChangeListener(this);
    }

    @Override
    public void addData() {
        getFromSource();
    }

    @Override
    public void setChangeTitle(TextView title, TextView update, TextView delete, ImageView updateImg, ImageView back) {
        // The toolbar delete only calls deleteHistory after the user presses the dialog's delete
        // button; cancel does nothing.
        update.setText(getString(R.string.turn_in_updata));
        delete.setText(getString(R.string.delete));
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.alertSuccessAndErrorDialog(HistoryTurnInActivity.this, getString(R.string.alert_dialog),
                        getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel),
                        new IDialogOnClick() {
                            @Override
                            public void sure() {
                                deleteHistory();
                            }

                            @Override
                            public void cancel() {

                            }
                        });

            }
        });
    }


    /**
     * 请求第一步接收上面传过来的 一些参数
     */
    private void acceptIntent() {
        comid = getIntent().getStringExtra("comid");
        sort = getIntent().getStringExtra("sort");
        goalBatch = getIntent().getStringExtra("goalBatch");
        batchId = getIntent().getStringExtra("batchId");
        createtime = getIntent().getStringExtra("createtime");
        number = getIntent().getStringExtra("number");
        weight = getIntent().getStringExtra("weight");
        sourceBatch = getIntent().getStringExtra("sourceBatch");
        fromBatchId = getIntent().getStringExtra("sourceBatchid");
    }

    @OnClick({R.id.btn_ok, R.id.ll_openation_time, R.id.ll_to_batch})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped here, on top of the debouncing done by the binding.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_to_batch:
                secectType();
                break;
            case R.id.ll_openation_time:
                selectTime1();
                break;
            case R.id.btn_ok:
                submitData();
                break;
        }
    }

    /**
     * 选择来源批次
     */
    private void secectType() {
        // Example: two batches from infoFrom give a three-entry list; position 2 sets "-1", limit
        // 999999 and count 1, while position 0 sets that batch's id and sets limit and count to
        // its pig_num.
        RadioDialog.showRadioDialog(batchList, getString(R.string.select_operation_type), false, HistoryTurnInActivity.this, new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isCheak) {
                formBatchNumb.setText(batchList.get(position));
                if (position == batchList.size() - 1) {
                    fromBatchId = "-1";
                    pigCount.setMaxValue(999999);
                    pigCount.setCurrentValue(1);
                } else {
                    fromBatchId = infoFrom.get(position).getBatchid();
                    pigCount.setMaxValue(Integer.parseInt(TextsUtils.isEmptys(infoFrom.get(position).getPig_num(), "0")));
                    pigCount.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(infoFrom.get(position).getPig_num(), "0")));
                    // Weight is set directly as count times 20, so a pig_num of 15 gives "300";
                    // the "-1" branch leaves the weight as it was.
                    pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
                }

            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime1() {
        // The chosen time string replaces the label text, which submitData later sends as
        // commer_time.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long times, boolean isNextDay) {
                tvSelectTime.setText(time);
            }
        });
    }


    /**
     * 上传修改的数据
     */
    private void submitData() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        // Checks run in order: time text, source text, then the required ids, and any failure
        // returns before a request is built.
        String time = TextsUtils.getTexts(tvSelectTime);
        if (TextsUtils.isEmpty(time, getString(R.string.prompt_21))) {
            return;
        }
        dataBean.setCommer_time(time);
        String fromText = TextsUtils.getTexts(formBatchNumb);
        if (TextsUtils.isEmpty(fromText, getString(R.string.prompt_25))) {
            return;
        }
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, fromBatchId, batchId, sort, comid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // Holds "-1" when the last picker entry is chosen.
        dataBean.setSource_batchid(fromBatchId);
        dataBean.setGoal_batchid(batchId);
        dataBean.setSort(sort);
        dataBean.setComid(comid);
        dataBean.setSource_batch(fromText);
        dataBean.setNumber(pigCount.getCurrentValue() + "");
        dataBean.setState(ConstantValue.getName(1));
        dataBean.setWeight(TextsUtils.getTexts(pigWeight));
        rqBatchTurnOut.setData(dataBean);
        // Only reply code 1 shows the message and finishes; any other code leaves the screen open
        // for another try.
        HttpUtils.postJson(this, "batchpiggy.commercialIn", false, rqBatchTurnOut, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * 删除历史记录
     */
    private void deleteHistory() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        // The record is identified by the goalBatch extra, comid and sort, and no source or count
        // is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, goalBatch, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setGoal_batchid(goalBatch);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        dataBean.setState(ConstantValue.getName(1));
        rqBatchTurnOut.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.DelCommercial", false, rqBatchTurnOut, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                if (rpCodeMsg.getResult().getCode() == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    finish();
                }
            }
        });

    }

    /**
     * 获取来源批次及转出数量
     */
    private void getFromSource() {
        RqBatchHistory rqBatchHistory = new RqBatchHistory();
        RqBatchHistory.DataBean dataBean = new RqBatchHistory.DataBean();
        // batchId is checked, but the request sends the goalBatch text as batch_num.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, batchId, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatch_num(goalBatch);
        dataBean.setSort(sort);
        rqBatchHistory.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.source", true, rqBatchHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBatchHistory rpBatchFrom = JsonParseUtil.jsonToBeen(response, RpBatchHistory.class);
                if (rpBatchFrom.getResult().getCode() == 1) {
                    infoFrom = rpBatchFrom.getResult().getInfo();
                    // Rebuilt on each reply, so the picker always matches the latest infoFrom.
                    batchList = new ArrayList<>();
                    if (infoFrom.size() > 0) {
                        for (int i = 0; i < infoFrom.size(); i++) {
                            batchList.add(infoFrom.get(i).getBatch_num());
                        }
                    }
                    // Appended after the loop so its index equals infoFrom.size(), which
                    // secectType treats as the "-1" choice.
                    batchList.add(getString(R.string.prompt_24));
                    // Stays 0 when no batchid matches, so the first batch's pig_num sets the
                    // limit.
                    int id = 0;
                    // Skipped for "-1" or an empty list, leaving the limit unchanged.
                    if (!"-1".equals(fromBatchId) && infoFrom.size() > 0) {
                        for (int i = 0; i < infoFrom.size(); i++) {
                            if (fromBatchId.equals(infoFrom.get(i).getBatchid())) {
                                id = i;
                            }
                        }
                        // Only the limit is restored here. The count shown by initData is kept: the
                        // pigs of this transfer count towards it as well as the source's remaining pigs.
                        pigCount.setMaxValue(Integer.parseInt(TextsUtils.isEmptys(infoFrom.get(id).getPig_num(), "0")) + pigCount.getCurrentValue());
                    }
                }

            }
        });
    }

    @Override
    public void onChanged(int num) {
        // Ignores num and reads the view's current value; a count of 7 gives "140".
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
    }
}
