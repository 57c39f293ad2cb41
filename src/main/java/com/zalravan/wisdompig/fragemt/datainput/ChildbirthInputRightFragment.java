/*
 * Lists the farrowing history for the swid taken from the host activity inside a view pager page,
 * and opens an edit screen for a tapped entry. onCreateView builds a new adapter and an empty
 * list, then copies mark, roomid, styid and swid from the host BoarFiveInputActivity. The history
 * is fetched each time the page becomes visible, and again on every resume once an entry has been
 * opened. Each successful response replaces data, which click also uses to find the tapped row.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.activity.datainput.ChildbirthInputeUpdataActivity;
import com.zalravan.wisdompig.adapter.ChildbirthInputeRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpBreedHistory;
import com.zalravan.wisdompig.been.request.RqBreedHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ChildbirthInputRightFragment extends ViewPagerFragment implements ILvItemClick {

    @BindView(R.id.lv_childbirth)
    ListView lvBreed;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private ChildbirthInputeRightAdapter inputeRightAdapter;
    private View view;
    private List<RpBreedHistory.ResultBean.InfoBean> data;
    /**
     * Set once an edit screen has been started; from then on every onResume reloads the history,
     * so changes made there show on return.
     */
    private boolean isHttp = false;
    private BoarFiveInputActivity activity;
    private String mark;
    private String roomid;
    private String styid;
    private String swid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused, unless its iv_null stub has already been replaced.
        // Binding, initView and addData still run on every call, so each call builds a fresh
        // adapter and data list.
        if (view == null || view.findViewById(R.id.iv_null) == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_childbirth_inpute_right, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        addData();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHttp) {
            getHistory();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        inputeRightAdapter = new ChildbirthInputeRightAdapter(getActivity());
        data = new ArrayList<>();
        inputeRightAdapter.setClick(this);
        lvBreed.setAdapter(inputeRightAdapter);
    }

    /**
     * 添加数据
     */
    private void addData() {
        // The host must be a BoarFiveInputActivity or this cast throws ClassCastException;
        // getHistory and click reuse the copied values.
        activity = (BoarFiveInputActivity) getActivity();
        mark = activity.getMark();
        roomid = activity.getRoomid();
        styid = activity.getStyid();
        swid = activity.getSwid();
    }

    /**
     * 获取产房列表历史列表
     */
    private void getHistory() {
        RqBreedHistory rqHistory = new RqBreedHistory();
        RqBreedHistory.DataBean bean = new RqBreedHistory.DataBean();
        // The request is skipped when TextsUtils.isEmptyRequest reports uniacid or swid as empty,
        // and the list stays as it was.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setSwid(swid);

        rqHistory.setData(bean);
        HttpUtils.postJson(getActivity(), "swineBasic.deliveryList", true, rqHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpBreedHistory rpBreedHistory = JsonParseUtil.jsonToBeen(result, RpBreedHistory.class);
                // Only result code 1 changes the screen; any other code leaves the previous list
                // and visibility in place.
                if (rpBreedHistory.getResult().getCode() == 1) {
                    data = rpBreedHistory.getResult().getInfo();
                    if (data.size() > 0) {
                        inputeRightAdapter.setData(data);
                        inputeRightAdapter.notifyDataSetChanged();
                        lvBreed.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        lvBreed.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void click(View view, int index) {
        // Taps that ButtonUtils.isFastClick flags as repeats are dropped, so one tap does not
        // start the edit screen twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:
                Intent intent = new Intent(getActivity(), ChildbirthInputeUpdataActivity.class);
                // index is looked up in data, the list from the latest successful response. The
                // entry's deliveryid goes under the key sowid, alongside the context values copied
                // in addData.
                intent.putExtra("sowid", data.get(index).getDeliveryid());
                intent.putExtra("mark", mark);
                intent.putExtra("roomid", roomid);
                intent.putExtra("styid", styid);
                intent.putExtra("swid", swid);
                startActivity(intent);
                isHttp = true;
                break;
        }
    }
}
