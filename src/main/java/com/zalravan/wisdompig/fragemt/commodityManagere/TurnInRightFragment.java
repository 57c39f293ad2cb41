/*
 * Shows the turn-in history of the host activity's batch as a paged list that grows as it is
 * scrolled. Each page is requested from "batchpiggy.viewDisplay" with state "1" and appended to
 * listAll, which feeds the adapter and the empty-view stub. The list is cleared and page 1 is
 * reloaded each time the pager page becomes visible. It is also reloaded on resume after a row has
 * opened HistoryTurnInActivity. Scrolling to the last row asks for the next page while the
 * previous page was not empty.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.activity.commodityManager.HistoryTurnInActivity;
import com.zalravan.wisdompig.adapter.TurnInAdapter;
import com.zalravan.wisdompig.been.reponse.RpTurnOutHisList;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 转入界面右子界面
 */
public class TurnInRightFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener{
    /**
     * Made visible only when the accumulated list has no rows, and hidden again once any page
     * brings rows.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.lv_turn_in)
    ListView lvTurnIn;
    private TurnInAdapter turnInAdapter;
    /**
     * Holds the last page returned by the server; the scroll listener checks it to decide whether
     * another page may exist.
     */
    private List<RpTurnOutHisList.ResultBean.InfoBean> info;
    /**
     * Accumulates every page loaded since the last reset; it is both the adapter's data and the
     * source for row clicks.
     */
    private ArrayList<RpTurnOutHisList.ResultBean.InfoBean> listAll;
    /**
     * Number of the last page requested; reloads start again at 1.
     */
    private int page = 1;
    private String sort;
    private String batchId;
    private CommodityOperationActivity activity;
    private View view;
    /**
     * Set once a row opens the detail screen, so that onResume knows to refresh the list on
     * return.
     */
    private boolean isHttp = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView, so a recreated page inflates it afresh.
        // Binding, adapter and listeners are applied again on every call.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_in_right, container, false);
        }
        ButterKnife.bind(this, view);
        initView();
        initData();
        addData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    private void initView() {
        // A new adapter and an empty list are created on every view creation, replacing those of
        // any earlier view.
        turnInAdapter = new TurnInAdapter(getActivity(), 1);
        listAll = new ArrayList<>();
        // Assumes the host is CommodityOperationActivity; batchId and sort are read once here and
        // sent with every page request.
        activity = (CommodityOperationActivity) getActivity();
        batchId = activity.getBatchId();
        sort = activity.getSort();
    }

    private void initData() {
        lvTurnIn.setOnItemClickListener(this);
    }


    /**
     * 添加数据ListView刷新事件
     */
    private void addData() {
        lvTurnIn.setAdapter(turnInAdapter);
        lvTurnIn.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Next page only when scrolling stops with the last row visible, e.g. 10 rows,
                // getCount 10, last visible position 9 loads page 2.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (lvTurnIn.getLastVisiblePosition() == lvTurnIn.getCount() - 1) {
                        // While no response has arrived yet, info is null and nothing happens; an
                        // empty last page sets page to 0 instead of requesting more.
                        if (info != null && info.size() != 0) {
                            page++;
                            loadListData(page); // 加载数据
                        } else if (info != null) {
                            page = 0;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Clearing happens before the request so that the response appends to an empty list
        // instead of duplicating rows.
        if (isVisible) {
            page = 1;
            if (listAll == null) {
                listAll = new ArrayList<>();
            } else {
                listAll.clear();
            }
            loadListData(1);
        }
    }

    /**
     * 从别的界面返回重新刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after returning from the detail screen and only while the host's inner
        // pager shows item 1.
        if (isHttp&&activity.inFragment.vpHome.getCurrentItem()==1) {//转入分栏
            page = 1;
            if (listAll == null) {
                listAll = new ArrayList<>();
            } else {
                listAll.clear();
            }
            loadListData(1);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Repeated taps in quick succession are ignored so the detail screen opens once.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // listAll is cleared at the start of each reload and refilled only when the response
        // arrives, so positions past its size are skipped.
        if(position < listAll.size()) {
            Intent intent = new Intent(activity, HistoryTurnInActivity.class);
            nextIntent(position, intent);
            startActivity(intent);
            isHttp = true;
        }
    }

    private void nextIntent(int position, Intent intent) {
        // Every extra comes from the tapped row except batchId, which is the host activity's
        // batch.
        String comid = listAll.get(position).getComid();
        String sort = listAll.get(position).getSort();
        String batchNum = listAll.get(position).getGoal_batch_num();
        String creatTime = listAll.get(position).getCommer_time();
        String number = listAll.get(position).getNumber();
        String weight = listAll.get(position).getWeight();
        String sourceBatch = listAll.get(position).getSource_batch_num();
        String sourceBatchid = listAll.get(position).getSource_batchid();
        intent.putExtra("comid",comid);
        intent.putExtra("sort", sort);
        intent.putExtra("goalBatch",batchNum);
        intent.putExtra("batchId", batchId);
        intent.putExtra("createtime",creatTime);
        intent.putExtra("number",number);
        intent.putExtra("weight",weight);
        intent.putExtra("sourceBatch",sourceBatch);
        intent.putExtra("sourceBatchid",sourceBatchid);

    }

    /**
     * 获取listview数据
     */
    private void loadListData(int page) {
        RqBatchTurnOut rqVaccinData = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean data = new RqBatchTurnOut.DataBean();
        // Returns before building the request when uniacid, batchId or sort is reported empty.
        if(TextsUtils.isEmptyRequest(activity, Type.UNIACID, batchId, sort)){
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setBatchid(batchId);
        data.setSort(sort);
        data.setState("1");//操作类型：1：转入 2：转出
        // The page number is sent as a string, e.g. 2 becomes "2".
        data.setPage(page + "");
        rqVaccinData.setData(data);
        HttpUtils.postJson((CommodityOperationActivity) getActivity(), "batchpiggy.viewDisplay", false, rqVaccinData, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                // Only a result code of 1 changes anything; any other code leaves the list, stub
                // and paging state as they were.
                RpTurnOutHisList object = JsonParseUtil.jsonToBeen(result, RpTurnOutHisList.class);
                if (object.getResult().getCode() == 1) {
                    // Replaced even when the page is empty, which is what stops further paging in
                    // the scroll listener.
                    info = object.getResult().getInfo();
                    // Appended in page order, so callers must clear listAll themselves before
                    // loading page 1.
                    listAll.addAll(info);
                    // Decided from the accumulated total, so an empty later page keeps the earlier
                    // rows and hides the stub.
                    if (listAll.size() == 0) {
                        ivNull.setVisibility(View.VISIBLE);
                    } else {
                        ivNull.setVisibility(View.GONE);
                    }
                    // The adapter always receives the whole accumulated list, not only the new
                    // page.
                    turnInAdapter.setData(listAll);
                }

            }
        });
    }
}
