/*
 * Shared base for the main tab screen: it binds the activity_main views, loads the stored user,
 * builds a five-tab bottom bar of fragments, and leaves title handling, push setup, NFC and
 * version checks to subclasses. Creation also starts and binds the reminder service, and once the
 * binder arrives every pending reminder for the user is handed to it as an alarm. onResume
 * refreshes the red dot on the message tab from the local reminder table, and an "error" broadcast
 * starts the error-reporting service. The activity registers itself with the application on
 * create, and on destroy it removes itself, unbinds the service and unregisters the receiver.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.fragemt.home.CircleFragment;
import com.zalravan.wisdompig.fragemt.home.HomeFragment;
import com.zalravan.wisdompig.fragemt.home.MsgFragment;
import com.zalravan.wisdompig.fragemt.home.MyFragment;
import com.zalravan.wisdompig.fragemt.home.SureyFragment;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.service.ErrorService;
import com.zalravan.wisdompig.service.RemindService;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.BottomBar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public abstract class BaseMainActivity extends AppCompatActivity implements BottomBar.OnItemListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;//左边按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.iv_title)
    ImageView ivTitle;//图标
    @BindView(R.id.fl_mains)
    public FrameLayout flMains;
    @BindView(R.id.bottom)
    public BottomBar bottom;
    @BindView(R.id.ll_center_top)
    LinearLayout llCenterTop;
    public UserInfo userInfo;
    /**
     * Set to a new empty list in initView.
     */
    protected List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> info;
    /**
     * Set in initView only when a stored user exists; an empty or null uid skips both the red-dot
     * query and the alarm setup.
     */
    public String uid;
    public String nfcmsg;
    /**
     * Null until onServiceConnected runs; initRemind uses it, so alarms are only set after the
     * connection callback.
     */
    private RemindService.MyBinder mBinder;
    String isDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getApplication().addActivity(this);
        setContentView(R.layout.activity_main);
        //绑定
        ButterKnife.bind(this);
        // initView must run before initData, because it loads userInfo, which initData uses to
        // pick the default tab.
        initView();
        initData();
        upVersion();
        //启动常驻服务；
        Intent remindSeevice = new Intent(this, RemindService.class);
        // Started before binding, so the service keeps running after this activity unbinds;
        // bindService with flags 0 then attaches to the instance already started instead of
        // creating one.
        startService(remindSeevice);
        //绑定服务
        bindService(remindSeevice, conn, 0);
        nfc();
        //注册BoadCastReceiver
        registerBr();

    }

    @Override
    protected void onResume() {
        super.onResume();
        jpush();
        //设置红点
        if (!TextUtils.isEmpty(uid)) {
            // Looks for reminders of mode 1 that have already alarmed but are unread; any match
            // lights the dot on tab index 3, the message tab, and none clears it, rechecked each
            // time the screen resumes.
            List<RemindBean> remindeBeanList = DataSupport.where("uid = ? and uniacid = ? and mode = ? and alarmed =? and readed = ? ", uid, Type.UNIACID, "1", "1", "0").find(RemindBean.class);
            if (remindeBeanList != null && remindeBeanList.size() > 0) {
                bottom.setRedPoint(3);
            } else {
                bottom.setCancelRedPoint(3);
            }
        }
        nfcResume();
    }

    @Override
    public void onItem(int position) {
        // Index 0 is the home tab, the only one that shows the title icon and passes isHome true;
        // indexes 1 to 4 hide the icon and set a string title, and any other index changes
        // nothing.
        switch (position) {
            case 0:
                ivTitle.setVisibility(View.VISIBLE);
                titleSet(true, null);
                break;
            case 1:
                ivTitle.setVisibility(View.GONE);
                titleSet(false, getString(R.string.find));
                break;
            case 2:
                ivTitle.setVisibility(View.GONE);
                titleSet(false, getString(R.string.pig_fram));
                break;
            case 3:
                ivTitle.setVisibility(View.GONE);
                titleSet(false, getString(R.string.msg_center));
                break;
            case 4:
                ivTitle.setVisibility(View.GONE);
                titleSet(false, getString(R.string.personal_enter));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getApplication().removeActivity(this);
        //解绑
        unbindService(conn);

        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

    }

    private void registerBr() {
        IntentFilter intentFilter = new IntentFilter();
        // Only the action "error" is listened for; the receiver checks the same action again
        // before acting.
        intentFilter.addAction("error");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private ServiceConnection conn = new ServiceConnection() {

        //当服务被调用，绑定的时候调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Alarms are scheduled here rather than in onCreate because mBinder exists only once
            // the connection is made.
            mBinder = (RemindService.MyBinder) service;
            //设置闹钟
            initRemind();
        }

        //当服务销毁的时候调用
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorThem0082e0), 0);
        info = new ArrayList<>();
        userInfo = UserInforM.getUserInfo(this);
        if (userInfo != null) {
            //获取uid
            uid = UserInforUtils.getUserId(this);

        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        ivTitleClick();
    }

    public void initData() {
        // guide defaults to false and isFrist to true, so a user with no hogpens and no saved
        // flags lands on tab 4.
        boolean isInfo = SPutils.getBoolean(this, "guide", false);
        boolean isFirst = SPutils.getBoolean(this, "isFrist", true);
        if (userInfo == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Default tab is 2 when the user has at least one hogpen, or when the guide was seen
            // and it is not the first run; otherwise 4, the personal tab. Example: no hogpens,
            // guide true, isFrist true gives 4.
            if (userInfo.getResult().getInfo().getHogpenInfo().size() > 0) {
                initBottom(2);
            } else {
                if (isInfo && !isFirst) {
                    initBottom(2);
                } else {
                    initBottom(4);
                }
            }
        }

        // Whatever tab was chosen, the header is set here to the pig-farm title with the icon
        // hidden, as onItem does for tab 2.
        bottom.setOnItemListener(this);
        tvLeft.setVisibility(View.INVISIBLE);
        ivTitle.setVisibility(View.GONE);
        titleSet(false, getString(R.string.pig_fram));
        // Restores the saved USWE_INDEX into the shared Type field, or 0 if it was never saved.
        Type.USWE_INDEX = SPutils.getInt(this, "USWE_INDEX", 0);
    }


    /**
     * 设置红点
     */
    public void setRedPoint(boolean flag) {
        // Same toggle on tab 3 as in onResume, for callers that already know whether unread
        // reminders exist.
        if (flag) {
            bottom.setRedPoint(3);
        } else {
            bottom.setCancelRedPoint(3);
        }
    }

    /**
     * 设置标题栏
     */
    protected abstract void titleSet(boolean isHome, String title);

    //各自标题栏的点击事件
    abstract void ivTitleClick();

    /**
     * 极光推送设置
     */
    public abstract void jpush();

    /**
     * nfc扫描
     */
    public abstract void nfc();

    /**
     * 启动nfc扫描
     */
    protected abstract void nfcResume();

    /**
     * 检查版本更新
     */
    public abstract void upVersion();

    /**
     * 设置闹钟
     */
    private void initRemind() {
        if (!TextUtils.isEmpty(uid)) {
            //查询闹钟提醒
            List<RemindBean> remindBeens = DataSupport.where("uid = ? and uniacid = ? and mode = ? and alarmed=?", uid, Type.UNIACID, "1", "0").find(RemindBean.class);
            for (RemindBean remindBeen : remindBeens) {
                Intent intent = new Intent(BaseMainActivity.this, RemindService.class);
                intent.setAction("ELITOR_CLOCK");
                intent.putExtra("TASK", remindBeen.getContent());
                intent.putExtra("NOTIFICATION_ID", remindBeen.getRid());
                intent.putExtra("TYPE", remindBeen.getEventType());
                mBinder.setAlarm(intent, remindBeen.getRid(), remindBeen.getTime());
            }

        }
    }

    /**
     * 初始化bottombar
     */
    private void initBottom(int i) {
        // Tab order fixes the indexes used elsewhere: 0 home, 1 circle, 2 survey with an empty
        // label, 3 messages with the red dot, 4 personal; the index passed in is shown first.
        bottom.init(getSupportFragmentManager(), R.id.fl_mains)
                .addItem(getString(R.string.home_in), R.drawable.home_true, R.drawable.home_false, new HomeFragment(), false)
                .addItem(getString(R.string.circle), R.drawable.cirle_true, R.drawable.cirle_fales, new CircleFragment(), false)
                .addItem("", R.drawable.survey_true, R.drawable.survey_false, new SureyFragment(), false)
                .addItem(getString(R.string.home_msg), R.drawable.msg_true, R.drawable.msg_false, new MsgFragment(), false)
                .addItem(getString(R.string.home_my), R.drawable.my_true, R.drawable.my_false, new MyFragment(), false)
                .defaultIndext(i);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("error".equals(intent.getAction())) {
                //接收数据
                String s = intent.getStringExtra("error");
                // Only the extra string "true" triggers a report; the error service receives the
                // current user id and UNIACID.
                if ("true".equals(s)) {
                    Intent errorIntent = new Intent(context, ErrorService.class);
                    errorIntent.putExtra("uid", UserInforUtils.getUserId(BaseMainActivity.this));
                    errorIntent.putExtra("uniacid", Type.UNIACID);
                    context.startService(errorIntent);
                }
            }

        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LanguageUtils before being attached, so later
        // resource lookups go through the returned context.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
