/*
 * Pages through the detail records for one month and one column of the breeding table, with
 * pull-to-refresh and load-more. The month and column type arrive as intent extras in initView;
 * the column type also picks the title and is passed to the adapter. getHistory appends each
 * successful page to data and shows either the list or the empty stub. Refresh and load-more share
 * page and data, so a refresh resets both before fetching page 1.
 */
package com.zalravan.wisdompig.activity.production;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.BreedScheduleDetialAdapter;
import com.zalravan.wisdompig.been.reponse.RpBreedScheduleDetial;
import com.zalravan.wisdompig.been.request.RqProductDetial;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class BreedScheduleDetialActivity extends BaseRightSlipBackActivity implements XListView.IXListViewListener {
    @BindView(R.id.lv_breed)
    XListView lvBreed;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    /**
     * Column type as a string from "1" to "4"; any other value leaves the title unset, since the
     * title switch has no default.
     */
    private String type;
    /**
     * Next page to request, starting at 1; load-more advances it and refresh resets it.
     */
    private int page = 1;
    private List<RpBreedScheduleDetial.ResultBean.InfoBean> data;
    private BreedScheduleDetialAdapter breedScheduleDetialAdapter;
    private String time;

    @Override
    public void initView() {
        setContentView(R.layout.activity_breed_schedule_detial);
        ButterKnife.bind(this);
        time = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("INTENTTYPE");
    }


    @Override
    public void initData() {
        lvBreed.setXListViewListener(this);
        lvBreed.setPullRefreshEnable(true);
        lvBreed.setPullLoadEnable(true);
        lvBreed.autoRefresh();
        breedScheduleDetialAdapter = new BreedScheduleDetialAdapter(this);
        lvBreed.setAdapter(breedScheduleDetialAdapter);
        breedScheduleDetialAdapter.setType(type);
        // addData and onRefresh clear this list, so it has to exist before either runs.
        data = new ArrayList<>();
    }

    @Override
    public void addData() {
        data.clear();
        page = 1;
        getHistory(page);
    }

    @Override
    public void setChangeTitle(TextView leftTitle, TextView title, TextView rightTitle, ImageView leftImage, ImageView rightImage) {
        switch (type) {
            case "1":
                title.setText(getString(R.string.product_02));
                break;
            case "2":
                title.setText(getString(R.string.product_03));
                break;
            case "3":
                title.setText(getString(R.string.product_04));
                break;
            case "4":
                title.setText(getString(R.string.product_05));
                break;
        }
    }

    @Override
    public void onRefresh() {
        data.clear();
        page = 1;
        getHistory(page);
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request and goes back if the server refuses the
        // page.
        page++;
        getHistory(page);
    }

    /**
     * The parameter shadows the field, so the reply can compare the page it asked for with the
     * current one.
     */
    private void getHistory(final int page) {
        RqProductDetial detial = new RqProductDetial();
        RqProductDetial.DataBean dataBean = new RqProductDetial.DataBean();
        dataBean.setPage(page + "");
        dataBean.setTime(time);
        dataBean.setState(type);
        // Without the id nothing is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        detial.setData(dataBean);

        HttpUtils.postJson(this, "pignum.breedDetailList", true, detial, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpBreedScheduleDetial rpProductDetial = JsonParseUtil.jsonToBeen(json, RpBreedScheduleDetial.class);
                int code = rpProductDetial.getResult().getCode();
                // Both indicators stop on every parsed reply, whatever its code.
                lvBreed.stopLoadMore();
                lvBreed.stopRefresh(true);
                // A refused page is rolled back only if it is still the latest: with page 3
                // refused while the field is 3, the field returns to 2; page 1 is never rolled
                // back.
                if (code != 1 && page > 1 && BreedScheduleDetialActivity.this.page == page) {
                    BreedScheduleDetialActivity.this.page = page - 1;
                }
                if (code == 1) {
                    List<RpBreedScheduleDetial.ResultBean.InfoBean> info = rpProductDetial.getResult().getInfo();
                    if (code == 1) {
                        if (info.size() > 0) {
                            data.addAll(info);
                        }

                        // A page shorter than Type.PAGE_NUM is taken as the last, so load-more is
                        // turned off; a full page keeps it on.
                        if (info.size() != Type.PAGE_NUM) {
                            lvBreed.setPullLoadEnable(false);
                        } else {
                            lvBreed.setPullLoadEnable(true);
                        }
                        // The adapter gets the whole accumulated list; with no records at all the
                        // list is hidden and the ViewStub is shown, which inflates it on first
                        // use.
                        if (data.size() > 0) {
                            lvBreed.setVisibility(View.VISIBLE);
                            ivNull.setVisibility(View.GONE);
                            breedScheduleDetialAdapter.setData(data);
                        } else {
                            lvBreed.setVisibility(View.GONE);
                            ivNull.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
}
