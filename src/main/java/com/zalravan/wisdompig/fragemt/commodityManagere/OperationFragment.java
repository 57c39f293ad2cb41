/*
 * Shows the sales history of one batch as an expandable list, fetched from the server whenever the
 * page becomes visible. Batch id and sort come from the hosting CommodityArchivesActivity and are
 * read in initData, so initView must run first to obtain the activity. The response fills the
 * adapter and opens the first group, or shows the empty placeholder when nothing came back.
 * Clicking a group header also sets up its arrow icon to rotate when the group expands or
 * collapses.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityArchivesActivity;
import com.zalravan.wisdompig.adapter.BoarOpterationAdapter;
import com.zalravan.wisdompig.been.reponse.RpBatchHisInfo;
import com.zalravan.wisdompig.been.request.RqBatchHistory;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.widget.CustomExpandableListView;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.List;

/**
 * description:历史记录售卖条目
 */

public class OperationFragment extends ViewPagerFragment {

  @BindView(R.id.lv_operation)
  CustomExpandableListView lvOperation;
  @BindView(R.id.iv_null)
  ViewStub ivNull;
  private BoarOpterationAdapter opterationAdapter;
  private String batchId;
  private String sort;
  private CommodityArchivesActivity activity;
  private View view;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The root view is kept until onDestroyView, so a recreated view is inflated afresh. Binding
    // and init run every time.
    if (view == null) {
      view = LayoutInflater.from(getActivity())
          .inflate(R.layout.fragment_commodity_operation, container, false);
    }

    //绑定视图
    ButterKnife.bind(this, view);

    initView();
    initData();

    return view;


  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    view = null;
  }

  private void initView() {
    // The cast requires the host to be CommodityArchivesActivity; this reference supplies batch id
    // and sort and serves as the request context.
    activity = (CommodityArchivesActivity) getActivity();
    opterationAdapter = new BoarOpterationAdapter(getActivity());
  }

  private void initData() {
    lvOperation.setAdapter(opterationAdapter);
    //获取批次号
    batchId = activity.getBatchId();
    //获取频次
    sort = activity.getSort();
    lvOperation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The arrow is looked up on the clicked header each time, so the listeners below animate
        // the arrow of the most recently clicked group.
        final ImageView indictor = (ImageView) v.findViewById(R.id.indictor);
        // The expand and collapse listeners are replaced on every header click, so the list keeps
        // only the latest pair, bound to this header's arrow.
        lvOperation.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
          @Override
          public void onGroupExpand(int groupPosition) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_90);
            // Fill-after holds the arrow at its rotated angle once the animation ends, instead of
            // letting it snap back.
            animation.setFillAfter(true);
            indictor.startAnimation(animation);
          }
        });
        lvOperation.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
          @Override
          public void onGroupCollapse(int groupPosition) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_90_0);
            animation.setFillAfter(true);
            indictor.startAnimation(animation);
          }
        });
        // Returning false lets the list carry on with its normal expand or collapse, which then
        // triggers the listeners just set.
        return false;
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
      //请求数据
      loadDataFromServer();
    }

  }

  public void loadDataFromServer() {
    //请求行
    RqBatchHistory rqBatchHistory = new RqBatchHistory();
    //数据体
    RqBatchHistory.DataBean dataBean = new RqBatchHistory.DataBean();
    // Without a tenant, batch id or sort, the call is skipped and the list keeps what it showed
    // before.
    if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, batchId, sort)) {
      return;
    }
    dataBean.setUniacid(Type.UNIACID);
    dataBean.setBatchid(batchId);
    dataBean.setSort(sort);
    rqBatchHistory.setData(dataBean);

    //接口
    HttpUtils.postJson(activity, "batchpiggy.viewCommercial", false, rqBatchHistory,
        new HttpUtils.onResultListener() {
          @Override
          public void onResponse(String result) {
            RpBatchHisInfo commodityList = JsonParseUtil.jsonToBeen(result, RpBatchHisInfo.class);
            // Any code other than 1 leaves both the list and the placeholder as they were.
            if (commodityList.getResult().getCode() == 1) {
              List<RpBatchHisInfo.ResultBean.InfoBean> info = commodityList.getResult().getInfo();
              if (info.size() == 0) {
                ivNull.setVisibility(View.VISIBLE);
                lvOperation.setVisibility(View.GONE);
              } else {
                ivNull.setVisibility(View.GONE);
                lvOperation.setVisibility(View.VISIBLE);
                opterationAdapter.setData(info);
                // Group 0 can be expanded here because this branch runs only for a non-empty
                // result.
                lvOperation.expandGroup(0);
              }
            }

          }
        });


  }






}
