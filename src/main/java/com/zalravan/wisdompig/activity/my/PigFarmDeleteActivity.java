/*
 * Recycle-bin screen for deleted pig farms. It loads the current user's deleted farms from the
 * server into a list, and each row offers restore or permanent delete. Both actions are gated by a
 * permission check, and delete also needs a confirm dialog. A successful restore or delete reloads
 * the deleted list, and each successful load then fetches the active farm list to rewrite the farm
 * entries cached in the stored user info. Requests go through HttpUtils.postJson with a request
 * object whose data holds a uid or uniacid, and a response counts as successful only when
 * result.code is 1.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.DeletePigFramAdapter;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpLookPigFarm;
import com.zalravan.wisdompig.been.reponse.RpPigRecycleList;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.List;

/**
 * The adapter calls click with the tapped child view and its row position.
 */
public class PigFarmDeleteActivity extends BaseRightSlipBackActivity implements ILvItemClick {
    /**
     * ivNull is a ViewStub; the first setVisibility(VISIBLE) inflates its layout.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;@BindView(R.id.lv_delete_fram)
    ListView lvDeleteFram;

    private DeletePigFramAdapter framAdapter;
    /**
     * Rows shown in the list. click indexes it by position, and each successful reload replaces
     * it.
     */
    private List<RpPigRecycleList.ResultBean.InfoBean> info;
    private String uniacid;
    /**
     * Agent id of the stored user, passed to JurisdictionUtils before any restore or permanent
     * delete.
     */
    private String isOperate;

    @Override
    public void initData() {
        // The adapter exists before addData attaches it, and it routes row button taps back to
        // click.
        framAdapter = new DeletePigFramAdapter(this);
        framAdapter.setClick(this);
    }

