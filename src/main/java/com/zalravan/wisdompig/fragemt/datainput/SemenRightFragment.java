/*
 * Shows the list of semen history records for the swid held by the hosting SemenDataActivity. The
 * host must be that activity, because initView casts getActivity to it. onCreateView binds the
 * views, and initView wires a fresh adapter into an XListView with pull refresh and load-more
 * turned off. getHistory then posts a swineBasic.semenList request and either fills the list or
 * reveals the empty-state stub. Loading is triggered when the page becomes visible, and again in
 * onResume once a row has been opened, both only while Type.IMMUNE equals 1. Tapping a row's title
 * opens SemenDataUpdataActivity for that record's Boarid.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.SemenDataActivity;
import com.zalravan.wisdompig.activity.datainput.SemenDataUpdataActivity;
import com.zalravan.wisdompig.adapter.SemenRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpSemenRight;
import com.zalravan.wisdompig.been.request.RqSemenRight;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class SemenRightFragment extends ViewPagerFragment implements ILvItemClick {
    @BindView(R.id.lv_senem)
    XListView lvSenem;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View view;
    private SemenRightAdapter semenRightAdapter;
    // 数据集合
    private List<RpSemenRight.ResultBean.InfoBean> data;
    /**
     * Cast from getActivity in initView; it is the source of swid.
     */
    private SemenDataActivity activity;
    /**
     * Sent with every history request and forwarded to the edit screen.
     */
    private String swid;
    /**
     * Set once a record is opened in click. From then on each onResume reloads the list, so
     * returning from the edit screen refreshes it.
     */
    private boolean isHttp = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated once per view lifecycle and dropped in onDestroyView. Binding and
        // initView still run on every call, which replaces the adapter and empties data.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_semen_right, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached view makes the next onCreateView inflate a new layout instead of
        // reusing a detached one.
        view = null;
    }

    private void initView() {
        // Throws ClassCastException if any other activity hosts this fragment.
        activity = (SemenDataActivity) getActivity();
        swid = activity.getSwid();
        semenRightAdapter = new SemenRightAdapter(getActivity());
        data = new ArrayList<>();
        // The fragment is the adapter's item-click callback, so row taps come back through click.
        semenRightAdapter.setClick(this);
        lvSenem.setAdapter(semenRightAdapter);
        // Both pull gestures are off, so the list only changes when getHistory runs.
        lvSenem.setPullLoadEnable(false);
        lvSenem.setPullRefreshEnable(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the change to visible loads data; becoming hidden does nothing.
        if (isVisible) {
            if (Type.IMMUNE == 1) {
                getHistory();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While isHttp is false, resuming does not load; the first load comes from
        // onFragmentVisibleChange.
        if (isHttp && Type.IMMUNE == 1) {
            getHistory();
        }
    }

    /**
     * 获取精液历史记录
     */
    private void getHistory() {
        RqSemenRight request = new RqSemenRight();
        RqSemenRight.DataBean bean = new RqSemenRight.DataBean();
        // Stops before any request when TextsUtils.isEmptyRequest reports uniacid or swid as
        // empty.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
            return;
        }
        bean.setSwid(swid);
        bean.setUniacid(Type.UNIACID);
        request.setData(bean);
        // Only onResponse is implemented here, and it receives the raw JSON string.
        HttpUtils.postJson(getActivity(), "swineBasic.semenList", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpSemenRight semenRight = JsonParseUtil.jsonToBeen(response, RpSemenRight.class);
                // Any code other than 1 leaves data and the list untouched.
                if (semenRight.getResult().getCode() == 1) {
                    // data is replaced with the server's list, so click indexes into the same list
                    // the adapter shows.
                    data = semenRight.getResult().getInfo();
                    // 刷新和加载完成
                    lvSenem.stopRefresh(true);
                    lvSenem.stopLoadMore();
                    // With an empty result the list is hidden and the ViewStub is shown. The first
                    // setVisibility call on a ViewStub inflates its layout.
                    if (data.size() > 0) {
                        lvSenem.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        semenRightAdapter.setData(data);
                        semenRightAdapter.notifyDataSetChanged();
                    } else {
                        lvSenem.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void click(View view, int position) {
        // ButtonUtils.isFastClick makes quick repeated taps return early.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_title) {
            // The position must fall inside data. With 3 records, positions 0 to 2 open a record
            // and position 3 does nothing.
            if (data.size() > 0 && position < data.size()) {
                Intent intent = new Intent(getActivity(), SemenDataUpdataActivity.class);
                intent.putExtra("Boarid", data.get(position).getBoarid());
                intent.putExtra("swid", swid);
                // Set before the edit screen starts so the list reloads in onResume on return.
                isHttp = true;
                startActivity(intent);
            }
        }
    }
}
