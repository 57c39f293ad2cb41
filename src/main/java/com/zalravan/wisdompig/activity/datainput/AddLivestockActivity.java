/*
 * Shows the pens of one room, identified by the "roomId" intent extra, with search, single delete
 * and delete-all. onResume and pull-to-refresh call searchSty with an empty query, and the search
 * button and the keyboard's send or Enter call it with the typed text. searchSty posts
 * basic.filterSty and switches between the list and the empty stub. Both delete paths check the
 * user's permission against PermissionValue.getName(14) and then ask for confirmation. After a
 * single delete the list is queried again, while delete-all closes the screen.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AddHomelivesAdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.been.request.RqRoomId;
import com.zalravan.wisdompig.been.request.RqStyId;
import com.zalravan.wisdompig.been.request.RqsearchRoom;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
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
import com.zalravan.wisdompig.widget.XListView;

import java.util.List;
import java.util.Set;

/**
 * @package com.zalravan.wisdompig.activity.datainput
 * @description 当前类的注释:添加存栏
 */
public class AddLivestockActivity extends BaseRightSlipBackActivity implements ILvItemClick,
    AbsListView.OnScrollListener, XListView.IXListViewListener, TextView.OnEditorActionListener {

  @BindView(R.id.lv_add_livestock)
  XListView lvAddLivestock;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.iv_null)
  ViewStub ivNull;
  /**
   * Holds the last list returned by basic.filterSty. Row positions coming from the adapter index
   * into it, so it has to stay the same list the adapter is showing.
   */
  private List<RpPenLists.ResultBean.InfoBean> infoPen;
  private AddHomelivesAdapter livesAdapter;
  private String roomId;//猪舍id
  /**
   * Permission data of the logged-in user, compared against data_initial_piggery before any
   * delete.
   */
  private String permission;
  /**
   * Name of the permission needed to delete pens, taken from PermissionValue entry 14.
   */
  private String data_initial_piggery;

  @Override
  public void initView() {
    // The layout has to be set before ButterKnife.bind, and bind has to run before onListener,
    // because onListener uses lvAddLivestock.
    setContentView(R.layout.activity_add_livestock);
    ButterKnife.bind(this);
    onListener();
    roomId = getIntent().getStringExtra("roomId");
    permission = UserInforUtils.getPermission(this);
    data_initial_piggery = PermissionValue.getName(14);
  }

  @Override public void initData() {
    ivSearch.setVisibility(View.GONE);//搜索框前面的图片不显示
    etSearch.setHint(getString(R.string.prompt_49));
    // The adapter is created here, but it is attached to the list only after a search returns at
    // least one pen.
    livesAdapter = new AddHomelivesAdapter(this);
    livesAdapter.setClick(this);
    // The search label is routed into onClick, which handles it through the tv_search case.
    tvSearch.setOnClickListener(this);
    etSearch.setOnEditorActionListener(this);
  }

  //设置标头标题
  @Override public void setChangeTitle(TextView tvTitle, TextView tvTextTitle, TextView tvRight,
      ImageView ivTitles, ImageView ivTitleRight) {
    tvTextTitle.setText(R.string.prompt_50);
    // tvRight serves as the delete-all button. searchSty hides it again when the room has no pens.
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(getString(R.string.all_delete));
  }

  @Override public void onClick(View view) {
    super.onClick(view);
    // Clicks that ButtonUtils.isFastClick reports as coming too quickly after the previous one are
    // dropped, so a double tap does not open two dialogs or send two requests.
    if (ButtonUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.tv_search://点击搜索
        // The search button sends the typed text even when it is empty, which lists every pen. The
        // Enter-key path skips empty text.
        searchSty(TextsUtils.getTexts(etSearch));
        break;
      case R.id.tv_right://全部删除
        // The confirmation dialog opens only when JurisdictionUtils.isJurisdiction accepts the
        // user's permission for data_initial_piggery.
        if (JurisdictionUtils.isJurisdiction(this, permission, data_initial_piggery)) {
          DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
              getString(R.string.alert_dialog_context), getString(R.string.delete),
              getString(R.string.dialog_cancel), new IDialogOnClick() {
                @Override public void sure() {
                  // Passes the roomId field, which deleteAllSty receives as its own parameter of
                  // the same name.
                  deleteAllSty(roomId);
                }

                @Override public void cancel() {

                }
              });
        }
        break;
    }
  }

  @Override public void addData() {

  }

  /**
   * Receives row clicks from the adapter, where i is the tapped row's position.
   */
  @Override public void click(View view, final int i) {
    if (ButtonUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.tv_delete://删除
        if (JurisdictionUtils.isJurisdiction(this, permission, data_initial_piggery)) {
          DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
              getString(R.string.alert_dialog_context), getString(R.string.delete),
              getString(R.string.dialog_cancel), new IDialogOnClick() {
                @Override public void sure() {
                  // The styid is read when the user confirms, not when the row was tapped. If a
                  // refresh replaced infoPen in between, position i points into the new list.
                  String styid = infoPen.get(i).getStyid();
                  deleteSty(styid);
                }

                @Override public void cancel() {

                }
              });
        }
        break;
    }
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // A scroll state of 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL. As soon as the user starts
    // dragging, every swiped-open row is closed.
    if (scrollState == 1) {
      Set<SwipeListLayout> sets = livesAdapter.getSets();
      if (sets.size() > 0) {
        // Each open row is closed with animation and taken out of the adapter's set of open rows.
        for (SwipeListLayout s : sets) {
          s.setStatus(SwipeListLayout.Status.Close, true);
          sets.remove(s);
        }
      }
    }
  }

  @Override public void onScroll(AbsListView absListView, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {

  }

  /**
   * Pull-to-refresh reloads the full list and ignores whatever is in the search box.
   */
  @Override public void onRefresh() {
    searchSty("");
  }

  @Override public void onLoadMore() {

  }


  private void onListener() {
    tvRight.setOnClickListener(this);
    lvAddLivestock.setOnScrollListener(this);
    lvAddLivestock.setXListViewListener(this);
    // Enabling pull-to-refresh is what makes XListView call onRefresh.
    lvAddLivestock.setPullRefreshEnable(true);
  }

  ////////////////////////接口///////////////////////
  @Override protected void onResume() {
    super.onResume();
    // Because this runs on every resume, coming back from another screen fetches the list again.
    searchSty("");//进入页面,显示存栏
  }

  //搜索存栏,或显示存栏
  //returnData      查询内容(可以为空)
  private void searchSty(String returnData) {
    // Nothing is requested while Type.UNIACID is empty.
    if (!TextUtils.isEmpty(Type.UNIACID)) {
      RqsearchRoom rqsearchRoom = new RqsearchRoom();
      RqsearchRoom.DataBean dataBean = new RqsearchRoom.DataBean();
      dataBean.setQuerySty(returnData);
      // Returns before building the request further if TextsUtils.isEmptyRequest rejects either
      // Type.UNIACID or roomId.
      if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomId)) return;
      dataBean.setUniacid(Type.UNIACID);
      dataBean.setRoomid(roomId);
      rqsearchRoom.setData(dataBean);
      HttpUtils.postJson(this, "basic.filterSty", true, rqsearchRoom,
          new HttpUtils.onResultListener() {
            @Override public void onResponse(String info) {
              RpPenLists rpPenLists = JsonParseUtil.jsonToBeen(info, RpPenLists.class);
              int code = rpPenLists.getResult().getCode();
              // stopRefresh runs before the result code is checked, so the pull indicator also
              // stops when the server reports a failure.
              lvAddLivestock.stopRefresh(true);
              // A code of 1 means success. Any other code leaves the list and visibility as they
              // were.
              if (code == 1) {
                infoPen = rpPenLists.getResult().getInfo();
                // For a non-empty result, the list and the delete-all button are shown and the
                // stub is hidden. For a null or empty result, such as a room with 0 pens, the list
                // and delete-all are hidden and the stub is shown.
                if (infoPen != null && infoPen.size() > 0) {
                  lvAddLivestock.setVisibility(View.VISIBLE);
                  ivNull.setVisibility(View.GONE);
                  tvRight.setVisibility(View.VISIBLE);
                  livesAdapter.setData(infoPen);
                  // The adapter is attached again on every non-empty result so the list picks up
                  // the new data.
                  lvAddLivestock.setAdapter(livesAdapter);
                } else {
                  lvAddLivestock.setVisibility(View.GONE);
                  ivNull.setVisibility(View.VISIBLE);
                  tvRight.setVisibility(View.GONE);
                }
              }
            }
          });
    }
  }

  //删除猪栏
  public void deleteSty(String styId) {
    RqStyId rqStyId = new RqStyId();
    RqStyId.DataBean dataBean = new RqStyId.DataBean();
    // Returns without sending when TextsUtils.isEmptyRequest rejects Type.UNIACID or the pen id.
    if (TextsUtils.isEmptyRequest(this, Type.UNIACID, styId)) return;
    dataBean.setStyid(styId);
    dataBean.setUniacid(Type.UNIACID);
    rqStyId.setData(dataBean);
    HttpUtils.postJson(this, "basic.deleteSty", false, rqStyId,
        new HttpUtils.onResultListener() {
          @Override public void onResponse(String info) {
            RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(info, RpCodeMsg.class);
            int code = rpCodeMsg.getResult().getCode();
            String msg = rpCodeMsg.getResult().getMsg();
            if (code == 1) {
              // On success, the server's message is shown and the list is reloaded with an empty
              // query, which drops any active search filter.
              Uiutils.showToast(msg);
              searchSty("");
            }
          }
        });
  }

  //删除全部猪栏
  public void deleteAllSty(String roomId) {
    final RqRoomId rqRoomId = new RqRoomId();
    RqRoomId.DataBean dataBean = new RqRoomId.DataBean();
    // Here roomId is the parameter, which shadows the field of the same name.
    if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomId)) return;
    dataBean.setRoomid(roomId);
    dataBean.setUniacid(Type.UNIACID);
    rqRoomId.setData(dataBean);
    HttpUtils.postJson(this, "basic.deleteAllSty", true, rqRoomId,
        new HttpUtils.onResultListener() {
          @Override public void onResponse(String info) {
            RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(info, RpCodeMsg.class);
            int code = rpCodeMsg.getResult().getCode();
            if (code == 1) {
              Uiutils.showToast(rpCodeMsg.getResult().getMsg());
              // After every pen is deleted the screen closes instead of reloading an empty list.
              finish();
            }
          }
        });
  }

  /**
   * Handles the keyboard's send action and the hardware Enter key.
   */
  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND
        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      // The event is null for an IME action. For a key event, only ACTION_UP searches, so pressing
      // and releasing Enter does not search twice.
      if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//抬起的动作
        // Empty text is ignored here, but the action is still consumed by the return true below.
        if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch))) {
          searchSty(TextsUtils.getTexts(etSearch));//点击回车键搜索
        }
        return true;
      }
    }
    // Any other action is left to the default handling.
    return false;
  }
}
