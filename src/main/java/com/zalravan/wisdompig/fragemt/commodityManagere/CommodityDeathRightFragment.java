/*
 * History list for the batch. It pages records from batchpiggy.viewDisplay into listAll and shows
 * them through a TurnInAdapter, with a ViewStub as the empty state. Loading restarts from page 1
 * whenever the page becomes visible. It also restarts on resume after a detail screen was opened,
 * provided the parent pager is on index 1. Scrolling to the end in the idle state requests the
 * next page, and tapping a row opens HistoryPreanancyActivity with that row's fields as extras.
 * Batch id and sort come from the hosting CommodityOperationActivity.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.activity.commodityManager.HistoryPreanancyActivity;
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

public class CommodityDeathRightFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_turn_in)
    ListView lvTurnIn;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private View view;
    private LocalBroadcastManager broadcastManager;
    private CommodityOperationActivity activity;
    /**
     * Last page requested. The load callback appends rather than replaces, so callers clear
     * listAll before asking for page 1.
     */
    private int page = 1; //第一页
    private ArrayList<RpTurnOutHisList.ResultBean.InfoBean> listAll;
    private TurnInAdapter turnInAdapter;
    private String batchid;
    private String sort;
    /**
     * Items from the latest successful reply; whether it is empty decides if reaching the end asks
     * for another page.
     */
    private List<RpTurnOutHisList.ResultBean.InfoBean> info;
    /**
     * Set once a row opens the detail screen and not reset afterwards, so every later resume with
     * the pager on index 1 reloads the list.
     */
    private boolean isHttp = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView, so a recreated page inflates it afresh.
        // Binding and init run every time, so the adapter and listAll are recreated.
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


    /**
     * 初始化
     */
    private void initView() {
        // Recreated on each onCreateView along with listAll, so a rebuilt view starts with an
        // empty adapter.
        turnInAdapter = new TurnInAdapter(getActivity(), 3);
        listAll = new ArrayList<>();
        activity = (CommodityOperationActivity) getActivity();
        batchid = activity.getBatchId();
        sort = activity.getSort();
    }

    /**
     * 设置点击监听
     */
    private void initData() {
        lvTurnIn.setOnItemClickListener(this);
    }

    /**
     * 添加数据
     */
    private void addData() {
        //为listView设置适配器
        lvTurnIn.setAdapter(turnInAdapter);
        //设置监听器
        lvTurnIn.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Example: page 1 returned rows, so reaching the bottom asks for page 2. If page 2
                // comes back empty, later bottom scrolls only set page to 0, and no request is
                // sent until a reload starts again from page 1.
                if (i == SCROLL_STATE_IDLE) {
                    //滑到底部时加载下一页
                    if (lvTurnIn.getLastVisiblePosition() == lvTurnIn.getCount() - 1) {
                        if (info != null && info.size() != 0) {
                            ++page;
                            loadListData(page);
                        } else if (info != null) {
                            page = 0;
                        }
                    }

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }


    /**
     * 页面从不可见-->可见
     */

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Becoming visible discards earlier rows and reloads from page 1; becoming hidden does
        // nothing.
        if (isVisible) {
            page = 1;
            if (listAll == null) {
                listAll = new ArrayList<>();
            } else {
                listAll.clear();
            }
            loadListData(1);//先第一页
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity.commodityDeathFragment must already be bound, since its vpHome is read here.
        if (isHttp && activity.commodityDeathFragment.vpHome.getCurrentItem() == 1) {
            page = 1;
            if (listAll == null) {
                listAll = new ArrayList<>();
            } else {
                listAll.clear();
            }
            loadListData(1);//先第一页
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        //防止重复点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Positions beyond listAll are ignored, so a tap does not read past the loaded rows.
        if (position < listAll.size()) {
            Intent intent = new Intent(activity, HistoryPreanancyActivity.class);
            nextIntent(position, intent);
            startActivity(intent);
            isHttp = true;
        }
    }

    /**
     * 加载列表数据
     */

    private void loadListData(int page) {
        RqBatchTurnOut out = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
        // Returns before posting when any request key is empty.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, sort, batchid)) {
            return;
        }
        dataBean.setBatchid(batchid);
        dataBean.setSort(sort);
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setState("3");
        dataBean.setPage(page + "");
        out.setData(dataBean);
        HttpUtils.postJson((CommodityOperationActivity) getActivity(), "batchpiggy.viewDisplay", false, out, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String body) {
                RpTurnOutHisList rpTurn = JsonParseUtil.jsonToBeen(body, RpTurnOutHisList.class);
                int code = rpTurn.getResult().getCode();
                if (code == 1) {
                    info = rpTurn.getResult().getInfo();
                    // Replies are appended in arrival order, so page 2 rows follow page 1 rows; an
                    // empty reply leaves the list unchanged.
                    listAll.addAll(info);
                    // The empty view shows only when nothing at all has been loaded, not when just
                    // the latest page was empty.
                    if (listAll.size() == 0) {
                        ivNull.setVisibility(View.VISIBLE);
                    } else {
                        ivNull.setVisibility(View.GONE);
                    }
                    turnInAdapter.setData(listAll);
                }
            }
        });
    }

    /**
     * 跳转到产转出详情
     */
    private void nextIntent(int position, Intent intent) {
        // Three extras use key names that differ from their field names: goal_batchid is put as
        // "batchid", commer_time as "createtime" and die_out as "dit_out".
        String comid = listAll.get(position).getComid();
        String sort = listAll.get(position).getSort();
        String piggery = listAll.get(position).getPiggery();
        String goal_batchid = listAll.get(position).getGoal_batchid();
        String commer_time = listAll.get(position).getCommer_time();
        String number = listAll.get(position).getNumber();
        String die_out = listAll.get(position).getDie_out();
        String weight = listAll.get(position).getWeight();
        intent.putExtra("comid", comid);
        intent.putExtra("sort", sort);
        intent.putExtra("piggery", piggery);
        intent.putExtra("batchid", goal_batchid);
        intent.putExtra("createtime", commer_time);
        intent.putExtra("number", number);
        intent.putExtra("weight", weight);
        intent.putExtra("dit_out", die_out);
    }

}
