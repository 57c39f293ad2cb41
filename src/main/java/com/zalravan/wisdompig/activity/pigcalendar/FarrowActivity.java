/*
 * Lists pig records from calendar.presentRemind for the position extra in a paged pull-to-refresh
 * XListView. Depending on the INTENTTYPE extra, it opens BoarFiveInputActivity for a tapped row.
 * initView reads both extras and initData wires the list; onRefresh, addData and onLoadMore then
 * call getBoar, which appends each page to the shared data list and switches between the list and
 * the empty view. On a click, onItemClick picks the input mode from type and nextData copies the
 * tapped record's fields into the intent; a type with no matching mode opens nothing.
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
import com.zalravan.wisdompig.adapter.FarrowAdapter;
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

public class FarrowActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.lv_farrow)
    XListView lvFarrow;

    private FarrowAdapter farrowAdapter;
    /**
     * One-based page number; reset to 1 together with clearing data, advanced by onLoadMore.
     */
    private int page = 1;
    /**
     * INTENTTYPE extra; it is not sent to the server and only selects the input mode in
     * onItemClick.
     */
    private String type;
    /**
     * Value of the "position" intent extra, sent as the request's number field.
     */
    private String position;
    private List<RpBoar.ResultBean.InfoBean> data;
    @Override
    public void initView() {
        setContentView(R.layout.activity_farrow);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("INTENTTYPE");
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvFarrow.setXListViewListener(this);
        lvFarrow.setPullRefreshEnable(true);
        lvFarrow.setPullLoadEnable(true);
        lvFarrow.autoRefresh();
        farrowAdapter = new FarrowAdapter(this);
        lvFarrow.setAdapter(farrowAdapter);
        data=new ArrayList<>();
        lvFarrow.setOnItemClickListener(this);
    }

    @Override
    public void addData() {
        // Same reset as onRefresh, so the first page replaces the shown rows instead of being
        // appended to them.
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
        // Does not clear data, so the next page's rows follow the ones already shown.
        this.page = page + 1;
        getBoar(page+"");
    }

    private void getBoar(String page){
        RqBoar rq=new RqBoar();
        RqBoar.DataBean dataBean=new RqBoar.DataBean();
        dataBean.setPage(page+"");
        // When TextsUtils.isEmptyRequest returns true for the unit id and position, no request is
        // posted and the list keeps its current state.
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
                int code=rp.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info=rp.getResult().getInfo();
                // Indicators stop for any parsed response before the code is checked; only code 1
                // adds rows or changes visibility.
                lvFarrow.stopLoadMore();
                lvFarrow.stopRefresh(true);
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A short page (fewer than Type.PAGE_NUM, including zero) ends paging by
                    // disabling pull-to-load; a full page leaves it on.
                    if (info.size() != Type.PAGE_NUM) {
                        lvFarrow.setPullLoadEnable(false);
                    } else {
                        lvFarrow.setPullLoadEnable(true);
                    }
                    // Decided on the whole accumulated list, so an empty later page keeps earlier
                    // rows on screen, while an empty first load shows the iv_null stub instead.
                    if (data.size() > 0) {
                        lvFarrow.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        farrowAdapter.setData(data);
                    } else {
                        lvFarrow.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 is the first data row, so index position - 1 is used and positions from
        // data.size() + 1 upward are skipped.
        if (position - 1 < data.size()) {
            Intent intent = null;
            // today0 and error1 both lead to the childbirth input and today5 to pregnancy; any
            // other type leaves intent null, so the click does nothing.
            if ("today0".equals(type) || "error1".equals(type)){
                intent = new Intent(this, BoarFiveInputActivity.class);
                intent.putExtra("INTENTTYPE","childbirth");
                nextData(position, intent);
            }else if ("today5".equals(type)){
                intent = new Intent(this, BoarFiveInputActivity.class);
                intent.putExtra("INTENTTYPE","pregnancy");
                nextData(position, intent);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Copies the record at data index position - 1 into intent: state text from
     * CompareUtile.state, room, sty, a piggery label, gestational age, swid, pig number and sex.
     * The caller must already have checked that index against data.size().
     */
    private void nextData(int position, Intent intent){
        intent.putExtra("state", CompareUtile.state(this, data.get(position - 1).getState()));
        intent.putExtra("roomid", data.get(position - 1).getRoomid());
        intent.putExtra("styid", data.get(position - 1).getStyid());
        // The label ends with pigsty plus the column string only when pigsty is non-empty;
        // otherwise it stops after the build string.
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
    }

}
