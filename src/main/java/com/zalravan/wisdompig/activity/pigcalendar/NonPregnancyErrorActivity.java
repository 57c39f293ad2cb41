/*
 * Shows a paged, pull-to-refresh list of pigs fetched with the "calendar.presentRemind" request
 * for the "position" extra, and opens BoarFiveInputActivity in "breed" mode for a tapped pig.
 * initView binds the views and must come before initData, which sets up the list, the adapter and
 * the data list used by every later call. addData, onRefresh and onLoadMore all funnel into
 * getBoar, whose callback appends rows, switches load-more on or off and swaps between the list
 * and the empty placeholder. onItemClick turns a tapped row of the same list into intent extras.
 */
package com.zalravan.wisdompig.activity.pigcalendar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.adapter.NonPregnancyAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常未怀孕
 */
public class NonPregnancyErrorActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_farrow)
    XListView lvFarrow;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Rows gathered across all pages since the last reset; refresh empties it and each successful
     * reply appends, and the adapter always receives this full list.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private NonPregnancyAdapter pregnancyAdapter;
    /**
     * Page to ask for next; back to 1 on refresh and incremented before each load-more.
     */
    private int page = 1;
    /**
     * "position" extra from the launching intent; checked with Type.UNIACID before each request
     * and sent as its number field.
     */
    private String position;

    @Override
    public void initView() {
        setContentView(R.layout.activity_farrow);
        ButterKnife.bind(this);
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvFarrow.setXListViewListener(this);
        lvFarrow.setPullRefreshEnable(true);
        lvFarrow.setPullLoadEnable(true);
        lvFarrow.autoRefresh();
        pregnancyAdapter = new NonPregnancyAdapter(this);
        // The adapter's flag is set to false here, before any rows arrive.
        pregnancyAdapter.setTrue(false);
        data = new ArrayList<>();
        lvFarrow.setAdapter(pregnancyAdapter);
        lvFarrow.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Resets paging and clears the rows before fetching, so the first reply fills an empty
        // list instead of adding to old rows.
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void setChangeTitle(TextView tvGoBack, TextView tvTitle, TextView tvRight, ImageView ivleft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request and never undone, so a skipped or failed request still
        // moves the next load-more one page further.
        page++;
        getBoar(page + "");
    }

    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage(page + "");
        // When this check reports true the method returns without sending anything, so the
        // callback that stops the list's indicators is not reached.
        if (TextsUtils.isEmptyRequest(NonPregnancyErrorActivity.this, Type.UNIACID, position)) {
            return;
        }
        dataBean.setNumber(position);
        dataBean.setUniacid(Type.UNIACID);
        boar.setData(dataBean);
        // The refresh and load-more paths both end in this request; the shared data list carries
        // rows between replies.
        HttpUtils.postJson(NonPregnancyErrorActivity.this, "calendar.presentRemind", true, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                //通知listView刷新和加载完毕
                lvFarrow.stopLoadMore();
                lvFarrow.stopRefresh(true);

                // Rows, paging and visibility change only for result code 1; for any other code
                // only the indicators above have been stopped.
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }

                    //判断返回数据是否已达上限
                    if (info.size() == Type.PAGE_NUM) {
                        // A full page of PAGE_NUM rows keeps load-more available; any shorter
                        // page, empty included, is treated as the end and disables it.
                        lvFarrow.setPullLoadEnable(true);
                    } else {
                        lvFarrow.setPullLoadEnable(false);

                    }

                    // Decided on the accumulated rows: an empty later page keeps earlier rows on
                    // screen, while an empty first page shows the placeholder, and showing the
                    // ViewStub inflates it the first time.
                    if (data.size() > 0) {
                        lvFarrow.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        pregnancyAdapter.setData(data);
                    } else {
                        lvFarrow.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The parameter hides the position field. The index is lowered by one to address data, so
        // index 1 maps to data.get(0); taps beyond the last row are ignored.
        position = position - 1;
        if (position < data.size()) {
            Intent intent = new Intent(NonPregnancyErrorActivity.this, BoarFiveInputActivity.class);
            // Opens the input screen with the "breed" type; the other extras carry the tapped
            // pig's details.
            intent.putExtra("INTENTTYPE", "breed");
            intent.putExtra("state", CompareUtile.state(NonPregnancyErrorActivity.this, data.get(position).getState()));
            intent.putExtra("roomid", data.get(position).getRoomid());
            intent.putExtra("styid", data.get(position).getStyid());
            if (!TextUtils.isEmpty(data.get(position).getPigsty())) {
                // Location label built from category, piggery and the build string, plus pigsty
                // and the column string when a pigsty exists; e.g. "A", "3", "5" gives "A3" +
                // build + "5" + column, and an empty pigsty ends after build.
                intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build) +
                        data.get(position).getPigsty() + getString(R.string.column));
            } else {
                intent.putExtra("piggery", data.get(position).getCategory() + data.get(position).getPiggery() + getString(R.string.build));
            }

            intent.putExtra("age", data.get(position).getGestational_age());
            intent.putExtra("swid", data.get(position).getSwid());
            intent.putExtra("pignum", data.get(position).getPig_num());
            intent.putExtra("sex", data.get(position).getSex());
            startActivity(intent);
        }
    }
}
