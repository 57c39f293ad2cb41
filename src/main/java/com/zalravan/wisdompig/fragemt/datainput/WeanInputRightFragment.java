/*
 * Shows records fetched from the server action "swineBasic.weanList" for the swid taken from the
 * host BoarFiveInputActivity, or a ViewStub placeholder when the result is empty. A fetch runs
 * each time the page becomes visible. Once a row title has been tapped, a fetch also runs on every
 * later onResume. Tapping a row's title opens WeanInputUpdataActivity with that record's wean id,
 * qualify and defective values and the swid.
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
import com.zalravan.wisdompig.activity.datainput.WeanInputUpdataActivity;
import com.zalravan.wisdompig.adapter.WeanInputeRightAdapter;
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

public class WeanInputRightFragment extends ViewPagerFragment implements ILvItemClick {

    @BindView(R.id.lv_wean)
    ListView lvWean;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View view;
    private WeanInputeRightAdapter inputeRightAdapter;
    private List<RpBreedHistory.ResultBean.InfoBean> data;
    private BoarFiveInputActivity activity;
    private String swid;
    /**
     * Starts false and is set true only after an update screen is launched from the list; nothing
     * resets it. From then on onResume refetches, so edits show on return.
     */
    private boolean isHttp=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView, so a recreated page inflates it afresh.
        // initView() builds a fresh adapter each time, and the list stays empty until
        // getHistory() answers.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wean_inpute_right, container, false);
        }
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();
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
        // Becoming hidden triggers nothing; only the visible transition fetches.
        if (isVisible) {
            getHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isHttp){
            getHistory();
        }

    }

    private void initView() {
        inputeRightAdapter = new WeanInputeRightAdapter(getActivity());
        data =new ArrayList<>();
        inputeRightAdapter.setClick(this);
        lvWean.setAdapter(inputeRightAdapter);


    }

    private void addData() {
        // This cast throws ClassCastException unless the host is a BoarFiveInputActivity.
        // getHistory() reads activity and swid, so it depends on this having run.
        activity = (BoarFiveInputActivity) getActivity();
        swid=activity.getSwid();
    }


    private void getHistory() {
        RqBreedHistory rqBreedHistory = new RqBreedHistory();
        RqBreedHistory.DataBean bean = new RqBreedHistory.DataBean();
        // When isEmptyRequest reports a missing value, no request is sent and the list keeps its
        // current state.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setSwid(swid);
        rqBreedHistory.setData(bean);
        HttpUtils.postJson(getActivity(), "swineBasic.weanList", true, rqBreedHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpBreedHistory rpBreedHistory = JsonParseUtil.jsonToBeen(s, RpBreedHistory.class);
                // Only result code 1 changes anything. Any other code leaves the list and
                // placeholder as they were. data is replaced here and click() indexes it by row
                // position.
                if (rpBreedHistory.getResult().getCode() == 1) {
                    data = rpBreedHistory.getResult().getInfo();
                    if(data.size()>0){
                        inputeRightAdapter.setData(data);
                        inputeRightAdapter.notifyDataSetChanged();
                        lvWean.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                    }else {
                        lvWean.setVisibility(View.GONE);
                        // Making a ViewStub visible inflates its layout the first time.
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void click(View view, int position) {
        // Taps judged too fast by ButtonUtils are dropped, so one tap does not open two update
        // screens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:
                Intent i = new Intent(getActivity(), WeanInputUpdataActivity.class);
                // The record's wean id travels under the extra key "sowid".
                i.putExtra("sowid",data.get(position).getWeanid());
                i.putExtra("qualify",data.get(position).getQualify());
                i.putExtra("defective",data.get(position).getDefective());
                i.putExtra("swid",swid);
                startActivity(i);
                // Set after launching, so returning from the update screen refetches in onResume.
                isHttp=true;
                break;
        }
    }
}
