/*
 * Lists the immunity settings for one pig-group type page by page and lets the user delete one. On
 * each visibility, initList reads the tab index from the host ImmuneEventSettingsActivity and maps
 * it to a group name. It then registers a receiver on the matching AddImmuneSet0N action and
 * requests page 1 of immunity.immunityList. Pull-to-refresh, load-more, the receiver and a
 * successful delete all go through getHistory, which appends each reply to titleList. After a
 * reply with rows, shownList points at that same list, so delete taps index the rows on screen.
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
import com.zalravan.wisdompig.activity.immuneManager.ImmuneEventSettingsActivity;
import com.zalravan.wisdompig.adapter.SuchingAdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpImmuneHistory;
import com.zalravan.wisdompig.been.request.RqBoarImmuneHistoryDelete;
import com.zalravan.wisdompig.been.request.RqImmineHistory;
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

/**
 * 子类fragment
 */

public class SubFragments extends ViewPagerFragment implements XListView.IXListViewListener, ILvItemClick {

    @BindView(R.id.sucking_listView)
    XListView suckingListView;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View view;
    private SuchingAdapter suchingTitleAdapter;
    private int page;
    private String state;
    private ImmuneEventSettingsActivity activity;
    private List<RpImmuneHistory.ResultBean.InfoBean> titleList;
    /**
     * After a reply with rows this is the same list object as titleList, so later appends to
     * titleList also change it.
     */
    private List<RpImmuneHistory.ResultBean.InfoBean> shownList;
    /**
     * The next page to request; it starts at 1 and steps back when a later page fails.
     */
    private int page_num;

