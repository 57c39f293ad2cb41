/*
 * Pages through the immune-entry records for one pig-group type and lets the user open a record
 * for editing. Each time the tab becomes visible, initList reads the tab index from the host
 * NormalImmuneInputActivity and maps it to a group name. It then registers a broadcast receiver on
 * that name and requests page 1 of immunity.immuneWriteList. Pull-to-refresh restarts at page 1,
 * load-more asks for the next page, and each successful reply is appended to titleList and handed
 * to the adapter. Tapping a title starts EditImmuneActivity with that record's fields as extras. A
 * broadcast whose action equals the current group name reloads the list from scratch.
 */
package com.zalravan.wisdompig.fragemt.immuneManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.immuneManager.EditImmuneActivity;
import com.zalravan.wisdompig.activity.immuneManager.NormalImmuneInputActivity;
import com.zalravan.wisdompig.adapter.ImmuneNormalInputAdapter;
import com.zalravan.wisdompig.been.reponse.RpImmuneWrite;
import com.zalravan.wisdompig.been.request.RqImmineHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 免疫录入普通录入子类
 */

public class NormalImmuneInputFragments extends ViewPagerFragment implements ILvItemClick, XListView.IXListViewListener {

    @BindView(R.id.sucking_listView)
    XListView suckingListView;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private ImmuneNormalInputAdapter normalInput;
    private View view;
    private int page;
    //当前请求的列表页码
    private int pageNum = 1;
    /**
     * The host is saved by initList; onRefresh and onDestroy treat null as meaning the list was
     * never loaded.
     */
    private NormalImmuneInputActivity activity;
    //猪群类型
    private String state;
    //存列表数据的集合；
    private List<RpImmuneWrite.ResultBean.InfoBean> titleList = new ArrayList<>();
    /**
     * Tells registBr that a registration already exists and must be removed before the receiver is
     * registered with a new filter.
     */
    private boolean receiverRegistered;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_immune_normal, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Only the listeners are wired here; the adapter and data arrive in initList when the tab is
     * first shown.
     */
    private void initView() {
        suckingListView.setXListViewListener(this);
        suckingListView.setPullRefreshEnable(true);
        suckingListView.setPullLoadEnable(true);
        titleList = new ArrayList<>();
    }

    /**
     * A new adapter is built on every initList, so rows from the previous adapter vanish until the
     * new reply arrives.
     */
    private void setadapter() {
        normalInput = new ImmuneNormalInputAdapter(getActivity());
        suckingListView.setAdapter(normalInput);
        normalInput.setClick(this);

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The list is rebuilt from page 1 every time the tab is shown, not only the first time.
        if (isVisible) {
            initList();
        }
    }

