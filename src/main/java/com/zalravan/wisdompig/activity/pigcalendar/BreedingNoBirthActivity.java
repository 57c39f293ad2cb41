/*
 * Shows a paged, pull-to-refresh list of pig records from the calendar.presentRemind endpoint for
 * the position passed in the launching intent, and opens BoarArchivesActivity for a tapped row.
 * initView reads the position extra and initData wires the XListView to this listener and adapter.
 * onRefresh, addData and onLoadMore all call getBoar, which appends each returned page to the
 * shared data list and then shows either the list or the empty view. The page counter and the data
 * list are the state these methods share: a reset sets page to 1 and clears the list before
 * requesting, while a load-more only advances the page so new rows land after the old ones.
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
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BredNobirthAdapter;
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

public class BreedingNoBirthActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_non_breed)
    XListView lvNonBreed;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private BredNobirthAdapter noBirthAdapter;
    /**
     * One-based page number sent to the server; set back to 1 on every reset and incremented by
     * onLoadMore.
     */
    private int page=1;
    /**
     * Every row loaded so far across pages, in arrival order; it is handed to the adapter and
     * indexed by onItemClick.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    /**
     * Value of the "position" intent extra, sent as the request's number field.
     */
    private String position;

    @Override
    public void initView() {
        setContentView(R.layout.activity_breeding_no_birth);
        ButterKnife.bind(this);
        position=getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvNonBreed.setXListViewListener(this);
        lvNonBreed.setPullRefreshEnable(true);
        lvNonBreed.setPullLoadEnable(true);
        lvNonBreed.autoRefresh();
        noBirthAdapter =new BredNobirthAdapter(this);
        data = new ArrayList<>();
        lvNonBreed.setAdapter(noBirthAdapter);
        lvNonBreed.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Same reset-and-reload as onRefresh: page 1 with an emptied list, so the first response
        // replaces what was shown instead of extending it.
        this.page=1;
        this.data.clear();
        getBoar(page+"");
    }

    @Override
    public void setChangeTitle(TextView titleBack, TextView titleMiddle, TextView titleRight, ImageView imgHead, ImageView imgTitle) {
        titleMiddle.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        this.page=1;
        this.data.clear();
        getBoar(page+"");
    }

    @Override
    public void onLoadMore() {
        // Advances without clearing, so the response is appended; after pages 1 and 2 have loaded,
        // this asks for page 3.
        this.page++;
        getBoar(page+"");
    }

    private void getBoar(String page){
        RqBoar rq = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage(page+"");
        // When TextsUtils.isEmptyRequest returns true for the unit id and position, nothing is
        // posted and the list is left as it is.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, position)){
            return;
        }
        dataBean.setNumber(position);
        dataBean.setUniacid(Type.UNIACID);
        rq.setData(dataBean);
        HttpUtils.postJson(this, "calendar.presentRemind", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rp = JsonParseUtil.jsonToBeen(response,RpBoar.class);
                int code = rp.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rp.getResult().getInfo();
                // Both indicators are stopped for every parsed response, before the code is
                // checked, so a result code other than 1 still ends the spinner but changes no
                // rows.
                lvNonBreed.stopLoadMore();
                lvNonBreed.stopRefresh(true);
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM, including an empty one, is treated as the
                    // last page and turns pull-to-load off; a full page keeps it on, so the next
                    // request may come back empty.
                    if (info.size() != Type.PAGE_NUM) {
                        lvNonBreed.setPullLoadEnable(false);
                    } else {
                        lvNonBreed.setPullLoadEnable(true);
                    }
                    // Tests the accumulated list, not this page: an empty later page leaves
                    // earlier rows visible, while an empty first page hides the list and makes the
                    // iv_null ViewStub visible, which inflates it.
                    if (data.size() > 0) {
                        lvNonBreed.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        noBirthAdapter.setData(data);
                    } else {
                        lvNonBreed.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of data indices: with three rows, positions 1 to 3 map to
        // indices 0 to 2, and positions from data.size() + 1 upward are ignored.
        if (position - 1 < data.size()) {
            Intent intent = new Intent(this, BoarArchivesActivity.class);
            intent.putExtra("sex", data.get(position - 1).getSex());
            intent.putExtra("state", CompareUtile.state(this, data.get(position - 1).getState()));
            intent.putExtra("roomid", data.get(position - 1).getRoomid());
            intent.putExtra("styid", data.get(position - 1).getStyid());
            // The piggery label is category + piggery + the build string, with pigsty and the
            // column string appended only when pigsty is non-empty.
            if (!TextUtils.isEmpty(data.get(position - 1).getPigsty())) {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build) +
                        data.get(position - 1).getPigsty() + getString(R.string.column));
            } else {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build));
            }
            intent.putExtra("age", data.get(position - 1).getGestational_age());
            intent.putExtra("swid", data.get(position - 1).getSwid());
            intent.putExtra("pignum",data.get(position - 1).getPig_num());
            startActivity(intent);
        }
    }


}
