/*
 * Loads a paged list of pig records from calendar.presentRemind for the position extra into a
 * pull-to-refresh XListView; tapping a row opens BoarFiveInputActivity in weaning mode for that
 * record. initView reads the INTENTTYPE and position extras and initData wires the list.
 * onRefresh, addData and onLoadMore then call getBoar, which appends each page to the shared data
 * list and shows either the rows or the empty view. A reset puts page back to 1 and clears data
 * before requesting; load-more only advances page so rows accumulate.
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
import com.zalravan.wisdompig.adapter.LactationWeanAdapter;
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

public class LactationWeanActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_lactation_wean)
    XListView lvLactationWean;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private LactationWeanAdapter lactationWeanAdapter;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private List<RpBoar.ResultBean.InfoBean> data;
    /**
     * Value of the "position" intent extra, sent as the request's number field.
     */
    private String position;
    /**
     * INTENTTYPE extra; read in initView but not used by any method of this activity.
     */
    private String type;
    @Override
    public void initView() {
        setContentView(R.layout.activity_lactation_wean);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("INTENTTYPE");
        position=getIntent().getStringExtra("position");

    }

    @Override
    public void initData() {
        lvLactationWean.setXListViewListener(this);
        lvLactationWean.setPullRefreshEnable(true);
        lvLactationWean.setPullLoadEnable(true);
        lvLactationWean.autoRefresh();
        lactationWeanAdapter = new LactationWeanAdapter(this);
        data=new ArrayList<>();
        lvLactationWean.setAdapter(lactationWeanAdapter);
        lvLactationWean.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Same reset-and-reload as onRefresh, starting again from page 1 with an empty list.
        this.page = 1;
        this.data.clear();
        getBoar(page+"");
    }

    @Override
    public void setChangeTitle(TextView titleBack, TextView titleMiddle, TextView titleRight, ImageView imgHead, ImageView imgTitle) {
        titleMiddle.setText(getString(R.string.list_of_pigs));
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        this.data.clear();
        getBoar(page+"");
    }

    @Override
    public void onLoadMore() {
        // Keeps the loaded rows and asks for the next page; after page 2 has loaded, this requests
        // page 3.
        this.page = page + 1;
        getBoar(page+"");
    }

    private void getBoar(String page){
        RqBoar rq=new RqBoar();
        RqBoar.DataBean dataBean=new RqBoar.DataBean();
        dataBean.setPage(page+"");
        // When TextsUtils.isEmptyRequest returns true for the unit id and position, the method
        // returns before posting and nothing on screen changes.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, position)){
            return;
        }
        dataBean.setNumber(position);
        dataBean.setUniacid(Type.UNIACID);
        rq.setData(dataBean);
        HttpUtils.postJson(this, "calendar.presentRemind", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rp = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rp.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rp.getResult().getInfo();
                // Both list indicators stop for every parsed response, even when the code is not 1
                // and no rows change.
                lvLactationWean.stopLoadMore();
                lvLactationWean.stopRefresh(true);
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // Fewer than Type.PAGE_NUM rows, zero included, marks the last page and
                    // disables pull-to-load; a full page keeps it enabled.
                    if (info.size() != Type.PAGE_NUM) {
                        lvLactationWean.setPullLoadEnable(false);
                    } else {
                        lvLactationWean.setPullLoadEnable(true);
                    }
                    // Checks the accumulated rows, so one empty later page never hides what was
                    // already loaded; only an empty first load shows the iv_null stub.
                    if (data.size() > 0) {
                        lvLactationWean.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        lactationWeanAdapter.setData(data);
                    } else {
                        lvLactationWean.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Data index is position - 1: with four rows, positions 1 to 4 map to indices 0 to 3, and
        // later positions are ignored.
        if (position - 1 < data.size()) {
            Intent intent = new Intent(this, BoarFiveInputActivity.class);
            intent.putExtra("INTENTTYPE","weaning");
            intent.putExtra("state", CompareUtile.state(this, data.get(position - 1).getState()));
            intent.putExtra("roomid", data.get(position - 1).getRoomid());
            intent.putExtra("styid", data.get(position - 1).getStyid());
            // Piggery label: category + piggery + the build string, plus pigsty and the column
            // string when pigsty is non-empty.
            if (!TextUtils.isEmpty(data.get(position - 1).getPigsty())) {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build) +
                        data.get(position - 1).getPigsty() + getString(R.string.column));
            } else {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build));
            }
            intent.putExtra("age", data.get(position - 1).getGestational_age());
            intent.putExtra("swid", data.get(position - 1).getSwid());
            intent.putExtra("pignum",data.get(position - 1).getPig_num());
            intent.putExtra("sex",data.get(position - 1).getSex());
            startActivity(intent);
        }
    }
}
