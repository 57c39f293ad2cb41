/*
 * Drives the app's home screen on top of BaseMainActivity. It loads the stored user's pig farm
 * list and keeps the chosen farm in the static Type.USWE_INDEX and Type.UNIACID, mirroring the
 * index in preferences under "USWE_INDEX". onResume reloads that list, restores the selection,
 * fetches farm permissions and requests the total count. The title popup and the radio dialog let
 * the user switch farms, and each switch sends a "survey" broadcast and a fresh total request.
 * Network replies arrive through HttpUtils callbacks and go out as "nfcmain" broadcasts, JPush
 * messages reach a receiver registered in jpush() and set badge flags, and key handling drops fast
 * repeats and turns back into a two-press exit.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.my.LookPigFarmActivity;
import com.zalravan.wisdompig.adapter.ProductrPopAdapter;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.been.VersionInfo;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.reponse.RpGetPermission;
import com.zalravan.wisdompig.been.reponse.RpTotal;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqGetPermission;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.service.ErrorService;
import com.zalravan.wisdompig.service.UpdateService;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.NetUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses uid, info, isDialog, tvTitle and llCenterTop from BaseMainActivity; info is the farm list
 * whose positions Type.USWE_INDEX points into.
 */
public class MainActivity extends BaseMainActivity {
    /**
     * Agent id of the stored user; while it is "0" farm permissions are never requested.
     */
    private String agentid;
    /**
     * Farm picker built by showWindow; exitApp closes it first if it is still showing.
     */
    private PopupWindow popupWindow;
    /**
     * Last count returned by pignum.total and forwarded in the "nfcmain" broadcast; stays "0"
     * until a reply with code 1 arrives.
     */
    private String remindNum = "0";
    /**
     * Time of the last "press again to exit" toast; starting at 0 makes the first back press
     * always show the toast.
     */
    private long exitTime = 0;


