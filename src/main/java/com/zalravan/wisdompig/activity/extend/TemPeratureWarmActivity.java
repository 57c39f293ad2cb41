/*
 * Lists alarm records for one device over a date range, fetched page by page into a
 * pull-to-refresh XListView. The device id and uniacid come from the launching Intent. The range
 * starts at DataUtils.minusDays(1) and ends today, and it can be changed through two date dialogs.
 * A refresh or a confirmed end date resets the list to page 1, while load-more asks for the next
 * page. Each response appends to data, and the adapter then receives the whole list.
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
import com.zalravan.wisdompig.adapter.TemperatureWarmAdapter;
import com.zalravan.wisdompig.been.reponse.RpTeratureWarme;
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

public class TemPeratureWarmActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener {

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
     * Every row received since the last reset, in arrival order; the adapter is handed this same
     * list.
     */
    private List<RpTeratureWarme.ResultBean.DataBean> data;
    /**
     * Next page to request. A refresh and a new end date reset it to 1, and each load-more raises
     * it by one.
     */
    private int page = 1;
    private String device_id;
    private String uniacid;
    private TemperatureWarmAdapter warmAdapter;


    @Override
    public void initView() {
        setContentView(R.layout.activity_tem_perature_warm);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        device_id = getIntent().getStringExtra("device_id");
        uniacid = getIntent().getStringExtra("uniacid");
        nameTime.setText(getString(R.string.query_time));
        nameTime.setTextColor(ContextCompat.getColor(this, R.color.colorFont666666));
        // Both dates are read back from these TextViews each time a request is built, so the
        // labels are the query range. LocalDate.toString gives the ISO form yyyy-MM-dd.
        leftTime.setText(DataUtils.minusDays(1));
        rightTime.setText(LocalDate.now().toString());
        lvWarm.setXListViewListener(this);
        lvWarm.setPullRefreshEnable(true);
        // Load-more starts enabled; getWarme turns it off once a page comes back short.
        lvWarm.setPullLoadEnable(true);
        lvWarm.autoRefresh();
        data = new ArrayList<>();
        warmAdapter = new TemperatureWarmAdapter(this);
        lvWarm.setAdapter(warmAdapter);
    }

    @Override
    public void addData() {
        // Requests whatever page the field holds, which is 1 unless a refresh or load-more has
        // already changed it.
        getWarme(page);
    }

    @Override
    public void setChangeTitle(TextView leftTxt, TextView biaoti, TextView rightTxt, ImageView leftImg, ImageView rightImg) {
        biaoti.setText(getString(R.string.alarm_details));
    }

    @OnClick({R.id.left_time, R.id.right_time})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_time:
                startDate();
                break;
            case R.id.right_time:
                endData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing before the request keeps page 1 from being appended after older rows.
        data.clear();
        getWarme(page);
    }

    @Override
    public void onLoadMore() {
        // The field rises before the request, and a failed or non-1 response does not roll it
        // back, so the next load-more asks for the page after this one.
        page++;
        getWarme(page);
    }

    /**
     * 获取预警数据
     */
    private void getWarme(int page) {
        RqTeratureWarme rqWarme = new RqTeratureWarme();
        RqTeratureWarme.DataBean warmeBean = new RqTeratureWarme.DataBean();
        // When TextsUtils reports a missing id, no request is sent and neither stopRefresh nor
        // stopLoadMore is called.
        if (TextsUtils.isEmptyRequest(this, uniacid, device_id)) {
            return;
        }
        warmeBean.setUniacid(uniacid);
        warmeBean.setDeviceID(device_id);
        warmeBean.setStartDate(TextsUtils.getTexts(leftTime));
        warmeBean.setEndDate(TextsUtils.getTexts(rightTime));
        warmeBean.setPage(page + "");
        rqWarme.setData(warmeBean);
        HttpUtils.postJson(this, "humiture.alarmRecord", false, rqWarme, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpTeratureWarme rpWarme = JsonParseUtil.jsonToBeen(json, RpTeratureWarme.class);
                int code = rpWarme.getResult().getCode();
                // Both indicators stop before the code is checked, so the list stops spinning even
                // when the server reports an error.
                lvWarm.stopLoadMore();
                lvWarm.stopRefresh(true);
                if (code == 1) {
                    List<RpTeratureWarme.ResultBean.DataBean> rpData = rpWarme.getResult().getData();
                    if (rpData.size() > 0) {
                        data.addAll(rpData);
                    }
                    // A page shorter than Type.PAGE_NUM is taken as the last one. If PAGE_NUM were
                    // 20, a first page of 20 rows would keep load-more on and a second page of 5
                    // would turn it off.
                    if (rpData.size() != Type.PAGE_NUM) {
                        lvWarm.setPullLoadEnable(false);
                    } else {
                        lvWarm.setPullLoadEnable(true);
                    }
                    // Shows the empty-state stub only when nothing has been collected; making a
                    // ViewStub visible inflates its layout the first time.
                    if (data.size() > 0) {
                        lvWarm.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        warmAdapter.setData(data);
                    } else {
                        lvWarm.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 开始时间
     */
    private void startDate() {
        DialogUtils.timeMax(this, getString(R.string.start_time), new IDialogOnClickTime() {
            @Override
            public void sure(String time, long milliseconds, boolean mTimer01) {
                // After a new start date the end dialog opens at once with the new start as its
                // lower bound. Only confirming an end date reloads the list.
                leftTime.setText(time);
                endData();
            }
        });
    }

    /**
     * 结束时间
     */
    private void endData() {
        DialogUtils.timeMinCustomMax(this, TextsUtils.getTexts(leftTime), getString(R.string.end_time),
                new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long milliseconds, boolean mTimer01) {
                        rightTime.setText(time);
                        // A new range starts over from page 1 with an empty list.
                        page = 1;
                        data.clear();
                        getWarme(page);
                    }
                });
    }
}
