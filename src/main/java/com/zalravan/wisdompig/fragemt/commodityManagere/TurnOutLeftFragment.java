/*
 * Records a turn-out of pigs from the host activity's batch through a form with count, total
 * weight, average weight, date and operation type. The count starts at the host's pig number, and
 * the total weight starts at count times 20. The average is total divided by count and is
 * recomputed whenever either value changes. Submitting validates the fields and posts to
 * "batchpiggy.commercialOut" with state "2". On success the form resets to the host's pig number
 * minus the submitted count, or the activity finishes if that would be negative.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ArithUtil;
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

import org.joda.time.LocalDate;

/**
 * 转出左子界面
 */
public class TurnOutLeftFragment extends Fragment {
    @BindView(R.id.ll_openation_type)
    LinearLayout llOpenationType;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_openation_time)
    LinearLayout llOpenationTime;
    @BindView(R.id.pig_count)
    AmountView pigCount;
    @BindView(R.id.tatol_numb)
    EditText tatolNumb;
    @BindView(R.id.average_weight)
    TextView averageWeight;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * batchId, piggery and sort are read from the host once in initView and sent with each
     * submission.
     */
    private String batchId;
    private String piggery;
    private String sort;
    /**
     * Operation-type code sent as turn_out; it starts at ConstantValue.getName(21), changes only
     * through the type dialog and is reset after a successful submission.
     */
    private String typeId;
    private CommodityOperationActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_out_left, container, false);
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        initData();
        return view;
    }

    private void initView() {
        activity = (CommodityOperationActivity) getActivity();
        piggery = activity.getPiggery();
        batchId = activity.getBatchId();
        sort = activity.getSort();
        // Defaults to today's date in LocalDate's ISO form, e.g. year-month-day with dashes.
        tvSelectTime.setText(LocalDate.now().toString());
        EditTextUtils.setDataType(tatolNumb);
        // An empty pig number counts as "0"; both the maximum and the current count start at the
        // host's value, e.g. "12" gives 12.
        pigCount.setMaxValue(Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0")));
        pigCount.setCurrentValue(Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0")));
        // Example: a count of 12 puts "240" in the total weight field.
        tatolNumb.setText(pigCount.getCurrentValue() * 20 + "");//随便赋值的一个数据
        Double totalWeight = Double.valueOf(TextsUtils.getTexts(tatolNumb));//总重量
        tvType.setText(getString(R.string.sale));
        typeId = ConstantValue.getName(21);
        // Example: 240 divided by 12 gives an average of 20.0.
        double averageWeighingWeight = ArithUtil.div(totalWeight, pigCount.getCurrentValue());//平均称重
        averageWeight.setText(averageWeighingWeight + "");
        // The same sort "8" check decides in onViewClicked whether the type dialog opens at all.
        if("8".equals(sort)){
            ivType.setVisibility(View.VISIBLE);//该批次类型可选择操作类型
        }else{
            ivType.setVisibility(View.INVISIBLE);
        }
    }

    private void initData() {

        // Recomputes the average from the typed total and the current count on every edit of the
        // weight field.
        tatolNumb.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text that is no number yet, counts as 0, so clearing the field
                // gives an average of 0.
                Double totalWeight;
                try {
                    totalWeight = TextUtils.isEmpty(s.toString())?0 : Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    totalWeight = 0d;
                }
                double averageW = ArithUtil.div(totalWeight, Double.valueOf(pigCount.getCurrentValue()));
                averageWeight.setText(averageW + "");
            }
        });
        // A count change overwrites the total with count times 20, replacing any weight the user
        // typed. setText also fires the text watcher, so the average is computed again here from
        // the new total.
        pigCount.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int value) {
                tatolNumb.setText(pigCount.getCurrentValue() * 20 + "");//随便赋值的一个数据
                Double totalWeight = Double.valueOf(TextsUtils.getTexts(tatolNumb));//总重量
                double averageWeighingWeight = ArithUtil.div(totalWeight, Double.valueOf(pigCount.getCurrentValue()));//平均称重
                averageWeight.setText(averageWeighingWeight + "");
            }
        });
    }

    @OnClick({R.id.ll_openation_type, R.id.ll_openation_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Taps in quick succession are ignored, which also keeps a double tap on OK from
        // submitting twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_openation_type://选择操作类型
                // For any other sort, tapping does nothing and the default type stays.
                if("8".equals(sort)){
                    ArrayList<String> types = new ArrayList<>();
                    types.add(getString(R.string.sale));
                    types.add(getString(R.string.seed_retention));
                    RadioDialog.showRadioDialog(types, getString(R.string.select_operation_type), false, activity, new RadioDialog.GetDataListener() {
                        @Override
                        public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean flag) {
                            tvType.setText(types.get(position));
                            // Position 0, the sale entry, restores the default code; the second
                            // entry switches to the other code.
                            if(position == 0){
                                typeId =ConstantValue.getName(21);
                            }else{
                                typeId = "38";//种用
                            }
                        }
                    });
                }
                break;
            case R.id.ll_openation_time://选择操作时间
                // The chosen time string replaces the date text as-is and is later sent as
                // commer_time.
                DialogUtils.timeMax(activity, null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long timestamp, boolean flag) {
                        tvSelectTime.setText(time);
                    }
                });
                break;
            case R.id.btn_ok:
                submitData();
                break;
        }
    }

    /**
     * 请求后台数据
     */
    private void submitData() {
        RqBatchTurnOut rqVaccinData = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean data = new RqBatchTurnOut.DataBean();

        // Checks run in order (date, then type label, then the required values), and each returns
        // before any request is sent.
        String creatTime = TextsUtils.getTexts(tvSelectTime);//创建时间
        if (TextsUtils.isEmpty(creatTime, getString(R.string.prompt_21))) {
            return;
        }
        data.setCommer_time(creatTime);

        String selectType = TextsUtils.getTexts(tvType);//操作类型
        if (TextsUtils.isEmpty(selectType, getString(R.string.select_operation_type))) {
            return;
        }
        if(TextsUtils.isEmptyRequest(activity, Type.UNIACID, typeId, batchId, sort)){
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setTurn_out(typeId);//操作类型
        data.setBatchid(batchId);
        data.setSort(sort);
        // The count comes from the picker, while the weight is sent as the raw field text without
        // being parsed.
        int numb = pigCount.getCurrentValue();//数量
        String totalW = TextsUtils.getTexts(tatolNumb);//总重量
        data.setNumber(numb + "");
        data.setWeight(totalW);
        data.setPiggery(piggery);
        // State "2" marks a turn-out, where the turn-in list queries state "1".
        data.setState("2");
        rqVaccinData.setData(data);
        HttpUtils.postJson(activity, "batchpiggy.commercialOut", false, rqVaccinData, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg object = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                // Only a result code of 1 shows the message and resets the form; other codes leave
                // the form unchanged.
                if (object.getResult().getCode() == 1) {
                    Uiutils.showToast(object.getResult().getMsg());

                    //当操作完成应该更新数据
                    int num = Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0")) - pigCount.getCurrentValue();//减去转出的数量
                    // Example: host pig number 12 and 5 submitted leaves 7, so the picker max and
                    // value become 7, the total 140, the average 20.0, and the type resets to
                    // sale.
                    if (num >= 0) {
                        pigCount.setMaxValue(num);
                        pigCount.setCurrentValue(num);
                        tatolNumb.setText(pigCount.getCurrentValue() * 20 + "");
                        Double totalWeight = Double.valueOf(TextsUtils.getTexts(tatolNumb));
                        typeId = ConstantValue.getName(21);
                        tvType.setText(activity.getString(R.string.sale));
                        double averageWeighingWeight = ArithUtil.div(totalWeight, pigCount.getCurrentValue());
                        averageWeight.setText(averageWeighingWeight + "");
                    } else {
                        // A negative remainder closes the host activity instead of resetting the
                        // form.
                        getActivity().finish();
                    }
                }

            }
        });
    }
}