    /**
     * Appends one page to titleList, so callers starting again at page 1 must empty titleList
     * first, as initList, onRefresh and the receiver do.
     */
    private void getHistory(int page) {
        RqImmineHistory rqImmineHistory = new RqImmineHistory();
        RqImmineHistory.DataBean dataBean = new RqImmineHistory.DataBean();
        // If isEmptyRequest returns true for these values, no request is sent and the list's
        // loading indicators are not stopped.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, state)) {
            return;
        }
        // The page number goes as a decimal string; for example 3 is sent as "3".
        dataBean.setPage(page + "");
        dataBean.setObj_state(state);
        dataBean.setUniacid(Type.UNIACID);
        rqImmineHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "immunity.immuneWriteList", true, rqImmineHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpImmuneWrite rpImmuneWrite = JsonParseUtil.jsonToBeen(response, RpImmuneWrite.class);
                int code = rpImmuneWrite.getResult().getCode();
                // The loading indicators stop on every parsed reply, whatever its code.
                suckingListView.stopLoadMore();
                suckingListView.stopRefresh(true);
                if (code == 1) {
                    List<RpImmuneWrite.ResultBean.InfoBean> info = rpImmuneWrite.getResult().getInfo();
                    if (info.size() > 0) {
                        titleList.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM marks the end. If PAGE_NUM were 10, a
                    // reply of 7 rows turns load-more off and a reply of exactly 10 keeps it on.
                    if (info.size() != Type.PAGE_NUM) {
                        suckingListView.setPullLoadEnable(false);
                    } else {
                        suckingListView.setPullLoadEnable(true);
                    }
                    // The empty view appears only when no rows have been collected at all, so an
                    // empty later page leaves the earlier rows on screen.
                    if (titleList != null && titleList.size() > 0) {
                        suckingListView.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        // The whole accumulated list goes to the adapter, not just the new page.
                        normalInput.setData(titleList);
                    } else {
                        suckingListView.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    private void initList() {
        //设置listview
        setadapter();
        // The host must be a NormalImmuneInputActivity; any other host throws ClassCastException
        // here.
        activity = (NormalImmuneInputActivity) getActivity();
        // Emptied before page 1 is requested so a reload does not append to the previous group's
        // rows.
        titleList = new ArrayList<>();
        page = activity.getIndex();
        // Indexes 0 to 4 map to the five group names. Each name is sent as obj_state and used as
        // the broadcast action; any other index keeps the earlier state.
        switch (page) {
            case 0:
                state = "piglets";
                break;
            case 1:
                state = "commercial";
                break;
            case 2:
                state = "sow";
                break;
            case 3:
                state = "boar";
                break;
            case 4:
                state = "backup";
                break;
        }
        // Must follow the switch, because the receiver's filter is built from the new state.
        registBr();
        pageNum = 1;
        getHistory(pageNum);
    }

    @Override
    public void click(View view, int position) {
        // 防止重复点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // position is used as an index into titleList, the list last given to the adapter.
        switch (view.getId()) {
            case R.id.tv_title:
                Intent intent = new Intent(getActivity(), EditImmuneActivity.class);
                intent.putExtra("immune_name", titleList.get(position).getImmune_name());
                intent.putExtra("type", titleList.get(position).getType());
                intent.putExtra("num", titleList.get(position).getNum());
                intent.putExtra("pig", titleList.get(position).getPig());
                intent.putExtra("immune_time", titleList.get(position).getImmune_time());
                intent.putExtra("immune_dose", titleList.get(position).getImmune_dose());
                // The date goes under the key immune_data, so the receiving activity must read
                // that key.
                intent.putExtra("immune_data", titleList.get(position).getImmine_date());
                intent.putExtra("immid", titleList.get(position).getImmid());
                intent.putExtra("immune_obj", titleList.get(position).getImmune_obj());
                intent.putExtra("vacid", titleList.get(position).getVacid());
                intent.putExtra("state", state);
                intent.putExtra("mark", titleList.get(position).getMark());
                intent.putExtra("mid", titleList.get(position).getMid());
                // INTENTTYPE is ImmuneAdd for every record opened from this list.
                intent.putExtra("INTENTTYPE", "ImmuneAdd");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing before page 1 is fetched makes the reply replace the rows instead of extending
        // them.
        if (titleList == null) {
            titleList = new ArrayList<>();
        } else {
            titleList.clear();
        }
        // Before the tab is first shown activity is null, so a refresh then sends no request and
        // only empties the list.
        if (activity != null) {
            pageNum = 1;
            getHistory(pageNum);
        }
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request; after pages 1 and 2 have loaded, the next pull
        // asks for page 3.
        pageNum++;
        getHistory(pageNum);
    }

    //收到以当前猪群类型为action的广播时，重新加载列表
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // A receiver registered without a handler runs on the main thread. initList then
            // rebuilds the adapter, registers again and fetches page 1.
            titleList = new ArrayList<>();
            initList();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the host saved by initList; if the tab was never shown, activity is
        // null and nothing is unregistered.
        if (activity != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    /**
     * Removes the earlier registration first so that only the filter for the current state stays
     * active.
     */
    public void registBr() {
        if (receiverRegistered) {
            getActivity().unregisterReceiver(receiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        // The action is the bare group name, such as sow, so only a broadcast with exactly that
        // action reaches the receiver.
        intentFilter.addAction(state);
        getActivity().registerReceiver(receiver, intentFilter);
        receiverRegistered = true;
    }

}
