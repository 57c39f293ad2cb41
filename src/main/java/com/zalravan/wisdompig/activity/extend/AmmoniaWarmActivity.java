/*
 * Shows a paged list of ammonia alarm records for one device between a start and an end date, and
 * loads more pages as the user scrolls. initData reads the device id and uniacid from the
 * launching intent, sets the date range to yesterday through today, and wires up the XListView
 * callbacks. onRefresh, onLoadMore and a confirmed end date all lead to getWarme, which posts the
 * query and appends each returned page to the shared data list. A refresh or a new date range
 * resets both the page counter and that list, while a failed page request rolls the counter back.
 */
package com.zalravan.wisdompig.activity.extend;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AmmoniaWarmAdapter;
import com.zalravan.wisdompig.been.reponse.RpAmmoniaWarme;
import com.zalravan.wisdompig.been.request.RqTeratureWarme;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class AmmoniaWarmActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener{

    @BindView(R.id.name_time)
    TextView nameTime;
    @BindView(R.id.left_time)
    TextView leftTime;
    @BindView(R.id.right_time)
    TextView rightTime;
    @BindView(R.id.lv_warm)
    XListView lvWarm;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    /**
     * Both ids are read from the intent extras in initData, and every request needs both.
     */
    private String              device_id;
    private String              uniacid;
    /**
     * 1-based number of the last page requested; onLoadMore raises it before the response arrives,
     * and getWarme lowers it again if that page fails.
     */
    private int                 page = 1;
    /**
     * Every record loaded since the last reset, in page order; the adapter gets this whole list
     * after each successful page.
     */
    private List<RpAmmoniaWarme.ResultBean.InfoBean>      data;
    private AmmoniaWarmAdapter  warmAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ammonia_warm);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        device_id = getIntent().getStringExtra("device_id");
        uniacid = getIntent().getStringExtra("uniacid");
        nameTime.setText(R.string.query_time);
        nameTime.setTextColor(ContextCompat.getColor(this,R.color.colorFont666666));

        // The default range runs from DataUtils.minusDays(1) to today, with today formatted by
        // Joda's LocalDate.toString as year-month-day.
        leftTime.setText(DataUtils.minusDays(1));
        rightTime.setText(new LocalDate().toString());
        lvWarm.setXListViewListener(this);
        lvWarm.setPullRefreshEnable(true);
        lvWarm.setPullLoadEnable(true);
        lvWarm.autoRefresh();
        data  = new ArrayList<>();
        warmAdapter = new AmmoniaWarmAdapter(this);
        lvWarm.setAdapter(warmAdapter);
    }

    @Override
    public void addData() {
        getWarme(page);
    }

    @Override
    public void setChangeTitle(TextView left, TextView name, TextView right, ImageView status, ImageView log) {
        name.setText(getString(R.string.alarm_details));
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Ignores taps that ButtonUtils.isFastClick reports as too close to the previous one.
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            // Picking a start date leads straight into the end-date picker, so a new query runs
            // only once both ends are chosen; tapping the end date alone skips the start picker.
            case R.id.left_time:
                startDate();
                break;
            case R.id.right_time:
                endDate();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 with an empty list means the first response replaces what was
        // shown instead of adding to it.
        page = 1;
        data.clear();
        getWarme(page);
    }

    @Override
    public void onLoadMore() {
        // The counter goes up before the request is sent; if that page comes back with a code
        // other than 1, getWarme steps it back.
        page++;
        getWarme(page);
    }

    private void getWarme(int pageNo){
        RqTeratureWarme  request = new RqTeratureWarme();
        RqTeratureWarme.DataBean    dataBean     = new RqTeratureWarme.DataBean();
        // No request is sent when TextsUtils.isEmptyRequest reports a missing device id or
        // uniacid.
        if (TextsUtils.isEmptyRequest(this,device_id, uniacid)){
            return;
        }
        dataBean.setDeviceID(device_id);
        dataBean.setUniacid(uniacid);
        dataBean.setStartDate(TextsUtils.getTexts(leftTime));
        dataBean.setEndDate(TextsUtils.getTexts(rightTime));
        dataBean.setPage(pageNo + "");
        request.setData(dataBean);
        HttpUtils.postJson(this, "batchpiggy.Nh3Decord", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpAmmoniaWarme response = JsonParseUtil.jsonToBeen(result, RpAmmoniaWarme.class);
                int     code    = response.getResult().getCode();
                // Both loading indicators stop before the code check, so a failed request does not
                // leave the list looking busy.
                lvWarm.stopLoadMore();
                lvWarm.stopRefresh(true);
                if (code != 1){
                    // The counter rolls back only if no refresh or newer load has moved it since
                    // this request. If page 3 fails, page becomes 2, so the next load-more asks
                    // for 3 again; page 1 is never rolled back.
                    if (pageNo > 1 && pageNo == page){
                        page = pageNo - 1;
                    }
                    return;
                }
                List<RpAmmoniaWarme.ResultBean.InfoBean> warmInfo = response.getResult().getInfo();
                if (warmInfo.size() > 0){
                    data.addAll(warmInfo);
                }
                // Any page whose size differs from Type.PAGE_NUM, such as a short last page,
                // counts as the end and turns load-more off; a full page keeps it on.
                if (warmInfo.size() != Type.PAGE_NUM){
                    lvWarm.setPullLoadEnable(false);
                }else {
                    lvWarm.setPullLoadEnable(true);
                }
                // The choice between the list and the empty-state stub depends on the total
                // loaded, not on this page alone.
                if (data.size() > 0){
                    lvWarm.setVisibility(View.VISIBLE);
                    ivNull.setVisibility(View.GONE);
                    warmAdapter.setData(data);
                }else {
                    lvWarm.setVisibility(View.GONE);
                    ivNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void startDate(){
        DialogUtils.timeMax(this,getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long millisecond, boolean isDay) {
                leftTime.setText(time);
                endDate();
            }
        });
    }

    private void endDate(){
        // The end picker gets the current start-date text as its lower bound; confirming it resets
        // paging and reloads from page 1.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime),getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long millisecond, boolean isDay) {
                rightTime.setText(time);
                page = 1;
                data.clear();
                getWarme(page);
            }
        });
    }

}
