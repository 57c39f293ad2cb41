/*
 * Shows the breeding records of the boar selected in BoarArchivesActivity, together with a total.
 * Each time the page becomes visible, getHistory posts the activity's swid to "swine.breedWeek".
 * On a code-1 reply the list goes to the adapter and the num fields are summed into tvCount. An
 * empty list hides the top bar and shows the empty-state stub instead. The layout is inflated once
 * per view lifecycle and released in onDestroyView.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.adapter.BoarOperationBoyAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoarMaHistory;
import com.zalravan.wisdompig.been.request.RqBoarUpManager;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.MyListView;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看配种记录
 */
public class BoarOperationBoyFragment extends ViewPagerFragment {
    @BindView(R.id.lv_boar_operation)
    MyListView lvBoarOperation;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Root view; cleared in onDestroyView so the next onCreateView inflates a fresh one.
     */
    private View view;
    private BoarOperationBoyAdapter operationBoyAdapter;
    /**
     * Replaced by the reply's list on every response; the ArrayList from initView is only a
     * starting value.
     */
    private List<RpBoarMaHistory.ResultBean.InfoBean> data;
    /**
     * Host activity, refreshed on each getHistory call; it supplies the swid.
     */
    private BoarArchivesActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept until onDestroyView, so a recreated page inflates it afresh, and binding
        // is repeated so the fields point at it.
        if (null == view) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_baor_operation_boy, container, false);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    /**
     * A new adapter is created with each view, so the list stays empty until the next visible
     * change runs getHistory.
     */
    private void initView() {
        data = new ArrayList<>();
        operationBoyAdapter = new BoarOperationBoyAdapter(getActivity());
        lvBoarOperation.setAdapter(operationBoyAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getHistory();
        }
    }

    /**
     * 获得配种记录
     */
    private void getHistory() {
        // The cast ties this page to BoarArchivesActivity.
        activity = (BoarArchivesActivity) getActivity();
        RqBoarUpManager requestBody = new RqBoarUpManager();
        RqBoarUpManager.DataBean dataBean = new RqBoarUpManager.DataBean();
        // When the uniacid or swid check in isEmptyRequest returns true, no request is sent.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, activity.getSwid())) return;
        dataBean.setSwid(activity.getSwid());
        dataBean.setUniacid(Type.UNIACID);
        requestBody.setData(dataBean);
        // The body has the same shape as the delete request in BoarMsgGirlFragment and carries
        // only swid and uniacid.
        HttpUtils.postJson(getActivity(), "swine.breedWeek", false, requestBody, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpBoarMaHistory rpBoarMaHistory = JsonParseUtil.jsonToBeen(json, RpBoarMaHistory.class);
                int code = rpBoarMaHistory.getResult().getCode();
                // data is overwritten before the code check, but the views change only when code
                // is 1.
                data = rpBoarMaHistory.getResult().getInfo();
                if (code == 1) {
                    if (data.size() > 0) {
                        llTop.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        operationBoyAdapter.setData(data);
                        operationBoyAdapter.notifyDataSetChanged();
                        // The total is the sum of each entry's num, with an empty num passed as
                        // "0". Example: nums "2", "" and "3" give 2 + 0 + 3 = 5.
                        int canculate = 0;
                        for (int i = 0; i < data.size(); i++) {
                            String stim = TextsUtils.isEmptys(data.get(i).getNum(), "0");
                            canculate += Integer.valueOf(stim);
                        }
                        tvCount.setText("" + canculate);
                    } else {
                        // With no entries, the top bar holding the count is hidden and the
                        // empty-state stub is shown.
                        llTop.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
