/*
 * Shows a commodity inventory table for one chosen date. initView fills the date label with
 * today's date, initData creates the adapter, and addData runs the first query. Tapping the
 * left_time view opens a date picker; confirming it writes the label and runs the query again.
 * getInventory posts only a start value to "pignum.sellPig". It turns each record into a row that
 * starts with a category label chosen from its sort value, then gives the rows to a
 * BoarLivestockAdapter.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CommodLivestockActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelect_time;
    @BindView(R.id.table)
    TableFixHeaders table;

    private BoarLivestockAdapter livestockAdapter;
    /**
     * Rebuilt on each successful response. The last listed record sits in row 0 and every other
     * record moves down one row.
     */
    private String liveArrays[][];

    @Override
    public void initView() {
        setContentView(R.layout.activity_commod_livestock);
        ButterKnife.bind(this);
        // getInventory reads this label back as the query date, so the picker must keep writing
        // text that DataUtils.dateToStamp can convert.
        tvSelect_time.setText(LocalDate.now().toString());

    }


    @Override
    public void initData() {
        // The response callback uses this adapter when it attaches the table.
        livestockAdapter = new BoarLivestockAdapter(this);
    }

    @Override
    public void addData() {


        getInventory();
    }

    @Override
    public void setChangeTitle(TextView leftTextView, TextView titleTextView, TextView rightTextView, ImageView lightIg, ImageView rightIg) {
        titleTextView.setText(getString(R.string.livestock_02));
    }


    @OnClick({R.id.left_time})
    public void onViewClicked(View view) {
        // Fast repeat taps that ButtonUtils.isFastClick flags return before any dialog opens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_time:
                // The picker gets a null title. Its callback uses only the time text and ignores
                // stamp and isSureBtn, and the table refreshes only once a date is confirmed.
                DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long stamp, boolean isSureBtn) {
                        tvSelect_time.setText(time);
                        getInventory();
                    }
                });
                break;

        }
    }

    /**
     * @description 按所选日期查询存栏并填充表格（最后一条放在第一行）
     */
    private void getInventory() {
        RqBoarLives rqBoarLives = new RqBoarLives();
        RqBoarLives.DataBean dataBean = new RqBoarLives.DataBean();
        // If isEmptyRequest reports no UNIACID, the objects built above go unused and no request
        // is sent.
        if (TextsUtils.isEmptyRequest(CommodLivestockActivity.this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        // Only a start time is set; the request carries no end time.
        dataBean.setStarttime("" + DataUtils.dateToStamp(TextsUtils.getTexts(tvSelect_time))); // 起始日期的时间戳
        rqBoarLives.setData(dataBean);
        HttpUtils.postJson(CommodLivestockActivity.this, "pignum.sellPig", false, rqBoarLives, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {

                Rpboarlives rpboarlives = JsonParseUtil.jsonToBeen(json, Rpboarlives.class);
                // A code other than 1, or a null or empty info list, leaves the table showing its
                // earlier rows.
                if (rpboarlives.getResult().getCode() == 1) {

                    List<Rpboarlives.ResultBean.InfoBean> info = rpboarlives.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        List<String> strList = new ArrayList<>();
                        liveArrays = new String[info.size()][];
                        for (int i = 0; i < info.size(); i++) {
                            // 性别
                            String sex = info.get(i).getSex();
                            String sort = info.get(i).getSort();
                            // Sort values "3", "6", "7" and "8" each pick their own label string,
                            // and a value equal to the R.string.type text is shown as it is. A
                            // null or any other sort adds no label cell, so that row has six cells
                            // instead of seven.
                            if (sort != null) {
                                if (sort.equals("3")) {
                                    strList.add(getString(R.string.childbirth));
                                } else if (sort.equals("6")) {
                                    strList.add(getString(R.string.tab12));
                                } else if (sort.equals("7")) {
                                    strList.add(getString(R.string.tab13));
                                } else if (sort.equals("8")) {
                                    strList.add(getString(R.string.tab14));
                                } else if (sort.equals(getString(R.string.type))) {
                                    strList.add(getString(R.string.type));
                                }
                            }

                            // 存栏
                            strList.add(info.get(i).getStart());
                            // 转入
                            strList.add(info.get(i).getIn());
                            // 售出
                            strList.add(info.get(i).getSell());
                            // 死淘
                            strList.add(info.get(i).getDie());
                            // 出栏
                            strList.add(info.get(i).getOut());
                            // 结存
                            strList.add(info.get(i).getEnd());
                            // Example with four records: i=0 to i=2 land in rows 1 to 3, and i=3
                            // lands in row 0.
                            if ((i + 1) == info.size()) {
                                liveArrays[0] = strList.toArray(new String[strList.size()]);
                            } else {
                                liveArrays[(i + 1)] = strList.toArray(new String[strList.size()]);
                            }
                            // strList is shared across loop passes, so clearing it after each copy
                            // keeps one record's cells out of the next row.
                            strList.clear();
                        }
                        // The binding's unbind sets table to null, so a response that arrives
                        // after unbind is ignored here.
                        if (table != null) {
                            table.setAdapter(livestockAdapter);
                            livestockAdapter.setData(liveArrays);
                        }
                    }
                }
            }
        });
    }

}
