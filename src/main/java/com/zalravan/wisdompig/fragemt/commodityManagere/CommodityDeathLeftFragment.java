/*
 * Form page that reports pigs leaving a batch. It reads the batch id, sort and pig count from the
 * hosting CommodityOperationActivity, lets the user pick a date, count and weight, and posts them
 * to batchpiggy.commercialDie. The AmountView count drives the weight field. A successful reply
 * lowers the remaining count held in both pigNum and the AmountView. The radio group switches the
 * die_out type sent with the request, and onCreateView must bind the views before initView, since
 * initView uses them.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.AmountView;

import org.joda.time.LocalDate;

public class CommodityDeathLeftFragment extends Fragment implements AmountView.OnChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_openation_time)
    LinearLayout llOpenationTime;
    @BindView(R.id.pig_count)
    AmountView pigCount;
    @BindView(R.id.pig_weight)
    EditText pigWeight;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.rb_death)
    RadioButton rbDeath;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rg_type)
    RadioGroup rgTypeSex;

    private String batchid;
    private String sort;
    /**
     * Starts as "36", so a submit made without touching the radio group sends the same value as
     * the rb_death choice.
     */
    private String type = "36";
    private CommodityOperationActivity activity;
    /**
     * Pigs still left to report; set from the activity in initView and lowered after each
     * successful submit.
     */
    private int pigNum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_preanancy_left, container, false);
        ButterKnife.bind(this, view);
        //让键盘彻底隐藏不弹出
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }


    /**
     * 初始化
     */
    private void initView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        activity = (CommodityOperationActivity) getActivity();
        batchid = activity.getBatchId();
        sort = activity.getSort();
        // Both the maximum and the starting value are the activity's pig count, so by default the
        // whole remaining group is reported; Integer.valueOf throws NumberFormatException on
        // non-numeric text.
        pigCount.setMaxValue(Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0")));
        pigCount.setCurrentValue(Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0")));
        pigNum = Integer.valueOf(TextsUtils.isEmptys(activity.getPigNum(), "0"));
        // The default weight is the count times 20; for example, 6 pigs gives "120". onChanged
        // keeps this in step whenever the count changes.
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
        pigCount.setOnChangeListener(this);
        //设置系统当前时间
        tvSelectTime.setText(LocalDate.now().toString());
        //数据的限制
        EditTextUtils.setDataType(pigWeight);
        rgTypeSex.setOnCheckedChangeListener(this);
    }

    /**
     * btn_ok submits the form; ll_openation_time opens the date picker, and the chosen date
     * replaces the one shown.
     */
    @OnClick ( {R.id.btn_ok, R.id.ll_openation_time} )
    public void onViewClicked(View view) {
        //防止重复点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_ok:
                submitData();
                break;
            case R.id.ll_openation_time:
                DialogUtils.selectTimeMax(activity, new IDialogOnClickTime() {
                    @Override
                    public void sure(String datetime, long datetimeOliver, boolean isStartToPigDie) {
                        tvSelectTime.setText(datetime);
                    }
                });
                break;
        }
    }


    /**
     * 填报请求
     */
    private void submitData() {
        RqBatchTurnOut turnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        String time = TextsUtils.getTexts(tvSelectTime);
        String num = pigCount.getCurrentValue() + "";
        // Stops without a request when the date text is empty, with prompt_21 handed to the check.
        if (TextsUtils.isEmpty(time, getString(R.string.prompt_21))) {
            return;

        }
        // Also stops when any of the request keys is empty, so a half-filled request is not
        // posted.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, type, batchid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setDie_out(type);
        dataBean.setBatchid(batchid);
        dataBean.setSort(sort);
        dataBean.setCommer_time(time);
        dataBean.setNumber(num);
        dataBean.setState("3");
        // Weight is sent as typed, so a value the user edited overrides the count-times-20
        // default.
        dataBean.setWeight(TextsUtils.getTexts(pigWeight));
        turnOut.setData(dataBean);
        // The reply is handled in the callback. Nothing here changes until it arrives with code 1,
        // and any other code leaves the form as it was.
        HttpUtils.postJson(activity, "batchpiggy.commercialDie", false, turnOut, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(body, RpCodeMsg.class);
                int code = codeMsg.getResult().getCode();
                if (code == 1) {
                    Uiutils.showToast(codeMsg.getResult().getMsg());
                    // Remaining = the pig count still left − the submitted count. For example, 10
                    // − 4 = 6 becomes both the new max and the new value. A negative result closes
                    // the activity.
                    int subtract = pigNum - pigCount.getCurrentValue();
                    if (subtract >= 0) {
                        pigNum = subtract;
                        pigCount.setMaxValue(subtract);
                        pigCount.setCurrentValue(subtract);
                        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onChanged(int number) {
        // Reads the view's current value rather than the number argument.
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
        // Only events from rg_type change type; an unmatched checked id leaves the previous value
        // in place.
        switch (radioGroup.getId()) {
            case R.id.rg_type:
                switch (checkId) {
                    case R.id.rb_death:
                        type = "36";//死亡转出
                        break;
                    case R.id.rb_out:
                        type = "37";//正常转出
                        break;
                }
                break;
        }
    }
}
