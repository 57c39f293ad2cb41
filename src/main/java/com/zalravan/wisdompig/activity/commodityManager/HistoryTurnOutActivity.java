/*
 * Shows one recorded turn-out of a batch and lets the user edit or delete it. acceptIntent, called
 * from initView, fills the string fields from the launching Intent. initData then renders the
 * time, type, pig count, total weight and an average weight, and addData attaches listeners that
 * keep the average in step as the count or weight changes. The title's delete action confirms in a
 * dialog and then posts batchpiggy.DelCommercial, while the OK button validates the form and posts
 * batchpiggy.commercialOut; both close the screen only when the response code is 1.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ArithUtil;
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

/**
 * 历史转出的详情
 */
public class HistoryTurnOutActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_openation_time)
    LinearLayout llOpenationTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_openation_type)
    LinearLayout llOpenationType;
    @BindView(R.id.pig_count)
    AmountView pigCount;
    @BindView(R.id.tatol_numb)
    EditText tatolNumb;
    @BindView(R.id.average_weight)
    TextView averageWeight;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private String comid;
    private String sort;
    private String piggery;     //选择的猪场
    private String batchid;     //批次id
    private String createtime;  //转出的时间
    private String number;      //数量
    private String weight;      //重量
    /**
     * Turn-out type code sent as turn_out. It starts from the Intent extra "turn_out" and
     * selectType overwrites it with "35" or "38"; initData compares it with
     * ConstantValue.getName(21) to pick the label.
     */
    private String typeId;
    /**
     * Binds views and then reads the Intent, so initData only has values to render once this has
     * run.
     */
    public void initView() {
        setContentView(R.layout.activity_turn_outhistory);
        ButterKnife.bind(this);
        acceptIntent();

    }

    public void initData() {
        // The stored createtime is shown through DataUtils.stampToDate, and submitData reads this
        // label back as the time to send, so this displayed format is what the server receives
        // unless a new time is picked.
        tvSelectTime.setText(DataUtils.stampToDate(createtime));
        // Any other typeId, including null from a missing extra, is labelled as seed retention.
        if (ConstantValue.getName(21).equals(typeId)) {
            tvType.setText(getString(R.string.sale));
        } else {
            tvType.setText(getString(R.string.seed_retention));
        }
        tatolNumb.setText(weight);
        EditTextUtils.setDataType(tatolNumb);
        // Integer.parseInt throws NumberFormatException if the string it gets is not a whole
        // number, for example "2.5".
        pigCount.setCurrentValue(Integer.parseInt(TextsUtils.isEmptys(number, "0")));
        double div = ArithUtil.div(TextsUtils.isEmptys(weight,"0"),number);
        averageWeight.setText(div+"");
        // The arrow icon is visible only for sort "8", matching onViewClicked, which opens the
        // type picker only in that case.
        if ("8".equals(sort)) {
            ivType.setVisibility(View.VISIBLE);
        } else {
            ivType.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Until this registers the weight and count listeners, edits to either field do not update the
     * average.
     */
    public void addData() {
        onListener();
    }

    /**
     * Turns the right title view into a delete action; the dialog's sure callback is the only path
     * to deleteHistory, and cancel does nothing.
     */
    public void setChangeTitle(TextView titleLeft,
                               TextView title,
                               TextView titleRight,
                               ImageView ivLeft,
                               ImageView ivRight) {
        title.setText(R.string.turn_out_updata);
        titleRight.setText(getString(R.string.delete));
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示是否删除
                DialogUtils.alertSuccessAndErrorDialog(HistoryTurnOutActivity.this,
                        getString(R.string.alert_dialog), getString(R.string.alert_dialog_context),
                        getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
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


    @OnClick({R.id.ll_openation_time, R.id.ll_openation_type, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils.isFastClick flags are dropped, on top of the debouncing
        // listeners the view binding installs.
        if (ButtonUtils.isFastClick()) {
            return; //点击过快 不予处理
        }
        switch (view.getId()) {
            case R.id.ll_openation_time:
                //选择具体时间
                selectTime();
                break;
            case R.id.ll_openation_type:
                // The type can be changed only when sort is "8"; for other sorts this click is
                // ignored.
                if ("8".equals(sort)) {
                    selectType();
                }
                break;
            case R.id.btn_ok:
                submitData();
                break;
        }
    }

    /*
    选择操作的类型*/
    private void selectType() {
        // Order matters: getcheadItem maps position 0 to "35" and every other position to "38", so
        // reordering this list would swap the codes.
        final ArrayList<String> types = new ArrayList<>();
        types.add(getString(R.string.sale));
        types.add(getString(R.string.seed_retention));
        RadioDialog.showRadioDialog(types, getString(R.string.select_operation_type), false, this, new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int postion, long id, boolean wetherSpot) {
                tvType.setText(types.get(postion));
                if (postion == 0) {
                    typeId = "35";  //转出商品 转出为出售
                } else {
                    typeId = "38";  //转出商品 转出为留种
                }
            }
        });
    }

    /*
     * 选择时间
     * */
    private void selectTime() {
        // Only the label changes here; submitData reads the time back from tvSelectTime, so no
        // field holds the chosen date.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String dateString, long date, boolean wetherSpot) {
                tvSelectTime.setText(dateString);
            }
        });
    }

    //删除历史记录
    private void deleteHistory() {
        RqBatchTurnOut request = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        //判断字段是否为空
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, batchid, comid, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatchid(batchid);
        dataBean.setComid(comid);
        dataBean.setSort(sort);
        dataBean.setState(ConstantValue.getName(16));
        request.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.DelCommercial", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg bean = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only result code 1 shows the server message and closes the screen; any other
                // code leaves the page open.
                if (bean.getResult().getCode() == 1) {
                    Uiutils.showToast(bean.getResult().getMsg());
                    finish();
                }
            }
        });

    }

    //获取页面传过来的值
    private void acceptIntent() {
        // getStringExtra returns null for a missing extra, and number and weight stay text until
        // initData parses them.
        comid = getIntent().getStringExtra("comid");
        sort = getIntent().getStringExtra("sort");
        piggery = getIntent().getStringExtra("piggery");
        batchid = getIntent().getStringExtra("batchid");
        createtime = getIntent().getStringExtra("createtime");
        number = getIntent().getStringExtra("number");
        weight = getIntent().getStringExtra("weight");
        typeId = getIntent().getStringExtra("turn_out");
    }

    //添加事件监听
    private void onListener() {
        //编辑重量 解决总重量能够动态改变
        tatolNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Double totalWeight;
                try {
                    // Empty text counts as 0, and input that cannot be parsed, such as ".", is
                    // caught and also treated as 0, so the average is still recomputed.
                    totalWeight = !TextUtils.isEmpty(s.toString()) ? Double.valueOf(s.toString()) : 0;
                } catch (NumberFormatException e) {
                    totalWeight = 0d;
                }
                double div = ArithUtil.div(totalWeight, Double.valueOf(pigCount.getCurrentValue()));
                averageWeight.setText(div + "");

            }
        });
        pigCount.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int amount) {
                // A count change replaces the total weight with count times 20; for example, 3
                // gives "60" and discards any typed total. This setText also fires the weight
                // watcher above, so the average is computed twice.
                tatolNumb.setText(pigCount.getCurrentValue() * 20 + "");
                // The text read back is the value just written, so it always parses here.
                double div = ArithUtil.div(Double.valueOf(TextsUtils.getTexts(tatolNumb)), Double.valueOf(pigCount.getCurrentValue()));
                averageWeight.setText(div + "");
            }
        });
    }

    //修改历史信息
    private void submitData() {
        RqBatchTurnOut request = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        //判断所有控件是否已经选择,判断是否有空值
        String timeString = TextsUtils.getTexts(tvSelectTime);
        // Submission stops if the time label is empty, before any identifier is checked.
        if (TextsUtils.isEmpty(timeString, getString(R.string.prompt_21))) {
            return;
        }
        dataBean.setCommer_time(timeString);
        //判断所有控件是否已经选择,判断是否有空值
        String sellType = TextsUtils.getTexts(tvType);
        if (TextsUtils.isEmpty(sellType, getString(R.string.select_operation_type))) {
            return;
        }

        //判断字段是否为空
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, batchid, comid, typeId, sort)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setBatchid(batchid);
        dataBean.setComid(comid);
        dataBean.setTurn_out(typeId);
        dataBean.setSort(sort);
        // Count and weight come from the widgets rather than the fields loaded in acceptIntent, so
        // on-screen edits are what is sent; these local names shadow those fields.
        String number = pigCount.getCurrentValue() + "";
        String weight = TextsUtils.getTexts(tatolNumb);
        dataBean.setNumber(number);
        dataBean.setWeight(weight);
        dataBean.setPiggery(piggery);
        dataBean.setState(ConstantValue.getName(16));
        request.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.commercialOut", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg bean = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On any other code the screen stays open, and unlike deleteHistory, success shows
                // no toast.
                if (bean.getResult().getCode() == 1) {
                    finish();
                }

            }
        });

    }
}
