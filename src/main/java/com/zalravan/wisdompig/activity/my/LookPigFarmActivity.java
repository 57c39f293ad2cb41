/*
 * Lists the current user's pig farms. Each resume requests hogpen.hogpenList, and a successful
 * reply either fills the list, with the farm whose uniacid equals Type.UNIACID moved to the top,
 * or shows the empty view. The same reply overwrites the hogpen list stored in the saved user
 * info, which guide reads on the next resume to show a guide page when the user has no farms. The
 * right title button and the guide's dismissal both open AddPigFarmActivity when JurisdictionUtils
 * allows it. Tapping a row opens PigFramDeailActivity with that farm.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.LookPigFramAdapter;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.reponse.RpLookPigFarm;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：查看养猪场
 */
public class LookPigFarmActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_look_fram)
    ListView lvLookFram;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    private LookPigFramAdapter framAdapter;
    /**
     * Rows in display order, the same list given to the adapter, which onItemClick indexes into.
     */
    private List<RpLookPigFarm.ResultBean.InfoBean> data;
    /**
     * Replaced in initData with the stored agent id and passed to JurisdictionUtils before
     * AddPigFarmActivity is opened.
     */
    private String agentid = "-1";

    @Override
    public void initView() {
        setContentView(R.layout.activity_look_pig_farm);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        lvLookFram.setOnItemClickListener(this);
        // tvRight comes from the base activity; its taps reach this class's onClick.
        tvRight.setOnClickListener(this);
        framAdapter = new LookPigFramAdapter(this);
        agentid = UserInforUtils.getAgentid(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list on every resume drops entries from the previous load. The list is
        // reloaded each time the screen returns, e.g. from AddPigFarmActivity.
        data = new ArrayList<>();
        // guide runs before the request is sent, so it decides from the hogpen list already
        // stored, not from this load's reply.
        guide();
        loadDataFromServer();
    }

    @Override
    public void addData() {
        lvLookFram.setAdapter(framAdapter);
    }

    @Override
    public void setChangeTitle(TextView tvPageLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(R.string.my_03);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.adds));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (ButtonUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.tv_right://添加猪场
                // AddPigFarmActivity is only started when isJurisdiction returns true.
                if (JurisdictionUtils.isJurisdiction(this, agentid))
                    startActivity(new Intent(this, AddPigFarmActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check covers taps made before a reply arrives, when data is still the empty
        // list from onResume.
        if (position < data.size()) {
            Intent intent = new Intent(this, PigFramDeailActivity.class);
            intent.putExtra("infoBean", data.get(position));
            startActivity(intent);
        }
    }

    private void loadDataFromServer() {
        RqUid request = new RqUid();
        RqUid.DataBean dataBean = new RqUid.DataBean();

        final String id = UserInforUtils.getUserId(this);
        // Without a stored user id the load ends and the list stays as it was.
        if (TextsUtils.isEmptyRequest(this, id))
            return;
        dataBean.setUid(id);
        request.setData(dataBean);
        HttpUtils.postJson(this, "hogpen.hogpenList", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpLookPigFarm pigFarm = JsonParseUtil.jsonToBeen(response, RpLookPigFarm.class);
                // Only code 1 changes anything; on other codes the previous list and stored info
                // stay.
                if (pigFarm.getResult().getCode() == 1) {
                    List<RpLookPigFarm.ResultBean.InfoBean> info = pigFarm.getResult().getInfo();
                    if (info.size() > 0) {
                        lvLookFram.setVisibility(View.VISIBLE);
                        // Making the ViewStub visible inflates its layout the first time; an empty
                        // reply shows it in place of the list.
                        ivNull.setVisibility(View.GONE);
                        pigFrameSort(info);
                    } else {
                        lvLookFram.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                    // pigFrameSet also runs for empty replies, so a user with no farms gets an
                    // empty stored list, which makes guide show on the next resume.
                    pigFrameSet(info);
                }
            }
        });
    }

    /**
     * 同步猪场身份信息
     */
    private void pigFrameSet(List<RpLookPigFarm.ResultBean.InfoBean> info) {
        // Rebuilds the stored hogpen list from the reply, one entry per farm with permission all
        // and its uniacid, head and name, then saves the user info back. It assumes saved user
        // info with a result and info already exists.
        UserInfo userInfo = UserInforM.getUserInfo(this);
        UserInfo.ResultBean.InfoBean infoBean = userInfo.getResult().getInfo();
        List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> hogpenList = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            UserInfo.ResultBean.InfoBean.HogpenInfoBean hogpenBean = new UserInfo.ResultBean.InfoBean.HogpenInfoBean();
            hogpenBean.setPermission("all");
            hogpenBean.setUniacid(info.get(i).getUniacid());
            hogpenBean.setHead(info.get(i).getHead());
            hogpenBean.setName(info.get(i).getName());
            hogpenList.add(hogpenBean);
        }
        infoBean.setHogpenInfo(hogpenList);
        userInfo.getResult().setInfo(infoBean);
        UserInforM.saveUserInfor(this, userInfo);
    }

    /**
     * 猪场显示排序
     */
    private void pigFrameSort(List<RpLookPigFarm.ResultBean.InfoBean> info) {
        // Copies the reply, moves the first farm whose uniacid equals Type.UNIACID to the front
        // and gives the result to the adapter. Example: with [A, B, C] and C matching, position is
        // 2; add(0, C) makes [C, A, B, C] and remove(3) leaves [C, A, B]. When the match is
        // already first, the add and the remove at 1 leave the order unchanged. With no match the
        // reply order stays.
        data = new ArrayList<>(info);
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            if (Type.UNIACID.equals(data.get(i).getUniacid())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            data.add(0, data.get(position));
            data.remove(position + 1);
        }
        framAdapter.setData(data);
    }


    /**
     * 设置指引
     */
    private void guide() {
        // Shows the guide only when the stored hogpen list exists and is empty; a null list shows
        // nothing. When the guide is removed, it opens AddPigFarmActivity if isJurisdiction allows
        // and sets the guide boolean in SPutils.
        List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> hogpenInfoBeans = UserInforUtils.getHogpenInfo(this);
        if(hogpenInfoBeans!=null) {
            if (hogpenInfoBeans.size() == 0) {//无猪厂信息
                NewbieGuide.with(LookPigFarmActivity.this)
                        .setLabel("guide2")
                        .alwaysShow(false)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(tvRight)
                                .setEverywhereCancelable(false)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_guide_simple11, R.id.iv_guide11))
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                if (JurisdictionUtils.isJurisdiction(LookPigFarmActivity.this, agentid)) {
                                    Intent intent = new Intent(LookPigFarmActivity.this, AddPigFarmActivity.class);
                                    startActivity(intent);
                                }
                                SPutils.setBoolean(LookPigFarmActivity.this, "guide", true);

                            }
                        })
                        .show();
            }
        }
    }

}
