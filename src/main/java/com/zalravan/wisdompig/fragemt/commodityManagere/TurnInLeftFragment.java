/*
 * Records a move of pigs from a chosen source batch into the host activity's batch. On creation it
 * reads the target batch, sort and id from the host activity, defaults the date to today, and
 * requests the list of source batches. The user picks a date and a source, and sets a pig count.
 * The weight field follows the count at 20 per pig. Submitting posts the move. After a successful
 * move from a real batch, the remaining count of that batch becomes the new maximum, or the host
 * activity closes when nothing valid is left.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.os.Bundle;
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
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.been.reponse.RpBatchHistory;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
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

import org.joda.time.LocalDate;

/**
 * @Description: 批次转栏
 */
public class TurnInLeftFragment extends Fragment implements AmountView.OnChangeListener {
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_openation_time)
    ImageView tvOpenationTime;
    @BindView(R.id.ll_openation_time)
    LinearLayout llOpenationTime;
    @BindView(R.id.form_batch_numb)
    TextView formBatchNumb;
    @BindView(R.id.to_batch_numb)
    TextView toBatchNumb;
    @BindView(R.id.ll_to_batch)
    LinearLayout llToBatch;
    @BindView(R.id.pig_count)
    AmountView pigCount;
    @BindView(R.id.pig_weight)
    EditText pigWeight;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Cast of the host; the fragment only works inside a CommodityOperationActivity and throws
     * ClassCastException elsewhere.
     */
    private CommodityOperationActivity activity;
    private String goalBatch;
    private String batchId;
    private String sort;
    /**
     * Null until a source is picked; "-1" marks the extra last list entry instead of a real batch
     * id.
     */
    private String formBatchId;
    private ArrayList<String> batchList;
    private List<RpBatchHistory.ResultBean.InfoBean> infoFrom;
    /**
     * Pig count of the picked source batch, lowered after each successful move so later moves are
     * limited to what remains.
     */
    private int oldPigNum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_in_left, container, false);
        ButterKnife.bind(this, view);
        // initView must run before initData, because getFromSource uses the batchId and sort that
        // initView reads from the activity.
        Uiutils.setSoftInput(getActivity());
        initView();
        initData();
        return view;
    }

    private void initView() {
        activity = (CommodityOperationActivity) getActivity();
        goalBatch = activity.getGoalBatch();
        sort = activity.getSort();
        batchId = activity.getBatchId();
        tvSelectTime.setText(LocalDate.now().toString());
        toBatchNumb.setText(goalBatch);
        pigCount.setOnChangeListener(this);
        // The weight is count times 20, so 3 pigs gives "60". onChanged, the source picker and the
        // post-submit reset all recompute it the same way.
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
        EditTextUtils.setDataType(pigWeight);
    }

    private void initData() {
        getFromSource();
    }


    @OnClick({R.id.ll_openation_time, R.id.ll_to_batch, R.id.btn_ok})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_openation_time:
                DialogUtils.timeMax(activity, null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String selectTime, long time, boolean isMax) {
                        tvSelectTime.setText(selectTime);
                    }
                });
                break;
            case R.id.ll_to_batch:
                // batchList stays null until getFromSource gets a success response, so an early
                // tap or a failed request shows a prompt instead of the picker.
                if (batchList != null && batchList.size() > 0) {
                    RadioDialog.showRadioDialog(batchList, getString(R.string.prompt_93), false, activity, new RadioDialog.GetDataListener() {
                        @Override
                        public void getcheadItem(AdapterView<?> parent, View view, int pos, long id, boolean isChecked) {
                            formBatchNumb.setText(batchList.get(pos));
                            // The last entry is the one appended after the real batches. It has no
                            // entry in infoFrom, so it takes the "-1" id, a large maximum and a
                            // start count of 1.
                            if (pos == batchList.size() - 1) {
                                formBatchId = "-1";
                                pigCount.setMaxValue(999999);
                                pigCount.setCurrentValue(1);
                            } else {
                                // Positions match infoFrom because batchList was built from it in
                                // the same order. An empty pig_num counts as "0", while
                                // non-numeric text makes Integer.valueOf throw. For example,
                                // pig_num "12" sets max 12, count 12 and weight "240".
                                formBatchId = infoFrom.get(pos).getBatchid();
                                oldPigNum = Integer.valueOf(TextsUtils.isEmptys(infoFrom.get(pos).getPig_num(), "0"));
                                pigCount.setMaxValue(Integer.valueOf(TextsUtils.isEmptys(infoFrom.get(pos).getPig_num(), "0")));
                                pigCount.setCurrentValue(Integer.valueOf(TextsUtils.isEmptys(infoFrom.get(pos).getPig_num(), "0")));
                                pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
                            }

                        }
                    });
                } else {
                    Uiutils.showToast(getString(R.string.prompt_94));
                }
                break;
            case R.id.btn_ok:
                submitData();
                break;
        }
    }

    /**
     * 获取来源批次选择
     */
    private void getFromSource() {
        RqBatchHistory rq = new RqBatchHistory();
        RqBatchHistory.DataBean data = new RqBatchHistory.DataBean();
        // When this check reports a missing value, the request is skipped and the picker list
        // stays null.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, batchId, sort)) {
            return;
        }
        data.setSort(sort);
        data.setBatchid(batchId);
        data.setUniacid(Type.UNIACID);
        rq.setData(data);
        // Fetches the candidate source batches for this batch and sort. The final argument is a
        // callback that runs with the response body.
        HttpUtils.postJson(getActivity(), "batchpiggy.source", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpBatchHistory rp = JsonParseUtil.jsonToBeen(json, RpBatchHistory.class);
                // On any other code, infoFrom and batchList keep their earlier values.
                if (rp.getResult().getCode() == 1) {
                    infoFrom = rp.getResult().getInfo();
                    batchList = new ArrayList<>();
                    if (infoFrom.size() > 0) {
                        for (int i = 0; i < infoFrom.size(); i++) {
                            batchList.add(infoFrom.get(i).getBatch_num());
                        }
                    }
                    // Added after the loop, so this entry is always last, even when no real
                    // batches came back.
                    batchList.add(getString(R.string.prompt_24));
                }
            }
        });

    }

    private void submitData() {
        RqBatchTurnOut rq = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean data = new RqBatchTurnOut.DataBean();
        // The checks run in order: date, then picked source, then the ids. Each one returns early,
        // so only the first failure is reported.
        String time = TextsUtils.getTexts(tvSelectTime);
        if (TextsUtils.isEmpty(time, getString(R.string.prompt_21))) {
            return;
        }
        data.setCommer_time(time);
        String batchNum = TextsUtils.getTexts(formBatchNumb);
        if (TextsUtils.isEmpty(batchNum, getString(R.string.prompt_25))) {
            return;
        }
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, formBatchId, batchId, sort)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setSource_batchid(formBatchId);
        // The target batch is sent as batchId, the id read from the activity; goalBatch is only
        // shown in the form.
        data.setGoal_batchid(batchId);
        data.setSort(sort);
        data.setNumber(pigCount.getCurrentValue() + "");
        data.setState("1");
        data.setWeight(TextsUtils.getTexts(pigWeight));
        rq.setData(data);
        HttpUtils.postJson((CommodityOperationActivity) getActivity(), "batchpiggy.commercialIn", false, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg rp = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                if (rp.getResult().getCode() == 1) {
                    Uiutils.showToast(rp.getResult().getMsg());
                    // The remaining count is only tracked for a real source. For example,
                    // oldPigNum 12 with 5 sent leaves 7, so max and count become 7 and the weight
                    // "140". A result of 0 still stays on screen, and only a negative result
                    // closes the activity.
                    if (!"-1".equals(formBatchId)) {
                        int currentValue = pigCount.getCurrentValue();
                        int intExtra = oldPigNum - currentValue;
                        if (intExtra >= 0) {
                            pigCount.setMaxValue(oldPigNum - currentValue);
                            pigCount.setCurrentValue(oldPigNum - currentValue);
                            pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
                            oldPigNum = intExtra;
                        } else {
                            getActivity().finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onChanged(int value) {
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
    }
}
