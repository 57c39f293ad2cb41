/*
 * Shows a list of immunization records in one of two modes chosen by the global Type.IMMUNE. Mode
 * 1 loads one boar's records using identifiers read from a hosting BoarArchivesActivity. Mode 2
 * loads a batch's records using identifiers from a hosting CommodityArchivesActivity. initView
 * reads those identifiers once; each time the fragment becomes visible, the matching request runs
 * and either fills BoarImuneAdapter or shows the empty placeholder. Tapping a row title opens
 * ImmuneDetailsActivity with that row's data, and a "BoarDeleteImmune" broadcast clears the mode-1
 * list and reloads it.
 */
package com.zalravan.wisdompig.fragemt.boarmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zalravan.wisdompig.activity.boarmanager.BoarArchivesActivity;
import com.zalravan.wisdompig.activity.boarmanager.ImmuneDetailsActivity;
import com.zalravan.wisdompig.activity.commodityManager.CommodityArchivesActivity;
import com.zalravan.wisdompig.adapter.BoarImuneAdapter;
import com.zalravan.wisdompig.been.reponse.RpBatchImmune;
import com.zalravan.wisdompig.been.reponse.RpImmineHistory;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.been.request.RqImmineHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class BoarImmuneFragment extends ViewPagerFragment implements ILvItemClick {

    /**
     * Set by BoarImmuneFragment_ViewBinding during ButterKnife.bind in onCreateView, and null
     * again after unbind.
     */
    @BindView(R.id.lv_imune)
    ListView lvImune;
    /**
     * Placeholder shown instead of the list when a successful response has no records; making a
     * ViewStub visible inflates its layout the first time.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    private View view;
    /**
     * Mode-1 rows, replaced by each successful boar response; click uses a row position as an
     * index into this list.
     */
    private List<RpImmineHistory.ResultBean.InfoBean> data;
    /**
     * Copied from Type.UNIACID in initView and sent as uniacid in both requests.
     */
    private String uniacid;
    private BoarImuneAdapter imuneAdapter;
    private BoarArchivesActivity boarArchivesActivity;
    /**
     * sex, swid and mark are read from BoarArchivesActivity in mode 1 and go into the request
     * check and the details intent.
     */
    private String sex;
    private String swid;
    private String mark;

    private CommodityArchivesActivity commodityArchivesActivity;
    private String batchId;
    private String action;
    private String sort;
    /**
     * Mode-2 rows from the batch response; click reads them by position in mode 2.
     */
    private List<RpBatchImmune.ResultBean.InfoBean> info;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_boar_immune, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        // Reloads every time the fragment becomes visible; Type.IMMUNE values other than 1 or 2
        // load nothing.
        if (visible) {
            if (Type.IMMUNE == 1) {
                getBoar();
            } else if (Type.IMMUNE == 2) {
                getBatchImmune(batchId);
            }
        }

    }

    @Override
    public void click(View view, int position) {
        // Drops the tap when ButtonUtils reports a fast repeat click, so one tap does not open two
        // detail screens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        Intent itn = new Intent(getActivity(), ImmuneDetailsActivity.class);
        switch (view.getId()) {
            case R.id.tv_title:
                // Mode 1 passes the row's immid and wid plus the boar fields read in initView;
                // mode 2 passes the whole batch row object under the key "BoarImmuneFragment".
                if (Type.IMMUNE == 1) {
                    itn.putExtra("immid", data.get(position).getImmid());
                    itn.putExtra("sex", sex);
                    itn.putExtra("swid", swid);
                    itn.putExtra("wid", data.get(position).getWid());
                    itn.putExtra("mark", mark);
                } else if (Type.IMMUNE == 2) {
                    itn.putExtra("BoarImmuneFragment", info.get(position));
                }
                break;
            default:
                break;
        }
        // Runs for any clicked view id; only tv_title adds extras.
        startActivity(itn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (boarArchivesActivity != null && receiver != null) {
            boarArchivesActivity.unregisterReceiver(receiver);
        }
    }

    /**
     * 初始化模块
     */
    private void initView() {
        uniacid = Type.UNIACID;
        imuneAdapter = new BoarImuneAdapter(getActivity());
        imuneAdapter.setClick(this);
        lvImune.setAdapter(imuneAdapter);
        data = new ArrayList<>();
        // The host activity is cast according to the mode, so in mode 1 the fragment must sit in
        // BoarArchivesActivity and in mode 2 in CommodityArchivesActivity, or the cast throws
        // ClassCastException.
        if (Type.IMMUNE == 1) {
            boarArchivesActivity = (BoarArchivesActivity) getActivity();
            sex = boarArchivesActivity.getSex();
            swid = boarArchivesActivity.getSwid();
            mark = boarArchivesActivity.getMark();
            regestReceiver();
        } else if (Type.IMMUNE == 2) {
            commodityArchivesActivity = (CommodityArchivesActivity) getActivity();
            batchId = commodityArchivesActivity.getBatchId();
            sort = commodityArchivesActivity.getSort();
            regestReceiver();
        }


    }

    /**
     * 获取种猪免疫记录
     */
    private void getBoar() {
        RqImmineHistory rqImmineHistory = new RqImmineHistory();
        RqImmineHistory.DataBean dataBean = new RqImmineHistory.DataBean();
        // When TextsUtils.isEmptyRequest returns true for the activity and the required values, no
        // request is sent.
        if (TextsUtils.isEmptyRequest(boarArchivesActivity, sex, uniacid, swid)) {
            return;
        }
        dataBean.setUniacid(uniacid);
        dataBean.setSwid(swid);
        dataBean.setFlag("basic");
        rqImmineHistory.setData(dataBean);

        // The response arrives in onResponse; only result code 1 changes the screen, so any other
        // code leaves the previous list and visibility as they were.
        HttpUtils.postJson(getActivity(), "swine.sowImmuneRecord", false, rqImmineHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                RpImmineHistory rpImmineHistory = JsonParseUtil.jsonToBeen(body, RpImmineHistory.class);
                if (rpImmineHistory.getResult().getCode() == 1) {
                    data = rpImmineHistory.getResult().getInfo();
                    // Zero records hides lvImune and shows ivNull; one or more records fills the
                    // adapter and hides the placeholder.
                    if (data.size() > 0) {
                        imuneAdapter.setData(data);
                        // Tells the shared adapter which of the two row types it now holds.
                        imuneAdapter.setBoar(true);
                        lvImune.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        lvImune.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取免疫信息
     */
    public void getBatchImmune(String batchId) {
        RqBatchHistory rqBatchHistory = new RqBatchHistory();
        RqBatchHistory.DataBean dataBean = new RqBatchHistory.DataBean();
        // Checks Type.UNIACID directly, while the request sends the uniacid field that initView
        // copied from it.
        if (TextsUtils.isEmptyRequest(commodityArchivesActivity, Type.UNIACID, batchId, sort)) {
            return;
        }
        dataBean.setUniacid(uniacid);
        dataBean.setBatchid(batchId);
        dataBean.setSort(sort);
        rqBatchHistory.setData(dataBean);

        // Same flow as getBoar, but a successful response fills info and sets the adapter to its
        // non-boar mode.
        HttpUtils.postJson(getContext(), "batchpiggy.batchImmune", false, rqBatchHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                RpBatchImmune rpBatchImmune = JsonParseUtil.jsonToBeen(body, RpBatchImmune.class);
                if (rpBatchImmune.getResult().getCode() == 1) {
                    info = rpBatchImmune.getResult().getInfo();
                    if (info.size() > 0) {
                        imuneAdapter.setData(info);
                        imuneAdapter.setBoar(false);
                        lvImune.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        lvImune.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Registers only through boarArchivesActivity, which initView sets in mode 1 alone.
     */
    public void regestReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BoarDeleteImmune");
        //注册广播
        if (boarArchivesActivity != null) {
            boarArchivesActivity.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * On the deletion broadcast it empties the adapter first, so old rows vanish at once, then
     * requests the list again.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if ("BoarDeleteImmune".equals(action)) {
                data = new ArrayList<RpImmineHistory.ResultBean.InfoBean>();
                imuneAdapter.setData(data);
                getBoar();
            }
        }
    };
}
