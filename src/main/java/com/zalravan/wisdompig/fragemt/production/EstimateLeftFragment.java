/*
 * Shows the sows expected to farrow within a window that starts today. Each time the tab becomes
 * visible, getEstimate posts Type.UNIACID and a start and end date to Url.ESTIMATE_CHILDREN. It
 * then fills a FarrowAdapter and a count line from the returned info. Subclasses override only
 * days() and countText(), so one class serves several window lengths.
 */
package com.zalravan.wisdompig.fragemt.production;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.FarrowAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.global.Url;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 下期分娩预估：7天内
 * The sows expected to farrow from today through the next days (report.childbirthNum for the
 * window starttime..endtime), shown with the farrowing-reminder rows of FarrowAdapter and their
 * count. EstimateRightFragment is the same page over a longer window.
 */
public class EstimateLeftFragment extends ViewPagerFragment {

    private View layoutView;
    private TextView tvCount;
    private ListView lvEstimate;
    private TextView tvNull;
    private FarrowAdapter farrowAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached and reused, but the views, the adapter and the list
        // binding are redone on every call, so a new FarrowAdapter replaces the old one.
        if (layoutView == null) {
            layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_estimate_left, container, false);
        }
        tvCount = layoutView.findViewById(R.id.tv_count);
        lvEstimate = layoutView.findViewById(R.id.lv_estimate_left);
        tvNull = layoutView.findViewById(R.id.tv_null);
        farrowAdapter = new FarrowAdapter(getActivity());
        lvEstimate.setAdapter(farrowAdapter);
        return layoutView;
    }

    /**
     * 预估的天数（含今天）
     */
    protected int days() {
        // The window counts today as its first day: getEstimate sets the end date to today plus
        // days() - 1, which is six days ahead here and 29 days ahead in EstimateRightFragment.
        return 7;
    }

    /**
     * 合计的文字
     */
    protected int countText() {
        return R.string.estimate_03;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getEstimate();
        }
    }

    private void getEstimate() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // When TextsUtils.isEmptyRequest reports Type.UNIACID as empty, no request is sent and the
        // page keeps what it showed before.
        if (TextsUtils.isEmptyRequest(getActivity(), Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        String today = LocalDate.now().toString();
        dataBean.setStarttime(today);
        dataBean.setEndtime(DataUtils.plusDays(today, days() - 1));
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(getActivity(), Url.ESTIMATE_CHILDREN, true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                // 页面已经不在了
                if (!isAdded()) {
                    return;
                }
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(result, RpBoar.class);
                // Only a result code of 1 updates the page. Any other code leaves the count and
                // the list as they were.
                if (rpBoar.getResult().getCode() == 1) {
                    List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                    // A null info list counts as zero. The label is the countText() string
                    // followed by the size, so three sows give that text with 3 appended.
                    int size = info == null ? 0 : info.size();
                    tvCount.setText(getString(countText()) + size);
                    if (size > 0) {
                        lvEstimate.setVisibility(View.VISIBLE);
                        tvNull.setVisibility(View.GONE);
                        farrowAdapter.setData(info);
                    } else {
                        // On an empty result the adapter keeps its earlier rows. Hiding the
                        // ListView keeps them out of sight.
                        lvEstimate.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
