/*
 * Lists piggery counts in an expandable list. initView sets the layout and binds the views, and
 * addData calls loadData. loadData posts the UNIACID to "pignum.piggeryView". On result code 1 it
 * either builds a LivesHomesAdapter over the returned info or swaps the list for the empty-state
 * stub.
 */
package com.zalravan.wisdompig.activity.livestock;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.LivesHomesAdapter;
import com.zalravan.wisdompig.been.reponse.RpPiggeryCount;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.CustomExpandableListView;

import java.util.List;

public class LivestockHomesActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.exlist_lol)
    CustomExpandableListView exlistLol;

    @BindView(R.id.iv_null)
    ViewStub ivNull;


    @Override
    public void initView() {
        setContentView(R.layout.activity_lives_homes);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // Looks up the same id that ButterKnife bound in initView, so exlistLol still points at
        // that bound view.
        exlistLol = findViewById(R.id.exlist_lol);
    }

    @Override
    public void addData() {
        loadData();
    }

    @Override
    public void setChangeTitle(TextView leftTextView, TextView titleTextView, TextView rightTextView, ImageView lightIg, ImageView rightIg) {
        titleTextView.setText(getString(R.string.livestock02));
    }

    /**
     * Public, so other code can call it to refresh. Each successful non-empty response builds a
     * new adapter rather than updating the old one.
     */
    public void loadData() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // With no UNIACID, no request is sent and neither view's visibility changes.
        if (TextsUtils.isEmptyRequest(LivestockHomesActivity.this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(LivestockHomesActivity.this, "pignum.piggeryView", false, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpPiggeryCount count = JsonParseUtil.jsonToBeen(json, RpPiggeryCount.class);
                // Any other result code leaves both views as the layout set them.
                if (count.getResult().getCode() == 1) {
                    List<RpPiggeryCount.ResultBean.InfoBean> info = count.getResult().getInfo();
                    if (info != null && info.size() > 0) {
                        exlistLol.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        LivesHomesAdapter livesHomesAdapter = new LivesHomesAdapter(LivestockHomesActivity.this, info);
                        exlistLol.setAdapter(livesHomesAdapter);
                    } else {
                        exlistLol.setVisibility(View.GONE);
                        // Setting a ViewStub to VISIBLE inflates its layout the first time it
                        // happens.
                        ivNull.setVisibility(View.VISIBLE);
                    }

                }

            }

        });
    }

}
