/*
 * Lists the pig varieties of the account in Type.UNIACID and lets permitted users add and delete
 * them. addData loads the list through basic.listAssortment. Adding opens a two-field dialog and
 * posts basic.addAssortment, and deleting asks for confirmation and then posts
 * basic.deleteAssortment with the row's varid. After either change succeeds, the list is loaded
 * again. Both actions require the permission named by PermissionValue entry 13, and the data
 * field, indexed by adapter row position, supplies the ids.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AddVarietAdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPigVariet;
import com.zalravan.wisdompig.been.request.RqAddPigVariet;
import com.zalravan.wisdompig.been.request.RqDeletePigVariet;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickReturn;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.SwipeListLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @package com.zalravan.wisdompig.activity.datainput
 * @description 当前类的注释:猪品种
 */
public class AddPigVarietActivity extends BaseRightSlipBackActivity implements AbsListView.OnScrollListener, ILvItemClick {

  @BindView(R.id.lv_add_variet)
  ListView lvAddVariet;
  @BindView(R.id.iv_null)
  ViewStub ivNull;
  private AddVarietAdapter varietAdapter;
  /**
   * Starts as an empty list in initData so that deletePigVariet's size check works before the
   * first load. Each successful query replaces it.
   */
  private List<RpPigVariet.ResultBean.InfoBean> data;
  /**
   * Empty until initView reads the user's permission. Both add and delete compare it with
   * data_initial_variety.
   */
  private String permission = "";
  private String data_initial_variety = "";//猪品种权限用

  @Override
  public void initView() {
    setContentView(R.layout.activity_add_pig_variet);
    ButterKnife.bind(this);
    // tvRight is the add button set up in setChangeTitle, and its clicks reach onClick.
    tvRight.setOnClickListener(this);
    lvAddVariet.setOnScrollListener(this);
    permission = UserInforUtils.getPermission(this);
    data_initial_variety = PermissionValue.getName(13);//猪品种
  }

  @Override public void initData() {
    varietAdapter = new AddVarietAdapter(this);
    varietAdapter.setClick(this);
    data = new ArrayList<>();
  }

  //设置标头标题
  @Override public void setChangeTitle(TextView tvTitle, TextView tvTextTitle, TextView tvRight,
      ImageView ivTitles, ImageView ivTitleRight) {
    tvTextTitle.setText(getString(R.string.variet));
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(getString(R.string.adds));
  }

  /**
   * Loads the variety list and is the point where the data first enters this screen.
   */
  @Override public void addData() {
    getPigVariet();
  }

  @Override public void onClick(View view) {
    super.onClick(view);
    // Clicks that ButtonUtils.isFastClick reports as too quick are dropped, so the add dialog is
    // not opened twice.
    if (ButtonUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.tv_right://添加
        // The add dialog opens only if JurisdictionUtils.isJurisdiction accepts the user's
        // permission for varieties.
        if (JurisdictionUtils.isJurisdiction(this, permission, data_initial_variety)) {
          addPigVariet();
        }
        break;
    }
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // A scroll state of 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL. Once dragging starts, each
    // swiped-open row is closed and removed from the adapter's set.
    if (scrollState == 1) {
      Set<SwipeListLayout> sets = varietAdapter.getSets();
      if (sets.size() > 0) {
        for (SwipeListLayout s : sets) {
          s.setStatus(SwipeListLayout.Status.Close, true);
          sets.remove(s);
        }
      }
    }
  }

  @Override public void onScroll(AbsListView absListView, int i, int i1, int i2) {

  }

