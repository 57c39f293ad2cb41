/*
 * Shows a paged history of turn-out records for the batch and sort taken from the host
 * CommodityOperationActivity. Tapping a record opens HistoryTurnOutActivity with that record's
 * fields. loadList empties listAll, resets page to 1 and fetches the first page. The scroll
 * listener fetches the next page when the list comes to rest on its last row. Each response
 * appends to listAll and hands the whole list to the adapter. Loading runs when the fragment
 * becomes visible, and again in onResume after a detail screen was opened if the host pager is on
 * index 1.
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
import com.zalravan.wisdompig.activity.commodityManager.HistoryTurnOutActivity;
import com.zalravan.wisdompig.adapter.TurnOutAdapter;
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
 * 出栏历史列表
 */
public class TurnOutRightFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener{

    @BindView(R.id.lv_turn_out)
    ListView lvTurnOut;
    @BindView(R.id.iv_null)
    ViewStub ivNull;

    /**
     * info holds only the page most recently returned, while listAll collects every page since the
     * last reset.
     */
    private List<RpTurnOutHisList.ResultBean.InfoBean> info;
    private ArrayList<RpTurnOutHisList.ResultBean.InfoBean> listAll;
    private CommodityOperationActivity activity;
    private TurnOutAdapter turnOutAdapter;
    private String batchId;
    private String sort;
    /**
     * page is the number of the last page requested, counted from 1.
     */
    private int page=1;
    /**
     * isHttp becomes true once a detail screen has been launched, so that onResume reloads on
     * return; nothing here sets it back to false.
     */
    private boolean isHttp=false;

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_turn_out_right, container, false);
        ButterKnife.bind(this,inflate);
        initView();
        addData();
        return inflate;
    }


    private void initView() {
        turnOutAdapter = new TurnOutAdapter(getActivity());
        // The host must be a CommodityOperationActivity, or this cast throws ClassCastException;
        // batchId and sort are read once here and reused by every request.
        activity = (CommodityOperationActivity) getActivity();
        batchId = activity.getBatchId();
        sort = activity.getSort();
        listAll = new ArrayList<>();
    }

    //显示的时候加载数据
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            loadList();
        }
    }

    //从详情退回来的时候刷新数据，
    @Override
    public void onResume() {
        super.onResume();
        // The check reads the host's outFragment.vpHome, so that pager must already exist by the
        // time onResume runs.
        if (isHttp&& activity.outFragment.vpHome.getCurrentItem()==1){
            loadList();
        }
    }

    private void addData() {
        lvTurnOut.setAdapter(turnOutAdapter);
        lvTurnOut.setOnItemClickListener(this);
        lvTurnOut.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The load fires only when scrolling has stopped, at least one response has
                // arrived (info not null), and the last row is visible; for example, with 10 rows
                // the last visible position must be 9.
                if (scrollState == SCROLL_STATE_IDLE && info != null && lvTurnOut.getLastVisiblePosition() == (lvTurnOut.getCount() - 1)) {
                   if (info.size()!=0){
                       // A non-empty last page means more records may follow, so the next number
                       // is requested; for example, after page 1 returned rows, page becomes 2.
                       page++;
                       loadListData(page);
                   }else {
                       page=0;
                   }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 快速点击校验
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Only positions backed by a record in listAll open the detail screen, and isHttp is set
        // so the list reloads from page 1 when the user comes back.
        if (position<listAll.size()) {
            Intent intent = new Intent(activity, HistoryTurnOutActivity.class);
            nextIntent(position, intent);
            startActivity(intent);
            isHttp=true;
        }
    }

    // 从第一页重新请求
    private void loadList(){
        // Emptying listAll first means the next response starts a fresh list, and resetting page
        // lets later scroll loads continue from 2.
        if (listAll == null) {
            listAll = new ArrayList<>();
        } else {
            listAll.clear();
        }
        page = 1;
        loadListData(1);
    }
    //出栏历史，分页显示
    private void loadListData(int page) {
        RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
        RqBatchTurnOut.DataBean data = new RqBatchTurnOut.DataBean();
        // No request is sent when isEmptyRequest reports an empty value among the uniacid, batchId
        // and sort.
        if (TextsUtils.isEmptyRequest(activity,Type.UNIACID,batchId,sort))
            return;
        data.setBatchid(batchId);
        data.setSort(sort);
        data.setUniacid(Type.UNIACID);
        data.setState("2");
        data.setPage(""+page);
        rqBatchTurnOut.setData(data);
        HttpUtils.postJson((CommodityOperationActivity)getActivity(), "batchpiggy.viewDisplay", false, rqBatchTurnOut, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpTurnOutHisList rpCommodityList = JsonParseUtil.jsonToBeen(response, RpTurnOutHisList.class);
                // A response with any code other than 1 leaves the list and the empty-state view
                // unchanged.
                if (rpCommodityList.getResult().getCode() == 1) {
                    info = rpCommodityList.getResult().getInfo();
                    listAll.addAll(info);
                    // The empty-state stub is shown only when no record has arrived since the last
                    // reset, so an empty later page keeps the rows already loaded on screen.
                    if (listAll.size()==0){
                        ivNull.setVisibility(View.VISIBLE);
                    }else {
                        ivNull.setVisibility(View.GONE);
                    }
                    turnOutAdapter.setData(listAll);
                }
            }
        });
    }

    private void nextIntent(int position, Intent intent) {
        // Eight fields of the tapped record are copied into extras, two of them under other keys:
        // goal_batchid goes in as "batchid" and commer_time as "createtime".
        String comid = listAll.get(position).getComid();
        String sort = listAll.get(position).getSort();
        String piggery = listAll.get(position).getPiggery();
        String batchid = listAll.get(position).getGoal_batchid();
        String createtime = listAll.get(position).getCommer_time();
        String number = listAll.get(position).getNumber();
        String truns_out = listAll.get(position).getTurn_out();
        String week = listAll.get(position).getWeight();
        intent.putExtra("comid", comid);
        intent.putExtra("sort", sort);
        intent.putExtra("piggery", piggery);
        intent.putExtra("batchid", batchid);
        intent.putExtra("createtime", createtime);
        intent.putExtra("number", number);
        intent.putExtra("weight", week);
        intent.putExtra("turn_out", truns_out);
    }

}
