/*
 * Shows a paged, pull-to-refresh list of records for one device between two dates, fetched from
 * the "batchpiggy.sunRecord" endpoint. initData reads device_id and uniacid from the intent and
 * fills the date range with DataUtils.minusDays(1) through today. Refresh, confirming a new end
 * date and load-more all go through getWarme, using the shared page counter. Refresh and date
 * changes reset page to 1 and clear the collected list first, while load-more advances page and
 * appends. Each successful reply turns load-more on or off by page size and swaps the list for the
 * empty-state stub when nothing has been collected.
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
import com.zalravan.wisdompig.adapter.BeamWarmAdapter;
import com.zalravan.wisdompig.been.reponse.RpBeamWarme;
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

/**
 * 光照预警
 */
public class BeamWarmActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener{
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
     * One-based page number sent with each request, shared by the refresh, load-more and
     * date-change paths.
     */
    private int page = 1;
    private BeamWarmAdapter warmAdapter;
    /**
     * Records collected across pages; the whole list is handed to the adapter after each
     * successful reply.
     */
    private List<RpBeamWarme.ResultBean.InfoBean> data;
    private String device_id;
    private String uniacid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_beam_warm);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        device_id =  getIntent().getStringExtra("device_id");
        uniacid =  getIntent().getStringExtra("uniacid");
        nameTime.setText(getString(R.string.query_time));
        nameTime.setTextColor(ContextCompat.getColor(this,R.color.colorFont666666));
        // These two text views are the only source of the dates sent in getWarme, so whatever text
        // they hold is what goes to the server; LocalDate.toString gives ISO yyyy-MM-dd.
        leftTime.setText(DataUtils.minusDays(1));
        rightTime.setText(LocalDate.now().toString());
        lvWarm.setXListViewListener(this);
        lvWarm.setPullRefreshEnable(true);
        lvWarm.setPullLoadEnable(true);
        lvWarm.autoRefresh();
        data = new ArrayList<>();
        warmAdapter = new BeamWarmAdapter(this);
        lvWarm.setAdapter(warmAdapter);
    }

    @Override
    public void addData() {
        getWarme(page);
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.alarm_details));
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils.isFastClick rejects are dropped, so a quick double tap does not
        // open two pickers.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.left_time:
                startDate();
                break;
            case R.id.right_time:
                endDate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page and clearing data makes the next reply replace the list rather than
        // append to it.
        page = 1;
        data.clear();
        getWarme(this.page);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request, so after pages 1 and 2 are loaded the next call asks for
        // page 3 and appends its rows.
        page++;
        getWarme(this.page);
    }

    /**
     * Posts one page of records for device_id between the two displayed dates. No request is sent
     * when TextsUtils.isEmptyRequest rejects device_id or uniacid.
     */
    private void getWarme(int page) {
        RqTeratureWarme request = new RqTeratureWarme();
        RqTeratureWarme.DataBean dataBean = new RqTeratureWarme.DataBean();
        if(TextsUtils.isEmptyRequest(this,device_id,uniacid)){
            return;
        }
        dataBean.setUniacid(uniacid);
        dataBean.setDeviceID(device_id);
        // The range sent is exactly the text the pickers last wrote into the two fields.
        dataBean.setStartDate(TextsUtils.getTexts(leftTime));
        dataBean.setEndDate(TextsUtils.getTexts(rightTime));
        // The page goes out as a string, so page 2 is sent as "2".
        dataBean.setPage(page+"");
        request.setData(dataBean);
        HttpUtils.postJson(this,"batchpiggy.sunRecord", false, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBeamWarme rpBeamWarme = JsonParseUtil.jsonToBeen(response,RpBeamWarme.class);
                int code = rpBeamWarme.getResult().getCode();
                // Both indicators stop before the code is checked, so they also stop when the
                // server answers with a code other than 1.
                lvWarm.stopLoadMore();
                lvWarm.stopRefresh(true);
                if (code == 1) {
                    List<RpBeamWarme.ResultBean.InfoBean> info = rpBeamWarme.getResult().getInfo();
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // Any page whose size differs from Type.PAGE_NUM ends paging, and exactly
                    // PAGE_NUM rows keeps it on. When the total is an exact multiple of PAGE_NUM,
                    // one more load-more returns an empty page, which then turns it off.
                    if (info.size() != Type.PAGE_NUM) {
                        lvWarm.setPullLoadEnable(false);
                    } else {
                        lvWarm.setPullLoadEnable(true);
                    }
                    // Visibility follows the whole collected list, not this page, so an empty
                    // third page still leaves the earlier rows on screen. When the code is not 1,
                    // none of this runs and the previous list stays.
                    if (data.size() > 0){
                        lvWarm.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        warmAdapter.setData(data);
                    }else {
                        lvWarm.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Confirming a start date opens the end-date picker at once, so no request is sent until an
     * end date is also confirmed.
     */
    private void startDate(){
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean timeOrDate) {
                leftTime.setText(time);
                endDate();
            }
        });
    }
    private void endDate(){
        // The start field's current text is passed to the end picker. Confirming resets page and
        // data and fetches again, the same steps as onRefresh.
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime),getString(R.string.end_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long timeStamp, boolean timeOrDate) {
                rightTime.setText(time);
                page = 1;
                data.clear();
                getWarme(page);
            }
        });
    }
}
