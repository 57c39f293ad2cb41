/*
 * Shows the back-fat history list inside BoarFiveInputActivity. When the view is created, it binds
 * views, sets up an empty adapter and reads swid from the host activity. The list is then fetched
 * each time the page becomes visible, and again on each resume once an entry has been opened for
 * editing. Tapping a row title opens BackFatUpdataActivity with that row's id and the swid. The
 * server reply replaces data, and the click handler reads data by list position, so the two must
 * stay in step.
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
import com.zalravan.wisdompig.activity.datainput.BackFatUpdataActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.adapter.BackFatRightAdapter;
import com.zalravan.wisdompig.been.reponse.RpBackFatHistory;
import com.zalravan.wisdompig.been.request.store.RqBackFatHistory;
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

public class BackFatRightFragment extends ViewPagerFragment implements ILvItemClick {


    @BindView(R.id.lv_back_fat)
    ListView lvBackfat;

    private BoarFiveInputActivity activity;
    private List<RpBackFatHistory.ResultBean.InfoBean> data;
    private BackFatRightAdapter inputeRightAdapter;


    private View mView;
    /**
     * This is read from the host activity in addData and sent with every history request and every
     * edit intent.
     */
    private String swid;
    /**
     * It is set when an edit screen is opened and never cleared, so every later resume fetches the
     * history again.
     */
    private boolean isHttp = false;


    @BindView(R.id.iv_null)
    ViewStub ivNull;//背膘缺省图


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached, so a rebuilt view hierarchy reuses it, but binding and
        // setup still run on every call.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_back_fat_right, container, false);
        }

        ButterKnife.bind(this, mView);
        Uiutils.setSoftInput(getActivity());
        initView();
        addData();
        return mView;
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {    //ViewPage滑到这里时刷新数据
            getHistory();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (isHttp) {        //信息修改回退，刷新数据
            getHistory();
        }
    }

    @Override
    public void click(View v, int position) {
        // Ignores taps that ButtonUtils reports as too close to the previous one.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_title:
                Intent intent = new Intent(getActivity(), BackFatUpdataActivity.class);
                // position indexes data, the list the server returned last, so this relies on the
                // adapter showing that same list.
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("swid", swid);
                startActivity(intent);
                isHttp = true;
                break;
            default:
                break;
        }
    }


    private void initView() {
        inputeRightAdapter = new BackFatRightAdapter(getActivity());
        data = new ArrayList<>();
        inputeRightAdapter.setClick(this);
        lvBackfat.setAdapter(inputeRightAdapter);
    }

    private void addData() {

        // The host must be a BoarFiveInputActivity, because any other host makes this cast throw.
        activity = (BoarFiveInputActivity) getActivity();
        swid = activity.getSwid();

    }


    //获取背膘历史信息
    private void getHistory() {
        RqBackFatHistory requestType = new RqBackFatHistory();
        RqBackFatHistory.DataBean dataBean = new RqBackFatHistory.DataBean();

        //空值判断
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, swid)) {
            return;
        }

        dataBean.setUniacid(Type.UNIACID);
        dataBean.setSwid(swid);
        requestType.setData(dataBean);
        HttpUtils.postJson(getActivity(), "basic.displayBackfat", true, requestType, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String jsonResult) {
                        RpBackFatHistory requestType = JsonParseUtil.jsonToBeen(jsonResult, RpBackFatHistory.class);
                        //请求成功
                        if (requestType.getResult().getCode() == 1) {
                            data = requestType.getResult().getInfo();
                            // When the result is empty, the adapter keeps its old rows. Only the
                            // list is hidden and the placeholder stub shown, and showing the stub
                            // inflates it the first time.
                            if (data.size() > 0) {
                                inputeRightAdapter.setData(data);
                                lvBackfat.setVisibility(View.VISIBLE);
                                ivNull.setVisibility(View.GONE);
                            } else {
                                lvBackfat.setVisibility(View.GONE);
                                ivNull.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

        );
    }
}
