/*
 * Lists pigs page by page from the calendar.presentRemind endpoint, with pull-to-refresh and
 * load-more, and opens the commodity manager on any row tap. onRefresh, onLoadMore and addData all
 * go through getBoar. getBoar sends the page number and the position extra, then appends the
 * returned rows to the shared data list before handing it to the adapter. Refreshing resets page
 * to 1 and clears the list; loading more only increments page.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BatchRateAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class BatchRateActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_batch_rate)
    XListView lvBatchRate;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private int page = 1;
    private String type;
    /**
     * Read from the intent's position extra and sent as the request's number field; an empty value
     * flagged by TextsUtils.isEmptyRequest stops the request.
     */
    private String position;
    private BatchRateAdapter rateAdapter;
    /**
     * Rows collected from every page since the last reset.
     */
    private List<RpBoar.ResultBean.InfoBean> data;

    @Override
    public void initView() {
        setContentView(R.layout.activity_batch_rate);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("INTENTTYPE");
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvBatchRate.setXListViewListener(this);
        lvBatchRate.setPullRefreshEnable(true);
        lvBatchRate.setPullLoadEnable(true);
        lvBatchRate.autoRefresh();
        rateAdapter = new BatchRateAdapter(this);
        data = new ArrayList<>();
        lvBatchRate.setAdapter(rateAdapter);
        lvBatchRate.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Restarts at page 1 with an emptied list, so the first page is not added on top of
        // earlier rows.
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void setChangeTitle(TextView left, TextView center, TextView right, ImageView ivLeft, ImageView ivRright) {
        center.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void onLoadMore() {
        // Keeps the current rows and asks for the next page, whose rows are appended.
        page++;
        getBoar(page + "");
    }

    //获取猪只信息
    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean bean = new RqBoar.DataBean();
        bean.setPage(page + "");
        // Returning here skips the post entirely, so the list's refresh and load indicators are
        // not stopped by this call.
        if (TextsUtils.isEmptyRequest(BatchRateActivity.this, Type.UNIACID, position)) {
            return;
        }
        bean.setNumber(position);
        bean.setUniacid(Type.UNIACID);
        boar.setData(bean);
        HttpUtils.postJson(this, "calendar.presentRemind", true, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(result, RpBoar.class);
                int resultCode = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                // Indicators are stopped on every response, before the result code is checked.
                lvBatchRate.stopLoadMore();
                lvBatchRate.stopRefresh(true);
                // Any code other than 1 leaves the list and its visibility untouched.
                if (resultCode == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // Fewer rows than Type.PAGE_NUM means no more pages: with a full page of 10, a
                    // reply of 4 turns load-more off and a reply of 10 keeps it on.
                    if (info.size() != Type.PAGE_NUM) {
                        lvBatchRate.setPullLoadEnable(false);
                    } else {
                        lvBatchRate.setPullLoadEnable(true);
                    }
                    // Visibility follows the whole accumulated list; only when it holds no rows is
                    // the list hidden and the ViewStub placeholder inflated and shown.
                    if (data.size() > 0) {
                        lvBatchRate.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        rateAdapter.setData(data);
                    } else {
                        lvBatchRate.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every position opens the commodity manager without extras, so the tapped row's data is
        // not passed on.
        startActivity(new Intent(this, CommodityManagerActivity.class));
    }
}
