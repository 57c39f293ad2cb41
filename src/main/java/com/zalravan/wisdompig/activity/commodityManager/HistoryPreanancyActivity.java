/*
 * Edits or deletes one earlier death or cull record of a batch. acceptIntent reads the record from
 * the Intent, and addData fills in the time, weight and count and checks the matching radio
 * button. The radio group listener then keeps the type field in step with the user's choice. Any
 * change of the AmountView count overwrites the weight with twenty per head. Submit posts to
 * batchpiggy.commercialDie and delete posts to batchpiggy.DelCommercial; each closes the screen
 * only on code 1.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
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
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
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
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.AmountView;

public class HistoryPreanancyActivity extends BaseRightSlipBackActivity implements AmountView.OnChangeListener, RadioGroup.OnCheckedChangeListener {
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
    private String sort;
    private String comid;
    private String batchid;
    private String createtime;
    /**
     * number and weight come from the Intent as strings and are only used to fill the form;
     * submitData reads the views instead.
     */
    private String number;
    private String weight;
    /**
     * Starts as the Intent's dit_out value and is overwritten with "36" or "37" whenever a radio
     * button is checked; it is sent as die_out.
     */
    private String type;

    @Override
    public void initView() {
        setContentView(R.layout.activity_preanancy);
        ButterKnife.bind(this);
        acceptIntent();
        // The listener is attached here, so a later check of rbDeath or rbOut, including the one
        // in addData, goes through onCheckedChanged and sets type.
        rgTypeSex.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // Count changes reach onChanged, which rewrites the weight field.
        pigCount.setOnChangeListener(this);
    }

    @Override
    public void addData() {
        tvSelectTime.setText(DataUtils.stampToDate(createtime));
        // type is compared with ConstantValue entries 22 and 23; a value matching neither leaves
        // both buttons unchecked and type as it was.
        if (ConstantValue.getName(22).equals(type)) {
            rbDeath.setChecked(true);
        } else if (ConstantValue.getName(23).equals(type)) {
            rbOut.setChecked(true);
        }
        pigWeight.setText(weight);
        EditTextUtils.setDataType(pigWeight);
        // A missing or empty count falls back to "0" before Integer.parseInt.
        pigCount.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(number,"0")));
    }

    @Override
    public void setChangeTitle(TextView Title, TextView rightTextView, TextView Right, ImageView rightIv, ImageView add) {
        rightTextView.setText(getString(R.string.death_updata));
        Right.setText(getString(R.string.delete));
        Right.setVisibility(View.VISIBLE);
        Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.alertSuccessAndErrorDialog(HistoryPreanancyActivity.this,
                        getString(R.string.alert_dialog),
                        getString(R.string.alert_dialog_context),
                        getString(R.string.delete),
                        getString(R.string.dialog_cancel),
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

    @OnClick({R.id.ll_openation_time, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Drops taps that come too soon after the previous one, so a request is not posted twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_openation_time:
                selectTime();
                break;
            case R.id.btn_ok:
                submitData();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeText, boolean isSelect) {
                tvSelectTime.setText(time);
            }
        });
    }

    private void acceptIntent() {
        comid = getIntent().getStringExtra("comid");
        sort = getIntent().getStringExtra("sort");
        batchid = getIntent().getStringExtra("batchid");
        createtime = getIntent().getStringExtra("createtime");
        number = getIntent().getStringExtra("number");
        weight = getIntent().getStringExtra("weight");
        type = getIntent().getStringExtra("dit_out");
    }

    private void deleteHistory() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        // Only the ids are needed; state is ConstantValue entry 25, the same value submitData
        // sends.
        if (TextsUtils.isEmptyRequest(HistoryPreanancyActivity.this, Type.UNIACID, batchid, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatchid(batchid);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        dataBean.setState(ConstantValue.getName(25));

        rqBatchTurnOut.setData(dataBean);

        HttpUtils.postJson(this, "batchpiggy.DelCommercial", false, rqBatchTurnOut,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        if (rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }
                });
    }

    private void submitData() {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        //选择时间
        String SelectTime = TextsUtils.getTexts(tvSelectTime);
        if (TextsUtils.isEmpty(SelectTime, getString(R.string.prompt_21))) {
            return;
        }

        // type joins the id checks, so an empty type blocks the request until a radio button is
        // picked.
        if (TextsUtils.isEmptyRequest(HistoryPreanancyActivity.this, Type.UNIACID,type, batchid, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setDie_out(type);
        dataBean.setBatchid(batchid);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        dataBean.setCommer_time(SelectTime);
        // The AmountView count becomes a string by concatenation; for example, 4 becomes "4".
        dataBean.setNumber(pigCount.getCurrentValue() + "");
        dataBean.setState(ConstantValue.getName(25));
        // The weight is the text now shown, which onChanged may already have replaced with count
        // times 20.
        dataBean.setWeight(TextsUtils.getTexts(pigWeight));

        rqBatchTurnOut.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.commercialDie", false, rqBatchTurnOut,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
                        // Unlike the delete reply, a null parse result is checked here before its
                        // code is read.
                        if (rpCodeMsg != null && rpCodeMsg.getResult().getCode() == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            finish();
                        }
                    }
                });
    }


    @Override
    public void onChanged(int value) {
        // Each change sets the weight to count times 20; for example, 7 head gives "140". The
        // value argument is ignored in favour of getCurrentValue, and any weight typed earlier is
        // replaced.
        pigWeight.setText(pigCount.getCurrentValue() * 20 + "");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only rg_type is handled; any other group id does nothing.
        switch (group.getId()) {
            case R.id.rg_type:
                //死亡或淘汰类型
                switch (checkedId) {
                    case R.id.rb_death:
                        //死亡
                        type= "36";
                        break;
                    case R.id.rb_out:
                        //淘汰
                        type= "37";
                        break;
                }
                break;
        }
    }
}
