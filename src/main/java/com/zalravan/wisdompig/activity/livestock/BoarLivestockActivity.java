/*
 * Shows a boar inventory table for a date range that the user picks with two labels. initView
 * seeds the labels with a start from DataUtils.minusDays(1) and with today's date. initData
 * creates the adapter, and addData runs the first query. Tapping a label opens a picker; choosing
 * a new start always leads straight into choosing an end, and only the end picker's callback runs
 * the query again. getInventory posts the label dates to "pignum.boarPig", turns each returned
 * record into a row of strings and gives the rows to a BoarLivestockAdapter on the table.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.been.reponse.Rpboarlives;
import com.zalravan.wisdompig.been.request.RqBoarLives;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class BoarLivestockActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;

    @BindView(R.id.table)
    TableFixHeaders table;

    /*适配器*/
    private BoarLivestockAdapter livestockAdapter;
    /**
     * Rebuilt on every successful response. Index 0 holds the record the server lists last, and
     * every other record moves down one row.
     */
    private String[][] liveArrays;

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_livestock);
        ButterKnife.bind(this);
        leftTime.setText(DataUtils.minusDays(1));
        // Joda's LocalDate.toString gives yyyy-MM-dd text. getInventory reads both labels back as
        // request values, so any text written into them must be something DataUtils can convert.
        rightTime.setText(LocalDate.now().toString());

    }


    @Override
    public void initData() {
        // The response callback in getInventory attaches this adapter to the table, so it must
        // exist before the first response is handled.
        livestockAdapter = new BoarLivestockAdapter(this);
    }

    @Override
    public void addData() {

        getInventory();
    }

    @Override
    public void setChangeTitle(TextView leftTextView, TextView titleTextView, TextView rightTextView, ImageView lightIg, ImageView rightIg) {
        titleTextView.setText(getString(R.string.livestock_01));
    }


    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils.isFastClick flags are dropped and no picker opens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_time:
                startDate();
                break;
            case R.id.right_time:
                endDate();
                break;
        }
    }

    /**
     * @description 按所选日期区间查询存栏并填充表格（最后一条放在第一行）
     */
    private void getInventory() {
        RqBoarLives rqBoarLives = new RqBoarLives();
        RqBoarLives.DataBean dataBean = new RqBoarLives.DataBean();
        // The request objects above are already built but go unused when isEmptyRequest reports no
        // UNIACID. In that case nothing is sent and the table keeps its current rows.
        if (TextsUtils.isEmptyRequest(BoarLivestockActivity.this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setStarttime("" + DataUtils.dateToStamp(TextsUtils.getTexts(leftTime))); // 起始日期的时间戳
        // Both bounds come from the label texts at call time, so a picker must write its label
        // before this method runs.
        dataBean.setEndtime("" + DataUtils.dayAfter(TextsUtils.getTexts(rightTime), 1));// 结束日期的时间戳
        rqBoarLives.setData(dataBean);
        HttpUtils.postJson(BoarLivestockActivity.this, "pignum.boarPig", false, rqBoarLives, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {

                Rpboarlives rpboarlives = JsonParseUtil.jsonToBeen(json, Rpboarlives.class);
                // Any code other than 1, or a null or empty info list, leaves the table and
                // liveArrays unchanged.
                if (rpboarlives.getResult().getCode() == 1) {

                    List<Rpboarlives.ResultBean.InfoBean> info = rpboarlives.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        List<String> stringList = new ArrayList<>();
                        liveArrays = new String[info.size()][];
                        for (int i = 0; i < info.size(); i++) {
                            // 性别
                            String sex = info.get(i).getSex();
                            String sort = info.get(i).getSort();
                            // "1" and "2" map to the two pig labels, and a value equal to the
                            // R.string.type text is shown as that text. Any other sex, or an empty
                            // one, adds no label cell, so that row has six cells instead of seven.
                            if (!TextUtils.isEmpty(sex)){
                                if (sex.equals("1")){
                                    stringList.add(getString(R.string.girl_pig));
                                }else if (sex.equals("2")){
                                    stringList.add(getString(R.string.boy_pig));
                                }else if (sex.equals(getString(R.string.type))){
                                    stringList.add(getString(R.string.type));
                                }
                            }
                            stringList.add(info.get(i).getStart());
                            stringList.add(info.get(i).getIn());
                            stringList.add(info.get(i).getSell());
                            stringList.add(info.get(i).getDie());
                            stringList.add(info.get(i).getOut());
                            stringList.add(info.get(i).getEnd());
                            // Example with three records: i=0 goes to row 1, i=1 goes to row 2,
                            // and i=2, the last one, goes to row 0.
                            if ((i + 1) == info.size()) {
                                liveArrays[0] = stringList.toArray(new String[stringList.size()]);
                            } else {
                                liveArrays[(i + 1)] = stringList.toArray(new String[stringList.size()]);
                            }
                            // The same list is reused for every record, so it must be cleared
                            // after each toArray copy or cells would pile up into the next row.
                            stringList.clear();
                        }
                        // The binding's unbind sets table to null, so a response that arrives
                        // after unbind is dropped here.
                        if (table != null) {
                            table.setAdapter(livestockAdapter);
                            livestockAdapter.setData(liveArrays);
                        }
                    }
                }
            }
        });
    }

    /**
     * 结束时间
     */
    private void endDate() {
        // The current start label text is passed to the end picker. Only confirming this picker
        // writes the end label and runs the query again.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long stamp, boolean isSureBtn) {
                rightTime.setText(time);
                getInventory();
            }
        });
    }

    /**
     * 开始时间
     */
    private void startDate() {
        // Choosing a start updates the left label and then opens the end picker, so the table
        // refreshes only after an end date is confirmed.
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long stamp, boolean isSureBtn) {
                leftTime.setText(time);
                endDate();
            }
        });
    }

}
