/*
 * Shows a paged list of pigs from the calendar.presentRemind endpoint and opens a data-entry
 * screen in death mode for the tapped pig. Loading starts from onResume, onRefresh and onLoadMore,
 * which all call getBoar. getBoar posts the page number and the position extra, appends the
 * returned rows to the shared data list and passes that list to the adapter. Resume and refresh
 * reset page to 1 and clear the list first; load-more only advances the page, so rows build up.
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
import com.zalravan.wisdompig.adapter.BoarOutAdapter;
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

public class BoarOutActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {


    @BindView(R.id.lv_boar_out)
    XListView lvBoarOut;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * Value of the launching intent's position extra, sent as the request's number field.
     */
    private String position;
    /**
     * 1-based page index of the most recent request.
     */
    private int page = 1;
    /**
     * All rows fetched since the last reset; item clicks read from it by offset.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private BoarOutAdapter boarOutAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_out);
        ButterKnife.bind(this);
        position = getIntent().getStringExtra("position");
    }

    @Override
    public void initData() {
        lvBoarOut.setXListViewListener(this);
        lvBoarOut.setPullRefreshEnable(true);
        lvBoarOut.setPullLoadEnable(true);
        lvBoarOut.autoRefresh();
        boarOutAdapter = new BoarOutAdapter(this);
        data = new ArrayList<>();
        lvBoarOut.setAdapter(boarOutAdapter);
        lvBoarOut.setOnItemClickListener(this);
    }

    @Override
    public void addData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen resumes, including on return from the entry
        // screen opened by a row tap, so the list is fetched again rather than kept.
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
        // Moves to the next page without clearing, so its rows are appended.
        page++;
        getBoar(page + "");
    }

    //获取猪只信息
    private void getBoar(String page) {
        RqBoar boar = new RqBoar();
        RqBoar.DataBean bean = new RqBoar.DataBean();
        bean.setPage(page + "");
        // If TextsUtils.isEmptyRequest returns true for these values, no request is sent and the
        // list's indicators are not stopped by this call.
        if (TextsUtils.isEmptyRequest(BoarOutActivity.this, Type.UNIACID, position)) {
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
                // Both indicators stop for any parsed response, before the code is checked.
                lvBoarOut.stopLoadMore();
                lvBoarOut.stopRefresh(true);
                // Rows and visibility change only when the code is 1.
                if (resultCode == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM ends paging: with a full page of 10,
                    // receiving 3 disables load-more and receiving 10 leaves it enabled.
                    if (info.size() != Type.PAGE_NUM) {
                        lvBoarOut.setPullLoadEnable(false);
                    } else {
                        lvBoarOut.setPullLoadEnable(true);
                    }
                    // Checks the accumulated list, so a later empty page keeps earlier rows on
                    // screen. With no rows at all, the list is hidden and the ViewStub placeholder
                    // is inflated and shown.
                    if (data.size() > 0) {
                        lvBoarOut.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        boarOutAdapter.setData(data);
                    } else {
                        lvBoarOut.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        if (position - 1 >= 0 && position - 1 < data.size()) {
            Intent intent = new Intent(this, BoarFiveInputActivity.class);
            // Opens the entry screen in death mode; the state extra is the row's state passed
            // through CompareUtile.category.
            intent.putExtra("INTENTTYPE", "death");
            intent.putExtra("state", CompareUtile.category(this, data.get(position - 1).getState()));
            intent.putExtra("roomid", data.get(position - 1).getRoomid());
            intent.putExtra("styid", data.get(position - 1).getStyid());
            // The location label is category, piggery and the build string, with the pigsty and
            // column string appended only when a pigsty is present.
            if (!TextUtils.isEmpty(data.get(position - 1).getPigsty())) {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build) + data.get(position - 1).getPigsty() + getString(R.string.column));
            } else {
                intent.putExtra("piggery", data.get(position - 1).getCategory() + data.get(position - 1).getPiggery() + getString(R.string.build));
            }
            intent.putExtra("age", data.get(position - 1).getGestational_age());
            intent.putExtra("swid", data.get(position - 1).getSwid());
            intent.putExtra("pignum", data.get(position - 1).getPig_num());
            intent.putExtra("sex", data.get(position - 1).getSex());
            startActivity(intent);
        }
    }
}
