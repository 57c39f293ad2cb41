/*
 * Fetches wean-report figures for a range of months from the report.weanReport endpoint and shows
 * them as a fixed-header table. initData must run before addData, because the response callback
 * fills livestockAdapter. On a successful response, each info entry becomes one row of seven text
 * cells in tableData, and the table, chart area and tvRed are shown. An empty result shows the
 * ivNull placeholder instead.
 */
package com.zalravan.wisdompig.activity.production;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BoarLivestockAdapter;
import com.zalravan.wisdompig.been.reponse.RpWeanReport;
import com.zalravan.wisdompig.been.request.RqweanReport;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.widget.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

public class PsyActivity extends BaseRightSlipBackActivity {

    private Typeface mTfLight;
    /**
     * Rebuilt in full on each successful response that has rows; it stays null until then.
     */
    private String[][] tableData = null; // table数据
    @BindView(R.id.table)
    TableFixHeaders table;
    @BindView(R.id.rl_chart)
    RelativeLayout mRlChart;
    /**
     * Because this is a ViewStub, the first setVisibility(VISIBLE) call inflates its layout in
     * place; GONE leaves a never-inflated stub uninflated.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_red)
    TextView tvRed;
    //表格适配器【断奶达标率】
    private BoarLivestockAdapter livestockAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_psy);
        //绑定黄油刀
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {

        mTfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

        livestockAdapter = new BoarLivestockAdapter(this);
    }

    @Override
    public void addData() {
        // Only starts the request; the table is filled later, in the response callback.
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView leftTv, TextView title, TextView rightTv, ImageView left, ImageView right) {
        title.setText(R.string.product_07);
    }


    /**
     * 查询断奶达标率
     */
    private void getHistory() {
        //获取断奶达标率的数据
        RqweanReport rqweanReport = new RqweanReport();
        RqweanReport.DataBean dataBean = new RqweanReport.DataBean();
        dataBean.setUniacid(Type.UNIACID);
        // 近十二个月（服务器算到结束月的月底）
        dataBean.setStarttime("" + DataUtils.dateToStamp(DataUtils.dayAfterYM(DataUtils.getDataYM(), 11)));
        dataBean.setEndtime("" + DataUtils.dateToStamp(DataUtils.getDataYM()));

        rqweanReport.setData(dataBean);
        HttpUtils.postJson(this, "report.weanReport", false, rqweanReport, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                //json解析
                RpWeanReport rpWeanReport = JsonParseUtil.jsonToBeen(response, RpWeanReport.class);
                // Only code 1 changes the screen; any other code leaves the views as they were.
                if (rpWeanReport.getResult().getCode() == 1) {
                    //添加断奶达标率表格数据
                    final List<RpWeanReport.ResultBean.InfoBean> info = rpWeanReport.getResult().getInfo();
                    // The empty-state branch runs when info is null or empty, and also when table
                    // is null even if rows were returned.
                    if (info != null && info.size() > 0 && table != null) {
                        ivNull.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                        mRlChart.setVisibility(View.VISIBLE);
                        tvRed.setVisibility(View.VISIBLE);
                        List<String> data = new ArrayList<>();
                        // One row per info entry; for example, 12 entries give a 12 by 7 array.
                        tableData = new String[info.size()][];
                        for (int i = 0; i < info.size(); i++) {
                            data.add(info.get(i).getMonth());
                            data.add(info.get(i).getBrood());
                            data.add(info.get(i).getWean_total());
                            data.add(info.get(i).getQualify());
                            data.add(info.get(i).getAverage_qualify());
                            data.add(info.get(i).getAverage_weight());
                            data.add(info.get(i).getRate());
                            // data serves as a scratch list: it is copied into row i and then
                            // cleared, so every row has exactly seven cells, from month through
                            // rate.
                            tableData[i] = data.toArray(new String[data.size()]);
                            data.clear();
                        }
                        livestockAdapter.setData(tableData);
                        table.setAdapter(livestockAdapter);
                    } else {
                        ivNull.setVisibility(View.VISIBLE);
                        if (table != null)
                            table.setVisibility(View.GONE);
                        mRlChart.setVisibility(View.GONE);
                        tvRed.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Checks each char with Character.isDigit, which also accepts non-ASCII digits. An empty
     * string returns true because the loop never runs, "-1" and "3.5" return false, and a null
     * argument throws.
     */
    public boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
