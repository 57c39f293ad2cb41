/*
 * Lists the pigs returned by the "calendar.presentRemind" request for the "position" extra, with
 * pull-to-refresh and page-by-page loading, and opens BoarFiveInputActivity for a tapped pig.
 * initView binds the views, so it has to run before initData, which wires the list and creates the
 * data list that addData, onRefresh and onLoadMore rely on. All three fetch through getBoar, whose
 * callback appends rows to the shared list, decides whether more pages may load and switches
 * between the list and the empty placeholder. onItemClick reads that same list to fill the next
 * screen's extras.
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
 * 未怀孕的猪
 */
public class NonPregnancyActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_non_pre)
    XListView lvNon;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Rows from every page received since the last reset; a reset empties it and each successful
     * response appends to it, so the adapter is handed the whole accumulated list rather than just
     * the newest page.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private NonPregnancyAdapter pregnancyAdapter;
    /**
     * Next page number to request; reset to 1 on refresh and advanced before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Raw "position" extra from the launching intent, checked together with Type.UNIACID before
     * each request and sent as the request's number field.
     */
    private String position;

    @Override
    public void initView() {
        setContentView(R.layout.activity_non_pregnancy);
        ButterKnife.bind(this);
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvNon.setXListViewListener(this);
        lvNon.setPullRefreshEnable(true);
        lvNon.setPullLoadEnable(true);
        lvNon.autoRefresh();
        pregnancyAdapter = new NonPregnancyAdapter(this);
        pregnancyAdapter.setTrue(true);
        data = new ArrayList<>();
        lvNon.setAdapter(pregnancyAdapter);
        lvNon.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Same reset as onRefresh: start again at page 1 and empty the list before fetching, so
        // the reply rebuilds the rows instead of appending to old ones.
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
        // The counter is advanced before the request and is not rolled back when the request is
        // skipped or returns a code other than 1, so the next load-more asks for the page after
        // this one.
        page++;
        getBoar(page + "");
    }

    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage(page + "");
        // Returns before any network call when this check reports true; the callback below then
        // never runs, so the list's refresh and load indicators are not stopped from here.
        if (TextsUtils.isEmptyRequest(NonPregnancyActivity.this, Type.UNIACID, position)) {
            return;
        }
        dataBean.setNumber(position);
        dataBean.setUniacid(Type.UNIACID);
        boar.setData(dataBean);
        // Both the refresh and load-more paths end in this request; the shared data list is what
        // carries rows from one reply to the next.
        HttpUtils.postJson(NonPregnancyActivity.this, "calendar.presentRemind", true, boar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                //通知listView刷新和加载完毕
                lvNon.stopLoadMore();
                lvNon.stopRefresh(true);

                // Only a result code of 1 changes the rows, paging or visibility; any other code
                // leaves the screen as it was apart from the stopped indicators.
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }

                    //判断返回数据是否已达上限
                    if (info.size() == Type.PAGE_NUM) {
                        // A page exactly PAGE_NUM long may have more after it, so load-more stays
                        // on; a shorter page, including an empty one, is taken as the last and
                        // turns it off.
                        lvNon.setPullLoadEnable(true);
                    } else {
                        lvNon.setPullLoadEnable(false);

                    }

                    // Visibility follows the accumulated list, not the latest page: an empty third
                    // page still shows the earlier rows, while an empty first page shows the
                    // placeholder. Making the ViewStub visible inflates its layout the first time.
                    if (data.size() > 0) {
                        lvNon.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        pregnancyAdapter.setData(data);
                    } else {
                        lvNon.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The parameter hides the position field. The tapped index is shifted down by one to index
        // data, so index 1 opens data.get(0); the check below drops taps past the last row.
        position = position - 1;
        if (position < data.size()) {
            Intent intent = new Intent(NonPregnancyActivity.this, BoarFiveInputActivity.class);
            // This screen opens the input screen with the "death" type; the remaining extras
            // describe the tapped pig.
            intent.putExtra("INTENTTYPE", "death");
            intent.putExtra("state", CompareUtile.state(NonPregnancyActivity.this, data.get(position).getState()));
            intent.putExtra("roomid", data.get(position).getRoomid());
            intent.putExtra("styid", data.get(position).getStyid());
            if (!TextUtils.isEmpty(data.get(position).getPigsty())) {
                // Location label: category, piggery and the build string, then the pigsty and the
                // column string when a pigsty is present. For category "A", piggery "3" and pigsty
                // "5" this gives "A3" + build + "5" + column; an empty pigsty stops after build.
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