    /**
     * Left empty, without calling super and without setIntent, so a new intent for this running
     * activity is dropped and getIntent keeps returning the first one.
     */
    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void upVersion() {
        // Preference "app_updata_state" defaults to true, so the version check runs unless it was
        // turned off, in which case the update dialog activity opens instead.
        boolean aBoolean = SPutils.getBoolean(this, "app_updata_state", true);
        LogUtil.e(aBoolean + "aBoolean");
        if (aBoolean) {
            getUpCode();
        } else {
            Intent intent = new Intent(this, UpDataDialogActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void jpush() {
        //极光推送  推送
        JPushInterface.init(getApplicationContext());
        // Binds the uid as the JPush alias so pushes can target this user; the callback only logs
        // the result code and never retries, and the message receiver is registered right after.
        JPushInterface.setAlias(this, uid, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                switch (responseCode) {
                    case 0:
                        LogUtil.e("注册极光成功");
                        break;
                    case 6001:
                        LogUtil.e("无效的设置，tag/alias 不应参数都为 null");
                        break;
                    case 6002:
                        LogUtil.e("设置超时");
                        break;
                    case -997:
                        LogUtil.e( "注册失败");
                        break;
                    case -996:
                        LogUtil.e("网络连接断开");
                        break;
                    case -994:
                        LogUtil.e("网络连接超时");
                        break;
                }
            }
        });
//        动态注册广播
        registerMessageReceiver();
    }
    @Override
    protected void onDestroy() {
        // Stops listening for "message_num" broadcasts; cancelTag then drops any pending OkGo
        // request tagged with this activity, such as the version check in getUpCode.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
    /**
     * 动态注册
     */

    public void registerMessageReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority 1000 puts this receiver early among receivers of an ordered "message_num"
        // broadcast; only that one action is accepted.
        filter.setPriority(1000);
        filter.addAction("message_num");
        registerReceiver(broadcastReceiver, filter);
    }

    // 接收极光推送的message广播
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (("message_num").equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                if (!TextsUtils.isEmpty(message)) {
                    try {
                        // The red point is set before parsing, so a message that is not valid JSON
                        // or lacks "news" still lights it; the JSONException is then only printed.
                        setRedPoint(true);
                        JSONObject json = new JSONObject(message);
                        // A "news" value of "version" flags a new version in preferences, and any
                        // other value flags an achievement; for example {"news":"version"} sets
                        // "version" to true.
                        if ("version".equals(json.getString("news"))) {
                            SPutils.setBoolean(MainActivity.this, "version", true);
                        } else {
                            SPutils.setBoolean(MainActivity.this, "achievement", true);
                        }
                        LogUtil.e(message + "==jpush");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a choice made in addData, which stores "no", keeps the farm
        // dialog from showing again.
        isDialog = SPutils.getString(this, "isDialog", "no");
        // Everything farm-related needs a logged-in uid; initTotal still runs below but does
        // nothing while info is null or empty.
        if (!TextUtils.isEmpty(uid)) {
            // Reloads the agent id and farm list from the saved user info, so data saved
            // elsewhere, including permissions written by getPersion, is picked up.
            agentid = UserInforM.getUserInfo(this).getResult().getInfo().getAgentid();
            info = UserInforM.getUserInfo(this).getResult().getInfo().getHogpenInfo();
            if (info != null && info.size() > 0) {
                Type.USWE_INDEX = SPutils.getInt(this, "USWE_INDEX", 0);
                // Clamps a stale saved index: with 3 farms and a saved index of 5 the selection
                // falls back to 0 in memory, while the preference keeps 5.
                if (Type.USWE_INDEX >= info.size()) {
                    Type.USWE_INDEX = 0;
                }
                // The uniacid of the selected farm becomes the farm id for every later request
                // made here.
                Type.UNIACID = info.get(Type.USWE_INDEX).getUniacid();
                if (!"0".equals(agentid)) {
                    getPersion();
                }
            } else {
                // With no farms, the prompt to pick one appears only once the "guide_ed" flag is
                // true; sure opens LookPigFarmActivity.
                boolean guide_ed = SPutils.getBoolean(this, "guide_ed", false);
                if (guide_ed) {
                    DialogUtils.alertWarningDialog(this, getString(R.string.pig_farm_select), getString(R.string.prompt_31), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void sure() {
                            startActivity(new Intent(MainActivity.this, LookPigFarmActivity.class));
                        }
                    });
                }
            }
            // addData then sets the title and, when there is more than one farm, may show the
            // picker dialog.
            addData();
            // 上次没传上去的崩溃日志
            startSe();
        }
        initTotal();
    }


    @Override
    void ivTitleClick() {

    }

    @Override
    protected void titleSet(final boolean b, String info) {
        // The flag b decides whether tapping the title area does anything: with farms it opens the
        // popup, without them it offers to open LookPigFarmActivity. Inside,
        // MainActivity.this.info is the farm list, not the info string parameter.
        llCenterTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b) {
                    if (MainActivity.this.info.size() > 0) {
                        showWindow(tvTitle);
                    } else {
                        DialogUtils.alertWarningDialog(MainActivity.this, getString(R.string.pig_farm_select), getString(R.string.prompt_31), getString(R.string.sure), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void sure() {
                                startActivity(new Intent(MainActivity.this, LookPigFarmActivity.class));
                            }
                        });
                    }

                }
            }
        });
        // A non-empty text wins; otherwise the title comes from the selected farm, or is the app
        // name when there are no farms.
        if (!TextUtils.isEmpty(info)) {
            tvTitle.setText(info);
        } else {
            if (this.info != null && this.info.size() > 0) {
                Type.USWE_INDEX = SPutils.getInt(this, "USWE_INDEX", 0);
                Type.UNIACID = this.info.get(Type.USWE_INDEX).getUniacid();

                String language = SPutils.getString(this, "LAUGAGE", "0");
                // Language "0" allows longer names: over 21 characters the first 22 are kept plus
                // "..", so a 30-character name shows 22 characters then "..". Other languages cut
                // names over 6 characters to 7 plus "..".
                if ("0".equals(language)) {
                    if (this.info.get(Type.USWE_INDEX).getName().length() > 21) {
                        String substring = this.info.get(Type.USWE_INDEX).getName().substring(0, 22);

                        tvTitle.setText(substring + "..");
                    } else {
                        tvTitle.setText(this.info.get(Type.USWE_INDEX).getName());
                    }
                } else {
                    if (this.info.get(Type.USWE_INDEX).getName().length() > 6) {
                        String substring = this.info.get(Type.USWE_INDEX).getName().substring(0, 7);
                        tvTitle.setText(substring + "..");
                    } else {
                        tvTitle.setText(this.info.get(Type.USWE_INDEX).getName());
                    }
                }

            } else {
                tvTitle.setText(getString(R.string.app_name));
            }
        }

    }

    public void showWindow(View parent) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.production_pop1, null);
        ListView lv_boar = (ListView) inflate.findViewById(R.id.lv_boar_pop);
        TextView tv_bg = (TextView) inflate.findViewById(R.id.tv_bg);
        LinearLayout ll_hint = (LinearLayout) inflate.findViewById(R.id.ll_pop_hint);
        // One BoarPop per farm in list order, so a list position equals an index into info.
        List<BoarPop> list = new ArrayList<>();
        if (info.size() > 0) {
            for (int i = 0; i < info.size(); i++) {
                BoarPop boarPop = new BoarPop();
                boarPop.setTvContext(info.get(i).getName());
                list.add(boarPop);
            }
        }
        ProductrPopAdapter producterAdapter = new ProductrPopAdapter(this);
        producterAdapter.setData(list);
        lv_boar.setAdapter(producterAdapter);
        int screenHeight = Uiutils.getScreenHeight(this);
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // With more than 4 farms the list is capped at half the screen height; shorter lists keep
        // the layout's own height.
        if (info.size() > 4) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, screenHeight / 2);
            lv_boar.setLayoutParams(layoutParams);
        }
        popupWindow.setAnimationStyle(R.style.dialog_anim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable, even an empty one, is what lets the popup close on outside
        // touches on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // From API 24 the popup is placed just below parent, using parent's location in the
        // window, and the tv_bg backdrop is shown; older versions drop it down under parent
        // without the backdrop.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
            tv_bg.setVisibility(View.VISIBLE);
        } else {
            popupWindow.showAsDropDown(parent, 0, 0);
            tv_bg.setVisibility(View.GONE);
        }
        lv_boar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks at positions beyond the farm list are ignored.
                if (position < info.size()) {
                    // Saves the choice first and reads it back, so the static index and the
                    // preference agree; the farm id, permissions and title then follow the new
                    // farm.
                    SPutils.setInt(MainActivity.this, "USWE_INDEX", position);
                    Type.USWE_INDEX = SPutils.getInt(MainActivity.this, "USWE_INDEX", 0);
                    Type.UNIACID = info.get(Type.USWE_INDEX).getUniacid();
                    if (!"0".equals(agentid)) {
                        getPersion();
                    }

                    String language = SPutils.getString(MainActivity.this, "LAUGAGE", "0");
                    if ("0".equals(language)) {
                        if (MainActivity.this.info.get(position).getName().length() > 21) {
                            String substring = MainActivity.this.info.get(position).getName().substring(0, 22);

                            tvTitle.setText(substring + "..");
                        } else {
                            tvTitle.setText(MainActivity.this.info.get(position).getName());
                        }
                    } else {
                        if (MainActivity.this.info.get(position).getName().length() > 6) {
                            String substring = MainActivity.this.info.get(position).getName().substring(0, 7);
                            tvTitle.setText(substring + "..");
                        } else {
                            tvTitle.setText(MainActivity.this.info.get(position).getName());
                        }
                    }
                    // The "survey" broadcast tells listeners the farm changed; initTotal then
                    // requests the count for the new Type.UNIACID.
                    Intent intent = new Intent();
                    intent.setAction("survey");
                    sendBroadcast(intent);
                    initTotal();
                    popupWindow.dismiss();
                }
            }
        });
        // Tapping the hint area closes the popup without changing the farm.
        ll_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Posts user.permissionList for the current user and farm, and stops early when
     * TextsUtils.isEmptyRequest rejects the farm id or user id.
     */
    private void getPersion() {
        RqGetPermission rqGetPermission = new RqGetPermission();
        RqGetPermission.DataBean dataBean = new RqGetPermission.DataBean();
        boolean emptyRequest = TextsUtils.isEmptyRequest(this, Type.UNIACID, UserInforUtils.getUserId(this));
        if (emptyRequest) {
            return;
        }
        dataBean.setUid(UserInforUtils.getUserId(this));
        dataBean.setUniacid(Type.UNIACID);
        rqGetPermission.setData(dataBean);
        // Copied before the request because the reply arrives later, when Type.USWE_INDEX may
        // already point to another farm.
        final int index = Type.USWE_INDEX;
        HttpUtils.postJson(this, "user.permissionList", false, rqGetPermission, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpGetPermission rpGetPermission = JsonParseUtil.jsonToBeen(s, RpGetPermission.class);
                int code = rpGetPermission.getResult().getCode();
                if (code == 1) {
                    UserInfo userInfo = UserInforM.getUserInfo(MainActivity.this);
                    // Writes the permission onto the entry at the index the request was made for in
                    // the stored user info, then saves the whole object back.
                    userInfo.getResult().getInfo().getHogpenInfo().get(index).setPermission(rpGetPermission.getResult().getInfo().getPermission());
                    UserInforM.saveUserInfor(MainActivity.this, userInfo);
                }
            }
        });

    }

    /**
     * Returns the activity's own list rather than a copy; onResume replaces the field, so callers
     * holding an older list do not see the reload.
     */
    public List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> getInfo() {
        return info;
    }

    /**
     * Sets title and selection from the farm count: several farms show a radio dialog only while
     * isDialog is "yes", a single farm is selected outright, and no farms show the app name.
     */
    public void addData() {
        if (info != null && info.size() > 0) {
            if (info.size() > 1) {
                if ("yes".equals(isDialog)) {
                    RadioDialog.showRadioDialog(info, getString(R.string.pig_farm_select), true, this, new RadioDialog.GetDataListener() {
                        @Override
                        public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                            // Stores the pick, sets isDialog to "no" so the dialog stays closed on
                            // later resumes, then broadcasts "survey" and refreshes the total; the
                            // full name is shown here without shortening.
                            SPutils.setInt(MainActivity.this, "USWE_INDEX", position);
                            Type.USWE_INDEX = SPutils.getInt(MainActivity.this, "USWE_INDEX", 0);
                            tvTitle.setText(info.get(Type.USWE_INDEX).getName());
                            SPutils.setString(MainActivity.this, "isDialog", "no");
                            Type.UNIACID = info.get(Type.USWE_INDEX).getUniacid();
                            Intent intent = new Intent();
                            intent.setAction("survey");
                            sendBroadcast(intent);
                            initTotal();
                        }
                    });
                }
            } else {
                // With exactly one farm the index is forced to 0, and its name is cut after 6
                // characters whatever the language, so "GreenValley" shows "GreenVa..".
                SPutils.setInt(this, "USWE_INDEX", 0);
                Type.USWE_INDEX = SPutils.getInt(this, "USWE_INDEX", 0);
                if (info.get(Type.USWE_INDEX).getName().length() > 6) {
                    String substring = info.get(Type.USWE_INDEX).getName().substring(0, 7);
                    tvTitle.setText(substring + "..");
                } else {
                    tvTitle.setText(info.get(Type.USWE_INDEX).getName());
                }
                Type.UNIACID = info.get(Type.USWE_INDEX).getUniacid();
            }
        } else {
            tvTitle.setText(getString(R.string.app_name));
        }
    }

    @Override
    public void nfc() {

    }

    @Override
    protected void nfcResume() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when the activity pauses or
        // finishes.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Looks up swine with sex "0" whose mark matches inputs, on the given page of the current
     * farm, then broadcasts "nfcmain" with the input and ishave "1" when at least one record came
     * back, "0" otherwise.
     */
    private void getBoar(String page, final String inputs) {
        RqBoar rqBoar = new RqBoar();
        RqBoar.DataBean dataBean = new RqBoar.DataBean();
        dataBean.setPage(page + "");
        dataBean.setSex("0");
        boolean emptyRequest = TextsUtils.isEmptyRequest(this, Type.UNIACID);
        if (emptyRequest) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setMark(inputs);
        rqBoar.setData(dataBean);
        HttpUtils.postJson(this, "basic.swineList", false, rqBoar, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String s) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(s, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                // This local list shadows the farm list field and holds the swine records from the
                // reply.
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.setAction("nfcmain");
                    intent.putExtra("nfcmainput", inputs);
                    if (info.size() > 0) {
                        intent.putExtra("ishave", "1");
                    } else {
                        intent.putExtra("ishave", "0");
                    }
                    sendBroadcast(intent);
                }
            }
        });
    }


    /**
     * Time of the last key-down that got through; isFastDoubleClick compares against it.
     */
    private long lastClickTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed: the first down event runs exitApp, repeats and up
        // events are swallowed, so the default back handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exitApp();
                return true;
            }
            return true;
        }
        // Any other key-down within a second of the last accepted one is dropped.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
            lastClickTime = System.currentTimeMillis();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * True when less than 1000 ms have passed since lastClickTime; a gap of 0 or a clock that went
     * back counts as not fast. Example: last at 5000 and now 5600 gives 600 and is blocked; now
     * 6200 gives 1200, passes and becomes the new reference.
     */
    public boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    private void exitApp() {

        // A showing farm popup takes the back press and closes; the exit logic runs only on a
        // later press.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // Two presses within 2 seconds exit. A press at 10000 shows the toast and sets exitTime to
        // 10000; a press at 11500 then exits, while one at 12500 would show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Uiutils.showToast(getString(R.string.prompt_32));
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getApplication().exit();
        }
    }

    private void initTotal() {
        // Asks for the total only when farms exist and a farm id other than "0" is selected; the
        // count is stored in remindNum and sent in an "nfcmain" broadcast.
        if (info != null && info.size() > 0) {

            if (!"0".equals(Type.UNIACID)) {
                RqFrameId rqFrameId = new RqFrameId();
                RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
                dataBean.setUniacid(Type.UNIACID);
                rqFrameId.setData(dataBean);
                HttpUtils.postJson(this, "pignum.total", false, rqFrameId, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String s) {
                        RpTotal rpTotal = JsonParseUtil.jsonToBeen(s, RpTotal.class);
                        int code = rpTotal.getResult().getCode();
                        if (code == 1) {
                            remindNum = rpTotal.getResult().getInfo().getNum();
                            Intent intent = new Intent();
                            intent.setAction("nfcmain");
                            intent.putExtra("remindNum", remindNum);
                            sendBroadcast(intent);
                        }
                    }
                });
            }
        }
    }

    public void startSe() {
        // The "isError" preference flags a pending report; ErrorService gets the uid and current
        // farm id to send it.
        boolean isError = SPutils.getBoolean(this, "isError", false);
        if (isError) {
            Intent intent = new Intent(this, ErrorService.class);
            intent.putExtra("uid", uid);
            intent.putExtra("uniacid", Type.UNIACID);
            startService(intent);
        }
    }


    private void getUpCode() {
        // Compared with the server's versionCode below; only a strictly greater remote code counts
        // as an update.
        final int versionCode = AppUtils.getVersionCode(this);
        OkGo.get("https://www.update-host.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.version.getVersion")     // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //解析
                        try {
                            VersionInfo versionInfo = JsonParseUtil.jsonToBeen(s, VersionInfo.class);
                            VersionInfo.ResultBean result = versionInfo.getResult();
                            LogUtil.e("sssss=" + s);
                            if (result.getCode() == 1) {
                                VersionInfo.ResultBean.InfoBean info = result.getInfo();
                                VersionInfo.ResultBean.InfoBean.DataBean data = info.getData();
                                // The value parsed is the server versionCode or the "0" fallback
                                // passed to TextsUtils.isEmptys; any parse or null failure in this
                                // block lands in the empty catch.
                                String s1 = TextsUtils.isEmptys(data.getVersionCode(), "0");
                                if (Integer.parseInt(s1) > versionCode) {
                                    String updateLevel = data.getUpdateLevel();
                                    String desc = data.getDesc();
                                    String versionName = data.getVersionName();
                                    final String url = data.getUrl();
                                    // Any level other than "common" sets the persisted "update"
                                    // flag, and nothing here clears it, so it stays true across
                                    // launches.
                                    if (!"common".equals(updateLevel)) {
                                        SPutils.setBoolean(getApplication(), "update", true);
                                    }
                                    boolean updata_auto = SPutils.getBoolean(MainActivity.this, "app_updata_auto", false);
                                    // With auto-update on and Wi-Fi, UpdateService downloads from
                                    // url without asking; otherwise the dialog appears only when
                                    // the "update" flag is set, so a "common" update alone shows
                                    // nothing unless an earlier one set the flag.
                                    if (updata_auto && NetUtils.isWifi(MainActivity.this)) {
                                        Intent intent = new Intent(MainActivity.this, UpdateService.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("appname", getResources().getString(R.string.app_name));
                                        intent.putExtra("updata_auto", true);
                                        MainActivity.this.startService(intent);
                                    } else {
                                        if (SPutils.getBoolean(getApplication(), "update", false)) {
                                            AppUtils.showUpDataDialg(MainActivity.this, updateLevel, desc, versionName, url, new IDialogOnClick() {
                                                @Override
                                                public void cancel() {

                                                }

                                                @Override
                                                public void sure() {

                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

}
