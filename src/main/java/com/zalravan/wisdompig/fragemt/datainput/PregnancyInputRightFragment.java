/*
 * Shows the list of pregnancy-check records for one pig, as a page inside a screen hosted by
 * BoarFiveInputActivity. onCreateView binds the views, sets up an empty adapter and copies mark,
 * roomid, styid and swid from the host activity. getHistory posts swid to
 * "swineBasic.pregnancyList" whenever the page becomes visible, and also on resume once a row has
 * been opened. A successful reply replaces the rows and shows either the list or the empty
 * placeholder. Tapping a row title opens PregnancyInputeUpdataActivity with that record's id and
 * the copied location fields.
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
import com.zalravan.wisdompig.activity.datainput.PregnancyInputeUpdataActivity;
import com.zalravan.wisdompig.adapter.PregnancyInputeRightAdapter;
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

public class PregnancyInputRightFragment extends ViewPagerFragment implements ILvItemClick {

    @BindView(R.id.lv_pregnancy)
    ListView lvBreed;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    /**
     * Host activity, cast in addData. getHistory passes it to the empty-field check.
     */
    private BoarFiveInputActivity activity;
    private View view;
    private PregnancyInputeRightAdapter inputeRightAdapter;
    /**
     * Rows from the last non-empty reply. click indexes into it by adapter position, which works
     * because getHistory hands this same list to the adapter.
     */
    private List<RpBreedHistory.ResultBean.InfoBean> data;
    /**
     * Copied from the host activity in addData and forwarded unchanged as extras when a row is
     * opened. swid is also the query key for getHistory.
     */
    private String roomid, styid, mark, swid;
    /**
     * Set once a row has been opened for editing so that onResume reloads the list on return.
     * Nothing in this class clears it, so every later resume reloads as well.
     */
    private boolean isHttp = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView, so a recreated page inflates it afresh.
        // Binding, initView and addData run every time.
        if (view == null) {
            //加载布局
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pregnancy_inpute_right, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
        // getHistory reads swid, and swid is only filled here.
        addData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The list is fetched again each time this page is shown, not just on the first display.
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
     * @description 获取妊检记录
     */
    private void getHistory() {
        RqBreedHistory rqBreedHistory = new RqBreedHistory();
        RqBreedHistory.DataBean dataBean = new RqBreedHistory.DataBean();
        // If uniacid or swid is empty, no request is sent.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        rqBreedHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "swineBasic.pregnancyList", true, rqBreedHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpBreedHistory rpBreedHistory = JsonParseUtil.jsonToBeen(s, RpBreedHistory.class);
                // The screen changes only on code 1. Any other code leaves the previous rows and
                // visibility as they were.
                if (rpBreedHistory.getResult().getCode() == 1) {
                    data = rpBreedHistory.getResult().getInfo();
                    // An empty reply hides the list and shows the ViewStub placeholder. The
                    // adapter keeps its old rows, but they are hidden, so no stale row can be
                    // tapped.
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

    /**
     * @description 初始化控件及监听
     */
    private void initView() {
        inputeRightAdapter = new PregnancyInputeRightAdapter(getActivity());
        // Starts empty so data is never null before the first reply. The adapter receives rows
        // only through setData in getHistory.
        data = new ArrayList<>();
        inputeRightAdapter.setClick(this);
        lvBreed.setAdapter(inputeRightAdapter);

    }

    private void addData() {
        activity = (BoarFiveInputActivity) getActivity();
        mark = activity.getMark();
        roomid = activity.getRoomid();
        styid = activity.getStyid();
        swid = activity.getSwid();
    }

    @Override
    public void click(View view, int position) {
        // Rapid repeat taps are ignored, so the edit screen is not opened twice.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_title:
                Intent intent = new Intent(getActivity(), PregnancyInputeUpdataActivity.class);
                intent.putExtra("sowid", data.get(position).getPregnancyid());
                intent.putExtra("mark", mark);
                intent.putExtra("roomid", roomid);
                intent.putExtra("styid", styid);
                intent.putExtra("swid", swid);
                startActivity(intent);
                // Set after launching the edit screen, so the onResume that follows its return
                // refreshes the records.
                isHttp = true;
                break;
        }
    }
}
