/*
 * Shows the paged feeding history of the current batch and opens a detail screen for a tapped row.
 * listAll is cleared and page 1 is requested again each time the page becomes visible. The same
 * happens when the user returns from a detail screen while the pager sits on index 1. Scrolling to
 * the end while idle asks for the next page. Every response is appended to listAll, which is
 * handed whole to the adapter, and taps index into listAll to copy that row's fields into the
 * intent.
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
import com.zalravan.wisdompig.activity.commodityManager.HistoryFodderActivity;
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

public class FeedRightFragment extends ViewPagerFragment implements AdapterView.OnItemClickListener {


  @BindView(R.id.lv_turn_in)
  ListView lvTurnIn;
  @BindView(R.id.iv_null)
  ViewStub ivNull;
  // 适配器
  private TurnInAdapter turnInAdapter;
  // 当前页码
  private int page = 1;
  //保存所有数据
  private ArrayList<RpTurnOutHisList.ResultBean.InfoBean> listAll;
  /**
   * Holds only the rows from the latest response; the scroll listener uses it to decide whether to
   * request another page.
   */
  private List<RpTurnOutHisList.ResultBean.InfoBean> info;
  private String batchId;
  private String sort;
  //是否已跳转过详情页，返回时需要重新请求
  private boolean isHttp = false;
  private CommodityOperationActivity activity;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.fragment_turn_in_right, container, false);
    //绑定视图
    ButterKnife.bind(this, view);
    initView();
    initData();
    addData();
    return view;
  }

  private void initView() {
    turnInAdapter = new TurnInAdapter(getActivity(),4);
    listAll = new ArrayList<>();
    activity = (CommodityOperationActivity) getActivity();
    //获取批次号和频次
    batchId = activity.getBatchId();
    sort = activity.getSort();


  }

  private void initData() {
    lvTurnIn.setOnItemClickListener(this);
  }

  /**
   * 添加数据
   */
  private void addData() {
    lvTurnIn.setAdapter(turnInAdapter);
    // 监听滚动条滚动了
    lvTurnIn.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when scrolling stops with the last row on screen; for example, with 20 rows
        // loaded, position 19 must be visible.
        if (scrollState == SCROLL_STATE_IDLE
            && lvTurnIn.getLastVisiblePosition() == (lvTurnIn.getCount() - 1)) {
          // A non-empty last page leads to a request for the next one. An empty or missing one
          // sets page to 0, and no further page is requested until a refresh reloads page 1 and
          // replaces info.
          if (info != null && info.size() != 0) {
            page++;
            loadListData(page);
          } else {
            page = 0;
          }
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
      }
    });
  }

  /**
   * Fragment可见性变化时回调
   */
  @Override
  protected void onFragmentVisibleChange(boolean isVisible) {
    super.onFragmentVisibleChange(isVisible);
    if (isVisible) {
      // Clearing before the reload keeps rows from appearing twice, because responses are appended
      // rather than replacing the list.
      if (listAll == null) {
        listAll = new ArrayList<>();
      } else {
        listAll.clear();
      }
      //请求数据
      page = 1;
      loadListData(1);
    }

  }

  /**
   * 从详情页返回且当前停留在本页时刷新列表
   */
  @Override
  public void onResume() {
    super.onResume();
    // Index 1 of FeedFragment's pager is this history page. isHttp is never cleared, so once a
    // detail screen has been opened, every later resume while on that page reloads the list.
    if (isHttp && activity.feedFragment.vpHome.getCurrentItem() == 1) {
      if (listAll == null) {
        listAll = new ArrayList<>();
      } else {
        listAll.clear();
      }
      page = 1;
      loadListData(1);
    }
  }

  /**
   * 请求条目数据
   */
  private void loadListData(int page) {
    RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
    RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
    // A missing tenant, batch id or sort skips the request and leaves the list as it was.
    if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, batchId, sort)) {
      return;
    }
    dataBean.setUniacid(Type.UNIACID);
    dataBean.setBatchid(batchId);
    dataBean.setSort(sort);
    dataBean.setState("4");
    dataBean.setPage(page + "");
    rqBatchTurnOut.setData(dataBean);

    HttpUtils.postJson((CommodityOperationActivity) getActivity(), "batchpiggy.viewDisplay", false,
        rqBatchTurnOut, new HttpUtils.onResultListener() {
          @Override
          public void onResponse(String result) {
            RpTurnOutHisList rpTurnOutTotal = JsonParseUtil.jsonToBeen(result, RpTurnOutHisList.class);
            if (rpTurnOutTotal.getResult().getCode() == 1) {
              info = rpTurnOutTotal.getResult().getInfo();
              // Appending builds the full list across pages; for example, pages of 10, 10 and 3
              // rows leave 23 rows in listAll.
              listAll.addAll(info);
              // The empty placeholder is judged on the accumulated list, so an empty later page
              // does not hide rows already shown.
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


  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    //方法防暴击
    if (ButtonUtils.isFastClick()) {
      return;
    }
    // Positions at or past the end of listAll are ignored, so the lookups in nextIntent stay in
    // range.
    if (position < listAll.size()) {
      //跳转喂料历史详情
      Intent intent = new Intent(activity, HistoryFodderActivity.class);
      nextIntent(position, intent);
      startActivity(intent);
      //返回时重新请求
      isHttp = true;

    }
  }

  /**
   * 跳转下一页通过Intent传递参数
   */
  private void nextIntent(int position, Intent intent) {
    //当前条目的编号
    String comid = listAll.get(position).getComid();
    String sort = listAll.get(position).getSort();
    //猪场编号
    String piggery = listAll.get(position).getPiggery();
    //日期
    String commer_time = listAll.get(position).getCommer_time();
    //数量
    String number = listAll.get(position).getNumber();
    //重量
    String weight = listAll.get(position).getWeight();
    String feedid = listAll.get(position).getFeedid();
    String feedname = listAll.get(position).getFeed_name();
    //放入意图
    intent.putExtra("comid", comid);
    // The row's own sort is sent, while batchId comes from the hosting activity rather than from
    // the row.
    intent.putExtra("sort", sort);
    intent.putExtra("piggery", piggery);
    intent.putExtra("batchId", batchId);

    // The row's commer_time is put under the key createtime, not under its own field name.
    intent.putExtra("createtime", commer_time);
    intent.putExtra("number", number);
    intent.putExtra("weight", weight);
    intent.putExtra("feedid", feedid);
    intent.putExtra("feedname", feedname);
  }
}