    @Override
    public void addData() {
        // The request is asynchronous, so the adapter is attached empty and filled when the
        // response arrives. lvDeleteFram must already be bound by initView.
        loadDataFromServer();
        lvDeleteFram.setAdapter(framAdapter);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pig_farm_delete);
        ButterKnife.bind(this);
        UserInfo userInfo = UserInforM.getUserInfo(this);
      isOperate =  userInfo.getResult().getInfo().getAgentid();
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitleText, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        tvTitleText.setText(getString(R.string.pig_fram_recycle));//回收站
    }

    @Override
    public void click(View view, int position) {
        // The field is set before the fast-click check and read again by the dialog's sure() at
        // confirm time.
        uniacid = info.get(position).getUniacid();
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.ll_recovery:
                //恢复
                if(JurisdictionUtils.isJurisdiction(this,isOperate)){
                    recoverPig(uniacid);
                }

                break;
            case R.id.ll_thorough_delete:
                //彻底删除
                if(JurisdictionUtils.isJurisdiction(this,isOperate)){
                    // Permanent deletion goes through a confirm dialog; cancel does nothing.
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            realDeletePig(uniacid);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                   
                }

                break;
        }

    }

    /**
     * Wraps the id as data.uniacid and returns early when TextsUtils.isEmptyRequest rejects it,
     * then posts hogpen.dropHogpen. On code 1 it shows the server's msg and reloads the list; on
     * any other code nothing happens.
     */
    private void realDeletePig(String uniacid) {
        RqFrameId rqModeId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if(TextsUtils.isEmptyRequest(this,uniacid)){
            return;
        }
        dataBean.setUniacid(uniacid);

        rqModeId.setData(dataBean);
        HttpUtils.postJson(this, "hogpen.dropHogpen", true, rqModeId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                LogUtil.i(response);
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response,RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();
                if(code==1){
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    loadDataFromServer();
                }
            }
        });
    }

    /**
     * Uses the same request shape as realDeletePig but posts hogpen.recoverHogpen. On code 1 the
     * reload removes the farm from this list, and the chained loadData refreshes the cached farm
     * list.
     */
    private void recoverPig(String uniacid) {
        RqFrameId rqModeId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if(TextsUtils.isEmptyRequest(this,uniacid)){
            return;
        }
        dataBean.setUniacid(uniacid);

        rqModeId.setData(dataBean);
        HttpUtils.postJson(this, "hogpen.recoverHogpen", true, rqModeId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                LogUtil.i(response);
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response,RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();
                if(code==1){
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    loadDataFromServer();
                }
            }
        });
    }
    /**
     * Runs only with a non-empty user id. On code 1 the list is replaced: a non-empty list shows
     * the ListView and hides ivNull, and an empty one does the reverse without calling setData.
     */
    private void loadDataFromServer() {
        RqUid rqModeId = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        String userId = UserInforUtils.getUserId(this);
        if(!TextsUtils.isEmpty(userId)) {
            dataBean.setUid(userId);
            rqModeId.setData(dataBean);
            HttpUtils.postJson(this, "hogpen.deletedHogpenList", true, rqModeId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String response) {
                    RpPigRecycleList rpPigRecycleList = JsonParseUtil.jsonToBeen(response, RpPigRecycleList.class);
                    int code = rpPigRecycleList.getResult().getCode();
                    if (code == 1) {
                        if (info != null) {
                            info.clear();
                        }
                        info = rpPigRecycleList.getResult().getInfo();
                        if (info.size() > 0) {
                            lvDeleteFram.setVisibility(View.VISIBLE);
                            framAdapter.setData(info);
                            ivNull.setVisibility(View.GONE);
                        }else {
                            lvDeleteFram.setVisibility(View.GONE);
                            ivNull.setVisibility(View.VISIBLE);

                        }

                        // Chained here so every successful reload, including those after a restore
                        // or delete, also refreshes the cached farm list.
                        loadData();

                    }
                }
            });
        }
    }
    /**
     * Fetches the active farm list and rebuilds the cached user info's farm entries from it, one
     * per farm with permission "all" plus its uniacid, head and name, then saves. Example: two
     * farms from the server leave exactly two cached entries.
     */
    private void loadData() {
        RqUid rqModeId = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();
        String userId = UserInforUtils.getUserId(this);
        if(TextsUtils.isEmptyRequest(this,userId)){
            return;
        }
        dataBean.setUid(userId);
        rqModeId.setData(dataBean);
        HttpUtils.postJson(this, "hogpen.hogpenList", true, rqModeId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpLookPigFarm rpLookPigFarm = JsonParseUtil.jsonToBeen(response,RpLookPigFarm.class);
                int code = rpLookPigFarm.getResult().getCode();
                if(code==1){
                    List<RpLookPigFarm.ResultBean.InfoBean> info = rpLookPigFarm.getResult().getInfo();
                    UserInfo userInfor = UserInforM.getUserInfo(PigFarmDeleteActivity.this);
                    UserInfo.ResultBean.InfoBean infoBeen = userInfor.getResult().getInfo();
                    // The list comes from a second getUserInfo call and is then set on the first
                    // call's info object, so the saved object carries the rebuilt list in either
                    // case.
                    List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> hogpenInfo = UserInforM.getUserInfo(PigFarmDeleteActivity.this).getResult().getInfo().getHogpenInfo();
                    // Cleared first so entries for farms no longer active do not remain.
                    hogpenInfo.clear();
                    for (int i = 0; i < info.size(); i++) {
                        UserInfo.ResultBean.InfoBean.HogpenInfoBean hogpenInfoBean = new UserInfo.ResultBean.InfoBean.HogpenInfoBean();
                        hogpenInfoBean.setPermission("all");
                        hogpenInfoBean.setUniacid(info.get(i).getUniacid());
                        hogpenInfoBean.setHead(info.get(i).getHead());
                        hogpenInfoBean.setName(info.get(i).getName());
                        hogpenInfo.add(hogpenInfoBean);
                    }
                    infoBeen.setHogpenInfo(hogpenInfo);
                    userInfor.getResult().setInfo(infoBeen);
                    UserInforM.saveUserInfor(PigFarmDeleteActivity.this,userInfor);

                }
            }
        });
    }
}
