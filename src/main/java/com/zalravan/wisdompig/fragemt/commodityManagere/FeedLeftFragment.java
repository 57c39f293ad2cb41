/*
 * Lets the user record one feeding for the current batch (a date, a feed type and a weight) and
 * posts it to the server with state 4. onCreateView binds the views, then initView copies piggery,
 * batch id and sort from the hosting CommodityOperationActivity, and initData asks the server for
 * the feed list. That list fills two parallel structures: feedList holds category names for the
 * picker and info holds the matching beans, so a picked position maps to a feed id. Submitting
 * validates the inputs, posts them, and closes the activity when the server returns a success
 * code.
 */
package com.zalravan.wisdompig.fragemt.commodityManagere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.commodityManager.CommodityOperationActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpFeed;
import com.zalravan.wisdompig.been.request.RqBatchTurnOut;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * description:喂料录入
 */

public class FeedLeftFragment extends ViewPagerFragment {


  @BindView(R.id.tv_select_time)
  TextView tvSelectTime;
  @BindView(R.id.ll_select_time)
  LinearLayout llSelectTime;
  @BindView(R.id.tv_feed_type)
  TextView tvFeedType;
  @BindView(R.id.ll_feed_type)
  LinearLayout llFeedType;
  @BindView(R.id.weight)
  EditText weight;
  @BindView(R.id.btn_ok)
  TextView btnOk;
  private String piggery;
  private String batchId;
  private String sort;
  //弹出的列表选择框内容
  private ArrayList<String> feedList;
  private CommodityOperationActivity activity;
  /**
   * Feed beans from the server, index-aligned with feedList; the picker position is looked up here
   * to get the feed id.
   */
  private List<RpFeed.ResultBean.InfoBean> info;
  /**
   * Set only when the user picks a feed type; submitData passes it to the empty-request check
   * before sending.
   */
  private String feedId;


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.fragment_wean_left, container, false);
    //绑定视图
    ButterKnife.bind(this, view);
    //设置键盘的弹起方式(挤压式)
    Uiutils.setSoftInput(getActivity());
    // initView must run before initData, because getFeed uses the activity reference and the
    // feedList that initView sets up.
    initView();
    initData();
    return view;
  }

  private void initView() {
    // The cast ties this fragment to CommodityOperationActivity, whose getters supply all batch
    // data used here.
    activity = (CommodityOperationActivity) getActivity();
    piggery = activity.getPiggery();
    batchId = activity.getBatchId();
    sort = activity.getSort();
    //默认日期填充当天时间
    tvSelectTime.setText(LocalDate.now().toString());
    //弹出的饲料类别列表内容
    feedList = new ArrayList<>();
    EditTextUtils.setDataType(weight);



  }

  private void initData() {
    getFeed();

  }

  @OnClick({R.id.ll_select_time, R.id.ll_feed_type, R.id.btn_ok})
  public void onViewClicked(View view) {
    // Taps that come too quickly after the previous one are dropped before any dialog opens or
    // request is sent.
    if (ButtonUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_select_time:
        //时间选择
        DialogUtils.timeMax(activity, null, new IDialogOnClickTime() {
          @Override
          public void sure(String s, long l, boolean isUse) {
            tvSelectTime.setText(s);


          }
        });
        break;
      case R.id.ll_feed_type:
        //饲料类别

        RadioDialog.showRadioDialog(feedList, getString(R.string.prompt_23), false, activity,
            new RadioDialog.GetDataListener() {

              @Override
              public void getcheadItem(AdapterView<?> parent, View view, int position, long id,
                  boolean isUpdate) {
                tvFeedType.setText(feedList.get(position));
                // The same position indexes info, whose beans built feedList in order, so the
                // shown name and the stored id stay paired.
                feedId = info.get(position).getFeedid();
              }

            });

        break;

      case R.id.btn_ok:
        //提交
        submitData();
        break;
    }
  }

  /**
   * 喂料类型(饲料)
   */
  private void getFeed() {
    RqFrameId rqFrameId = new RqFrameId();
    RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
    // Without a tenant id no request is made, and the feed picker stays empty.
    if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)) {
      return;
    }
    dataBean.setUniacid(Type.UNIACID);
    rqFrameId.setData(dataBean);

    HttpUtils.postJson(activity, "basic.listFeed", true, rqFrameId,
        new HttpUtils.onResultListener() {
          @Override
          public void onResponse(String result) {
            RpFeed rpFeed = JsonParseUtil.jsonToBeen(result, RpFeed.class);
            // Only code 1 fills the lists; any other code leaves the picker with no entries.
            if (rpFeed.getResult().getCode() == 1) {
              info = rpFeed.getResult().getInfo();
              for (RpFeed.ResultBean.InfoBean bean : info
                  ) {
                feedList.add(bean.getCategory());

              }

            }

          }
        });


  }

  /**
   * 提交喂料信息
   */
  private void submitData() {
    //请求行
    RqBatchTurnOut rqBatchTurnOut = new RqBatchTurnOut();
    //数据体
    RqBatchTurnOut.DataBean dataBean = new RqBatchTurnOut.DataBean();
    //时间
    String selectTime = TextsUtils.getTexts(tvSelectTime);

    if (TextsUtils.isEmpty(selectTime, getString(R.string.prompt_21))) {
      return;
    }
    // An empty weight field becomes "0" before parsing, so it fails the not-positive check below;
    // an input of 12.5 parses to 12.5 and passes.
    double scaleNum = Double.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(weight), 0 + ""));

    if (scaleNum <= 0) {
      Uiutils.showToast(getString(R.string.scale_no));
      return;
    }


    if (TextsUtils.isEmpty(selectTime, getString(R.string.prompt_21))) {
      return;
    }
    dataBean.setCommer_time(selectTime);

    //饲料类别
    String selectFeed = TextsUtils.getTexts(tvFeedType);
    if (TextsUtils.isEmpty(selectFeed, getString(R.string.prompt_23))) {
      return;
    }
    // Tenant, feed id, batch id and sort all go through the empty-request check, and the submit
    // stops if that check reports a problem.
    if (TextsUtils.isEmptyRequest(activity, Type.UNIACID, feedId, batchId,
        sort)) {
      return;
    }

    dataBean.setFeedid(feedId);
    //批次号
    dataBean.setBatchid(batchId);
    //频次
    dataBean.setSort(sort);
    dataBean.setUniacid(Type.UNIACID);
    dataBean.setPiggery(piggery);
    // This is the same state value that FeedRightFragment sends when it requests the history list.
    dataBean.setState("4");
    //重量
    dataBean.setWeight(TextsUtils.getTexts(weight));
    rqBatchTurnOut.setData(dataBean);
    HttpUtils.postJson(activity, "batchpiggy.commercialFood", false, rqBatchTurnOut,
        new HttpUtils.onResultListener() {
          @Override
          public void onResponse(String result) {
            RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(result, RpCodeMsg.class);
            // On success the server message is toasted and the hosting activity finishes; on any
            // other code the form stays open unchanged.
            if (rpCodeMsg.getResult().getCode() == 1) {
              Uiutils.showToast(rpCodeMsg.getResult().getMsg());
              //销毁页面
              getActivity().finish();
            }

          }
        });


  }




}
