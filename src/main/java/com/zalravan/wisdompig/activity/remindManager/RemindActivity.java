/*
 * Shows a fixed list of nine reminder categories and opens the matching settings screen when a row
 * is tapped. addData builds one BoarPop row for each icon/title pair and hands the list to
 * RemindAdapter. Every onResume re-fetches the reminder parameters from "remind.getRemindParam"
 * and stores them in infoBean. Each detail screen receives infoBean as the "InfoBean" extra. A tap
 * opens nothing until at least one fetch has succeeded, because onItemClick starts an activity
 * only when infoBean is non-null.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.RemindAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.reponse.RpRemindData;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人提醒设置
 */

public class RemindActivity extends BaseRightSlipBackActivity implements AdapterView.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in initView, so it is null before initView has run.
     */
    @BindView(R.id.lv_remind)
    ListView lvRemind;
    private RemindAdapter remindAdapter;
    /**
     * Holds the rows in the same order as setData, so a row's list position is the index that
     * onItemClick switches on.
     */
    private List<BoarPop> data;

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because the binding looks up lv_remind
        // in the inflated window and fails if the view is not there yet.
        setContentView(R.layout.activity_remind);
        ButterKnife.bind(this);
        lvRemind.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        remindAdapter = new RemindAdapter(this);
        data = new ArrayList<>();
    }

    @Override
    public void addData() {

        // Each inner array is {icon resource, title string resource}. The row order fixes the
        // positions used in onItemClick: for example, index 3 (remind_home09) opens
        // RemindPregnancyRActivity. Reordering rows here means reordering the switch cases too.
        int[][] setData = new int[][]{
                {R.mipmap.remind_home01, R.string.remind_farrowing_time},
                {R.mipmap.remind_home02, R.string.remind_weaning_time},
                {R.mipmap.remind_home03, R.string.remind_pregnancy_btime},
                {R.mipmap.remind_home09, R.string.remind_pregnancy_rtime},
                {R.mipmap.remind_home04, R.string.remind_eliminate_time},
                {R.mipmap.remind_home05, R.string.remind_bug_time},
                {R.mipmap.remind_home06, R.string.remind_production_time},
                {R.mipmap.remind_home08, R.string.remind_01},
                {R.mipmap.remind_home07, R.string.remind_my_style}
        };
        BoarPop boarPop;
        for (int i = 0; i < setData.length; i++) {
            boarPop = new BoarPop();
            boarPop.setIvImg(setData[i][0]);
            // The title is resolved to text here, so each row stores the displayed string rather
            // than the resource id.
            boarPop.setTvContext(getString(setData[i][1]));
            data.add(boarPop);
        }
        remindAdapter.setData(data);
        lvRemind.setAdapter(remindAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so values saved on a detail screen are reloaded before
        // the next screen is opened.
        getHistory();
    }

    @Override
    public void setChangeTitle(TextView mTvTitleBack, TextView mTvTitle, TextView mTvCenterBack, ImageView mIvBackLeft,
                               ImageView mIvBackRight) {
        mTvTitle.setText(getString(R.string.tv_home_06));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns early whenever ButtonUtils.isFastClick() reports true, so such a tap opens no
        // screen.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        // Stays null for any position outside 0–8, and the null check below then skips the launch.
        Intent intent = null;
        switch (position) {
            case 0://仔猪出生提醒
                intent = new Intent(RemindActivity.this, RemindFarrowActivity.class);
                break;
            case 1://仔猪断奶提醒
                intent = new Intent(RemindActivity.this, RemindWeanActivity.class);
                break;
            case 2://母猪配种提醒
                intent = new Intent(RemindActivity.this, RemindPregnancyActivity.class);
                break;
            case 3://孕检提醒
                intent = new Intent(RemindActivity.this, RemindPregnancyRActivity.class);
                break;
            case 4://猪只淘汰提醒
                intent = new Intent(RemindActivity.this, RemindEliminateActivity.class);
                break;
            case 5://猪只健康提醒
                intent = new Intent(RemindActivity.this, RemindBugActivity.class);
                break;
            case 6://生长猪出栏提醒
                intent = new Intent(RemindActivity.this, RemindProductionActivity.class);
                break;
            case 7://批次提醒设置
                intent = new Intent(RemindActivity.this, RemindBatchActivity.class);
                break;
            case 8://个人自定义提醒
                intent = new Intent(RemindActivity.this, RemindCustomActivity.class);
                break;
        }
        // The detail screens read this extra and dereference it without a null check. Launching
        // only when infoBean is set keeps them from crashing with a NullPointerException.
        if (intent != null && infoBean != null) {
            intent.putExtra("InfoBean", infoBean);
            startActivity(intent);
        }
    }

    /**
     * Null until the first getRemindParam response arrives. Each later response replaces it.
     */
    private RpRemindData.ResultBean.InfoBean infoBean;

    private void getHistory() {
        RqFrameId frameId = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        // When isEmptyRequest returns true for Type.UNIACID, no request is sent and infoBean keeps
        // its previous value.
        if (TextsUtils.isEmptyRequest(RemindActivity.this, Type.UNIACID)) {
            return;
        }
        data.setUniacid(Type.UNIACID);
        frameId.setData(data);
        HttpUtils.postJson(this, "remind.getRemindParam", false, frameId,
                new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String result) {
                        RpRemindData rpRemindData = JsonParseUtil.jsonToBeen(result, RpRemindData.class);
                        // The whole InfoBean is kept and passed on later. Each detail screen reads
                        // only the fields it edits.
                        infoBean = rpRemindData.getResult().getInfo();
                    }
                });
    }
}
