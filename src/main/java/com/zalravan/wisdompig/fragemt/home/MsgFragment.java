/*
 * Builds the messages tab as a three-row list for version update, user messages and achievements,
 * and reports an overall red-dot state to the host BaseMainActivity. Each row carries a "0"/"1"
 * flag. onCreateView binds the views, then initView caches the user id, the identity flag and the
 * host activity, and then a receiver is registered. registerMessageReceiver uses the cached
 * activity, so initView must run first. initData runs on every onResume and again whenever a
 * "message_num" broadcast arrives; it reads unread reminders from the LitePal database and two
 * booleans from SPutils. Tapping a row clears that row's stored flag, where it has one, and opens
 * its screen.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseMainActivity;
import com.zalravan.wisdompig.activity.msg.AchievementActivity;
import com.zalravan.wisdompig.activity.msg.MsgMyActivity;
import com.zalravan.wisdompig.activity.msg.VersionUpdateActivity;
import com.zalravan.wisdompig.adapter.MsgAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Describe: 消息界面
 */
public class MsgFragment extends Fragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_msg)
    ListView lvMsg;
    private MsgAdapter msgAdapter;
    /**
     * Red-dot flags in row order: index 0 is version, 1 is messages and 2 is achievements; "0"
     * shows the dot and "1" hides it. The array outlives each refresh, so a slot that is not
     * reassigned keeps its last value.
     */
    String[] isRed = new String[3];
    private List<BoarPop> data;
    private String uid;    // 用户id
    private String agentid;   // 身份标识
    private BaseMainActivity activity;
    /**
     * Recomputed at the end of each initData and then handed to BaseMainActivity.setRedPoint.
     */
    private boolean readOver = false;   // 是否有消息红点{true为有，false为没有}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, container, false);
        ButterKnife.bind(this, inflate);

        initView();

        registerMessageReceiver();

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Builds a new adapter and a new list on each call, so repeated refreshes never append
     * duplicate rows.
     */
    private void initData() {
        msgAdapter = new MsgAdapter(getActivity());
        data = new ArrayList<>();
        int[] ivImg = {R.drawable.msg_01, R.drawable.msg_02, R.drawable.msg_03};
        String[] tvContext = {getString(R.string.version_update), getString(R.string.msg_01), getString(R.string.msg_03)};

        // 查询消息的条数{是否已读}
        if (!TextUtils.isEmpty(uid)) {
            // Finds reminders for this user in the Type.UNIACID scope with mode "1", readed "0"
            // and alarmed "1"; any match lights the message row. When uid is empty the query is
            // skipped and isRed[1] keeps its earlier value. On the first pass that value is null,
            // which does not equal "0" and so counts as no dot.
            List<RemindBean> remindBeans = DataSupport.where("uid = ? and uniacid = ?  and mode = ? and readed = ? and alarmed = ?", uid, Type.UNIACID, "1", "0", "1").find(RemindBean.class);
            if (remindBeans != null && remindBeans.size() > 0) {
                Collections.reverse(remindBeans);      // 反转
                isRed[1] = "0";   // 有消息 {0为有消息}
            } else {
                isRed[1] = "1";   // 没有消息 {1为没消息}
            }
        }
        // 判断是否有版本的缓存
        if (SPutils.getBoolean(getActivity(), "version", false)) {
            isRed[0] = "0";   // 有版本更新 {0为有消息}
        } else {
            isRed[0] = "1";   // 无版本更新 {1为无消息}
        }
        // 判断是否有成就的缓存
        if (SPutils.getBoolean(getActivity(), "achievement", false)) {
            isRed[2] = "0";   // 有成就 {0为有消息}
        } else {
            isRed[2] = "1";   // 无成就 {1为无消息}
        }
        // The three arrays must keep the same length and order, because the loop indexes ivImg and
        // isRed by tvContext position and onItemClick maps positions 0 to 2 to the same rows.
        for (int i = 0; i < tvContext.length; i++) {
            BoarPop boarPop = new BoarPop();
            boarPop.setIvImg(ivImg[i]);
            boarPop.setTvContext(tvContext[i]);
            boarPop.setIsRed(isRed[i]);
            data.add(boarPop);
        }

        msgAdapter.setData(data);
        lvMsg.setAdapter(msgAdapter);

        // 判断消息是否有红点 {红点为有未读的消息，否则无}
        int count = 0;
        // readOver ends true when at least one row is "0". For example, a stored version flag, no
        // unread reminders and a stored achievement flag give {"0","1","0"}, so count is 2 and the
        // main screen shows its dot. If every row is "1", count stays 0 and the dot is cleared.
        for (BoarPop pop : data) {
            if ("0".equals(pop.getIsRed())) {
                count += 1;
            }
            if (count > 0) {
                readOver = true;
            } else {
                readOver = false;
            }
        }
        // 设置主界面的消息红点{有新消息为{true},没有为{false}}
        activity.setRedPoint(readOver);
    }

    /**
     * Must run before registerMessageReceiver and initData, since both use the activity field set
     * here; uid and agentid are read once per view creation.
     */
    private void initView() {
        lvMsg.setOnItemClickListener(this);

        uid = UserInforUtils.getUserId(getActivity());
        agentid = UserInforUtils.getAgentid(getActivity());   // 身份标识

        activity = (BaseMainActivity) getActivity();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap is dropped when ButtonUtils.isFastClick() returns true.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        Intent intent = null;

        switch (position) {
            // Clearing the stored flag here means the onResume that follows the return from the
            // opened screen draws this row without a dot.
            case 0:
                intent = new Intent(getActivity(), VersionUpdateActivity.class);
                // 去掉有新版本的标记 {true为有更新，false为未更新}
                SPutils.setBoolean(getActivity(), "version", false);
                break;
            case 1:
                intent = new Intent(getActivity(), MsgMyActivity.class);
                break;
            case 2:
                // Achievements open only when JurisdictionUtils allows this identity; otherwise
                // intent stays null, nothing starts and the achievement flag is kept.
                boolean jurisdiction = JurisdictionUtils.isJurisdiction(getActivity(), agentid);
                if (jurisdiction) {
                    intent = new Intent(getActivity(), AchievementActivity.class);
                    // 去掉有新成就的标记 {true为有更新，false为未更新}
                    SPutils.setBoolean(getActivity(), "achievement", false);
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    // 收到“message_num”广播时刷新消息列表
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if ("message_num".equals(intentAction)) {
                // Re-enters the fragment's onResume, which calls initData to rebuild the rows and
                // the host's red dot.
                onResume();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Uses the same activity instance that registered the receiver, which unregisterReceiver
        // needs in order to find it.
        super.onDestroy();
        // 注销广播
        activity.unregisterReceiver(broadcastReceiver);
    }

    //注册广播方法
    public void registerMessageReceiver() {
        // 创建一个IntentFilter（意图过滤器）对象，来过滤广播接收类Receiver
        IntentFilter filter = new IntentFilter();
        // Priority only orders receivers of ordered broadcasts; a normal broadcast is delivered
        // without regard to it.
        filter.setPriority(1000); // 设置接收器优先级为1000
        // 添加过滤名为“message_num”的Action
        filter.addAction("message_num");
        // 调用activity的registerReceiver()方法进行动态注册
        activity.registerReceiver(broadcastReceiver, filter);
    }
}