  /**
   * Receives row clicks from the adapter, where i is the row position.
   */
  @Override public void click(View view, final int i) {
    if (ButtonUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.tv_delete://删除
        if (JurisdictionUtils.isJurisdiction(this, permission, data_initial_variety)) {
          DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
              getString(R.string.alert_dialog_context), getString(R.string.delete),
              getString(R.string.dialog_cancel), new IDialogOnClick() {
                @Override public void sure() {
                  // Only the position is passed. deletePigVariet looks up the varid from data when
                  // the user confirms.
                  deletePigVariet(i);
                }

                @Override public void cancel() {

                }
              });
        }
        break;
    }
  }

  //查询猪品种
  private void getPigVariet() {
    RqFrameId rqFrameId = new RqFrameId();
    RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
    // Returns without a request when TextsUtils.isEmptyRequest rejects Type.UNIACID.
    if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
    dataBean.setUniacid(Type.UNIACID);
    rqFrameId.setData(dataBean);
    HttpUtils.postJson(this, "basic.listAssortment", true, rqFrameId, new HttpUtils.onResultListener() {
      @Override public void onResponse(String info) {
        RpPigVariet rpPigVariet = JsonParseUtil.jsonToBeen(info, RpPigVariet.class);
        int code = rpPigVariet.getResult().getCode();
        if (code == 1) {
          // The server list replaces data, so later deletes index into this new list.
          data = rpPigVariet.getResult().getInfo();
          // At least one variety shows the list and attaches the adapter. Zero varieties hide the
          // list and show the empty stub.
          if (data.size() > 0) {
            lvAddVariet.setVisibility(View.VISIBLE);
            ivNull.setVisibility(View.GONE);
            varietAdapter.setData(data);
            lvAddVariet.setAdapter(varietAdapter);
          } else {
            lvAddVariet.setVisibility(View.GONE);
            ivNull.setVisibility(View.VISIBLE);
          }
        }
      }
    });
  }

  //添加品种弹出框
  private void addPigVariet() {
    // The dialog collects two values. returnData[0] is sent as the variety name and returnData[1]
    // as the variety code.
    DialogUtils.addDialog(this, getString(R.string.tv_data_input_01), getString(R.string.variet_name),
        getString(R.string.variet_code), new IDialogOnClickReturn() {
          @Override public void sure(String[] returnData) {
            RqAddPigVariet rqAddPigVariet = new RqAddPigVariet();
            RqAddPigVariet.DataBean dataBean = new RqAddPigVariet.DataBean();
            dataBean.setUniacid(Type.UNIACID);
            dataBean.setVariety_name(returnData[0]);
            dataBean.setVariety_code(returnData[1]);
            rqAddPigVariet.setData(dataBean);
            // AddPigVarietActivity.this is needed because this line runs inside the anonymous
            // dialog callback.
            HttpUtils.postJson(AddPigVarietActivity.this, "basic.addAssortment", false, rqAddPigVariet,
                new HttpUtils.onResultListener() {
                  @Override public void onResponse(String info) {
                    RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(info, RpCodeMsg.class);
                    int code = rpCodeMsg.getResult().getCode();
                    // Only a code of 1 shows the server message and reloads the list.
                    if (code == 1) {
                      Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                      //刷新列表
                      getPigVariet();
                    }
                  }
                });
          }
        });
  }

  // 删除
  private void deletePigVariet(int position) {
    RqDeletePigVariet rqDeletePigVariet = new RqDeletePigVariet();
    RqDeletePigVariet.DataBean dataBean = new RqDeletePigVariet.DataBean();
    // The varid is set only when data is non-empty and that row's varid is not empty. Otherwise
    // the request is sent with no varid.
    if (data.size() > 0) {
      if (!TextsUtils.isEmpty(data.get(position).getVarid())) {
        dataBean.setVarid(data.get(position).getVarid());
      }
    }
    // Stops before posting when TextsUtils.isEmptyRequest rejects Type.UNIACID.
    if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
    dataBean.setUniacid(Type.UNIACID);
    rqDeletePigVariet.setData(dataBean);
    HttpUtils.postJson(this, "basic.deleteAssortment", true, rqDeletePigVariet, new HttpUtils.onResultListener() {
      @Override public void onResponse(String info) {
        RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(info, RpCodeMsg.class);
        int code = rpCodeMsg.getResult().getCode();
        // On success, the server's message is shown and the list is fetched again so the deleted
        // row disappears.
        if (code == 1) {
          Uiutils.showToast(rpCodeMsg.getResult().getMsg());
          //刷新列表
          getPigVariet();
        }
      }
    });
  }
}