    {
        // Set in an instance initializer before the constructor body runs; initList and onRefresh
        // set it to 1 again.
        page_num = 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.pager_suckingbaby, null);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        suchingTitleAdapter = new SuchingAdapter(getActivity());
        suckingListView.setAdapter(suchingTitleAdapter);
        suchingTitleAdapter.setClick(this);
        suckingListView.setXListViewListener(this);
        suckingListView.setPullRefreshEnable(true);
        suckingListView.setPullLoadEnable(true);
        suckingListView.autoRefresh();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The list reloads from page 1 on every show.
        if (isVisible) {
            initList();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    private void initList() {
        titleList = new ArrayList<>();
        // The receiver is removed through the previous host before a new filter is registered; on
        // the first call activity is null and nothing is unregistered.
        if (activity != null) {
            activity.unregisterReceiver(receiver);
        }
        // The host must be an ImmuneEventSettingsActivity; any other host throws
        // ClassCastException here.
        activity = (ImmuneEventSettingsActivity) getActivity();
        page = activity.getIndex();
        // Reset together with titleList so the first reply fills an empty list.
        page_num = 1;
        // Indexes 0 to 4 map to the five group names; any other index keeps the earlier state.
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
        // Must follow the switch, because registBr picks the action from state.
        registBr();
        getHistory(page_num);
    }

    /**
     * page is final so the reply callback can compare it with page_num and undo a failed
     * load-more.
     */
    private void getHistory(final int page) {
        RqImmineHistory rqImmineHistory = new RqImmineHistory();
        RqImmineHistory.DataBean dataBean = new RqImmineHistory.DataBean();
        // If isEmptyRequest returns true for these values, no request is sent and the loading
        // indicators keep running.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, state)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setObj_state(state);
        dataBean.setPage(page + "");
        rqImmineHistory.setData(dataBean);
        HttpUtils.postJson(getActivity(), "immunity.immunityList", true, rqImmineHistory, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpImmuneHistory rpImmuneHistory = JsonParseUtil.jsonToBeen(response, RpImmuneHistory.class);
                int code = rpImmuneHistory.getResult().getCode();
                suckingListView.stopLoadMore();
                suckingListView.stopRefresh(true);
                if (code == 1) {
                    List<RpImmuneHistory.ResultBean.InfoBean> info = rpImmuneHistory.getResult().getInfo();
                    if (info.size() > 0) {
                        titleList.addAll(info);
                    }
                    // A page shorter than Type.PAGE_NUM turns load-more off; a full page keeps it
                    // on.
                    if (info.size() != Type.PAGE_NUM) {
                        suckingListView.setPullLoadEnable(false);
                    } else {
                        suckingListView.setPullLoadEnable(true);
                    }
                    if (titleList != null && titleList.size() > 0) {
                        suckingListView.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        // From here shownList and titleList are the same object.
                        shownList = titleList;
                        // notifyDataSetChanged redraws the list with every row collected so far.
                        suchingTitleAdapter.setData(titleList);
                        suchingTitleAdapter.notifyDataSetChanged();
                    } else {
                        suckingListView.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                } else if (page > 1 && page_num == page) {
                    // When a later page fails, the counter steps back so the next load-more asks
                    // for that page again. For example, if page 3 fails while page_num is 3,
                    // page_num becomes 2 and the next pull asks for 3. The page_num check skips
                    // this when another request has already moved the counter.
                    page_num = page - 1;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 with a fresh list makes the reply replace the rows.
        page_num = 1;
        titleList = new ArrayList<>();
        getHistory(page_num);
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request, so the first pull after page 1 asks for page 2.
        page_num++;
        getHistory(page_num);
    }

    //收到新增免疫设置的广播时，从第一页重新加载列表
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The group name is read from the extra keyed AddImmuneSet01 whatever the action, and
            // it replaces state. If that extra is absent, state becomes null and the
            // isEmptyRequest check in getHistory decides whether a request is sent.
            String action = intent.getAction();
            String statet_Cancle = intent.getStringExtra("AddImmuneSet01");
            state = statet_Cancle;
            page_num = 1;
            titleList = new ArrayList<>();
            // All five actions lead to the same reload from page 1; any other action only resets
            // the fields.
            if ("AddImmuneSet01".equals(action)) {
                getHistory(page_num);
            } else if ("AddImmuneSet02".equals(action)) {
                getHistory(page_num);
            } else if ("AddImmuneSet03".equals(action)) {
                getHistory(page_num);
            } else if ("AddImmuneSet04".equals(action)) {
                getHistory(page_num);
            } else if ("AddImmuneSet05".equals(action)) {
                getHistory(page_num);
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering uses the host saved by initList; if initList never ran, nothing is
        // unregistered.
        page_num = 1;
        if (activity != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    @Override
    public void click(View view, final int position) {
        // 防止重复点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Only the delete icon is handled; taps on other views do nothing.
            case R.id.iv_delete:
                RqBoarImmuneHistoryDelete rqBoarImmuneHistoryDelete = new RqBoarImmuneHistoryDelete();
                RqBoarImmuneHistoryDelete.DataBean dataBean = new RqBoarImmuneHistoryDelete.DataBean();
                // position indexes shownList, the list the adapter is showing.
                if (TextsUtils.isEmptyRequest(activity, shownList.get(position).getImmid())) {
                    return;
                }
                dataBean.setImmid(shownList.get(position).getImmid());
                rqBoarImmuneHistoryDelete.setData(dataBean);
                // On success the server message is shown and the list reloads from page 1 so the
                // deleted row disappears; any other code changes nothing.
                HttpUtils.postJson(getActivity(), "immunity.deleteImmunitySet", true, rqBoarImmuneHistoryDelete, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String response) {
                        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                        int code = rpCodeMsg.getResult().getCode();
                        if (code == 1) {
                            Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                            page_num = 1;
                            titleList = new ArrayList<>();
                            getHistory(page_num);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Each group name maps to one action, AddImmuneSet01 to AddImmuneSet05. Callers must remove
     * any earlier registration first, as initList does.
     */
    public void registBr() {
        IntentFilter intentFilter = new IntentFilter();
        if ("piglets".equals(state)) {
            intentFilter.addAction("AddImmuneSet01");
        } else if ("commercial".equals(state)) {
            intentFilter.addAction("AddImmuneSet02");
        } else if ("sow".equals(state)) {
            intentFilter.addAction("AddImmuneSet03");
        } else if ("boar".equals(state)) {
            intentFilter.addAction("AddImmuneSet04");
        } else if ("backup".equals(state)) {
            intentFilter.addAction("AddImmuneSet05");
        }
        // If state matched no name, the filter has no action and the receiver gets no broadcasts.
        getActivity().registerReceiver(receiver, intentFilter);
    }
}
