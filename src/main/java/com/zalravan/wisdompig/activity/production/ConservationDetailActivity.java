/*
 * Shows the per-batch detail list for a batch picked on ConservationActivity. acceptIntent copies
 * that screen's filters (state as INTENTTYPE, start, end, flag, batch_state and detail) into
 * fields, and getHistory posts them unchanged to report.commercialPigReportNew and fills the
 * adapter from the reply. initData must run acceptIntent before addData sends the request, since
 * getHistory reads those fields.
 */
package com.zalravan.wisdompig.activity.production;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.ConservationDetailAdapter;
import com.zalravan.wisdompig.been.reponse.RpConservationDetail;
import com.zalravan.wisdompig.been.request.RqCommodityPig;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.List;

/**
 * 保育批次详情
 */
public class ConservationDetailActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.lv_batch)
    ListView lvBatch;

    /**
     * The chosen row's state, used only as the title prefix.
     */
    private String type;
    private ConservationDetailAdapter detailAdapter;
    /**
     * start and end arrive already converted by ConservationActivity and are sent to the server
     * unchanged.
     */
    private String start;
    private String end;
    private String flag;
    /**
     * The tapped row's detail value, which tells this request which batch to return.
     */
    private String detail;
    private String batch_state; // 0 未结束,1 已结束

    @Override
    public void initView() {
        setContentView(R.layout.activity_conservation_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        acceptIntent();
        detailAdapter = new ConservationDetailAdapter(this);
        lvBatch.setAdapter(detailAdapter);
    }

    @Override
    public void addData() {
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView tvBack, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        // The title is the row's state followed by the details string.
        tvTitle.setText(type + getString(R.string.details));
    }

    /**
     * intent的值
     */
    private void acceptIntent() {
        type = getIntent().getStringExtra("INTENTTYPE");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        flag = getIntent().getStringExtra("flag");
        detail = getIntent().getStringExtra("detail");
        batch_state = getIntent().getStringExtra("batch_state");
    }

    /**
     * 获取保育批次详情数据
     */
    private void getHistory() {
        RqCommodityPig rqCommodityPig = new RqCommodityPig();
        RqCommodityPig.DataBean dataBean = new RqCommodityPig.DataBean();

        // With no UNIACID no request is made, and the list stays empty.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        } else {
            dataBean.setUniacid(Type.UNIACID);
        }

        dataBean.setBatch_state(batch_state); // 批次状态 0 未完成 1 已完成
        dataBean.setFlag(flag); // 批次类型
        dataBean.setStart(start);
        dataBean.setEnd(end);
        dataBean.setDetail(detail);

        rqCommodityPig.setData(dataBean);

        HttpUtils.postJson(this, "report.commercialPigReportNew", false, rqCommodityPig, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpConservationDetail rp = JsonParseUtil.jsonToBeen(json, RpConservationDetail.class);

                // Only code 1 with at least one item updates the adapter; an empty reply leaves
                // the list as it was.
                if (rp.getResult().getCode() == 1) {
                    List<RpConservationDetail.ResultBean.InfoBean> info = rp.getResult().getInfo();
                    if (info.size() > 0) {
                        detailAdapter.setData(info);
                    }
                }
            }
        });
    }
}
