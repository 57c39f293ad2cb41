/*
 * Settings screen that opens the password, feedback and about screens, checks the server for a
 * newer version code on start, downloads a file with a progress bar, saves an auto-update switch
 * and a language switch to shared preferences, and logs the user out. initView binds to
 * RemindService so that logout can stop pending reminders through the binder, and onDestroy
 * unbinds it. The version check fills updateLevel, desc, url, versionName and isUpdata, which the
 * version row reads later. Switching language stores the choice, rebuilds OkGo's common headers
 * and restarts into MainActivity.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.activity.common.UpDataDialogActivity;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.been.VersionInfo;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.service.RemindService;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.I18NUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Both switches report to onCheckedChanged, which tells them apart by view id. Row clicks go
 * through onClick, which calls the base class's onClick first.
 */
public class MySetActivity extends BaseRightSlipBackActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.ll_set01)
    LinearLayout llSet01;
    @BindView(R.id.ll_set04)
    LinearLayout llSet04;
    @BindView(R.id.pb_load)
    ProgressBar pbLoad;
    @BindView(R.id.ll_set02)
    LinearLayout llSet02;
    @BindView(R.id.ll_set03)
    LinearLayout llSet03;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_select_new)
    RelativeLayout llSelectNew;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.st_swtich)
    Switch stSwtich;
    @BindView(R.id.st_language)
    Switch stLanguage;
    /**
     * updateLevel, desc, url and versionName are set only by getUpCode when the server reports a
     * higher version code. They are passed to the update dialog when the version row is tapped.
     */
    private String updateLevel;
    private String desc;
    private String url;
    /**
     * Stays false until a version response with a higher code arrives, so tapping the version row
     * before then shows the no-update dialog.
     */
    private boolean isUpdata;
    private String versionName;

    /**
     * Null until onServiceConnected runs; clearRemind checks it and stops nothing while it is
     * null.
     */
    private RemindService.MyBinder mBinder;
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (RemindService.MyBinder) service;

        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void addData() {

    }

    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, which finds the views in the inflated
        // layout. bind must come before onListener, which uses the bound fields.
        setContentView(R.layout.activity_my_set);
        ButterKnife.bind(this);
        onListener();
        // Shows the installed version name first; getUpCode may replace it with the newer
        // version's label when its response arrives.
        tvVersionName.setText(AppUtils.getVersionName(this));
        getUpCode();
        Intent bindIntent = new Intent(this, RemindService.class);
        // Flags are 0, without BIND_AUTO_CREATE, so this call does not create the service; mBinder
        // is set only once RemindService is running.
        bindService(bindIntent, conn, 0);
        // Reading the value and writing it back stores false under the key the first time the
        // screen opens.
        boolean is = SPutils.getBoolean(this, "app_updata_auto", false);
        SPutils.setBoolean(this, "app_updata_auto", is);
        // The state is set before the listener is attached, so restoring it does not run
        // onCheckedChanged.
        stSwtich.setChecked(is);
        stSwtich.setOnCheckedChangeListener(this);
        //语言设置
        String language = SPutils.getString(this, "LAUGAGE", "");
        // A stored "0" means unchecked and "1" means checked. Any other value, including the empty
        // default, leaves the layout's initial state.
        if("0".equals(language)){
            stLanguage.setChecked(false);
        }else if("1".equals(language)){
            stLanguage.setChecked(true);
        }
        // Attached last because onCheckedChanged for this switch exits the app and restarts
        // MainActivity, which the setChecked calls above would otherwise trigger.
        stLanguage.setOnCheckedChangeListener(this);
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitleText, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        tvTitleText.setText(getString(R.string.setting));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that ButtonUtils judges too quick after the previous one are ignored entirely.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Stays null for the rows handled in place (download, version check, logout), so only the
        // password, about and feedback rows start an activity at the end.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_set01:
                intent = new Intent(MySetActivity.this, UpdataPassWordActivity.class);
                break;
            case R.id.ll_set03:
                intent = new Intent(MySetActivity.this, AboutActivity.class);
                break;
            case R.id.ll_set04:
                loadRobust();
                break;
            case R.id.ll_set02:
                intent = new Intent(MySetActivity.this, FeedbackActivity.class);
                break;
            case R.id.ll_select_new:
                // isUpdata is set by getUpCode. When it is true, the stored "app_updata_state"
                // flag (default true) chooses between the in-place update dialog and
                // UpDataDialogActivity.
                if (isUpdata) {
                    boolean updataState = SPutils.getBoolean(this, "app_updata_state", true);
                    if (updataState) {
                        AppUtils.showUpDataDialg(this, updateLevel, desc, versionName, url, new IDialogOnClick() {
                            @Override
                            public void sure() {
                                //确定下载
                            }

                            @Override
                            public void cancel() {
                                //取消下载

                            }
                        });
                    } else {
                        startActivity(new Intent(this, UpDataDialogActivity.class));
                    }
                } else {
                    // No newer version is known, so only a confirmation dialog with the my_18 text
                    // is shown.
                    DialogUtils.alertSuccessDialog(this, getString(R.string.my_18), null, getString(R.string.dialog_ok), new IDialogSuccessListenner() {
                        @Override
                        public void success() {

                        }
                    });
                }
                break;
            case R.id.tv_sumbit:
                // Logout clears the login flag and calls the application's exit before starting
                // LoginActivity. It then resets the stored user index to 0 and stops the user's
                // pending reminders; clearRemind still reads the user id from storage after the
                // login flag is cleared.
                Intent intent2 = new Intent(this, LoginActivity.class);
                SPutils.setBoolean(this, "isLogin", false);
                MyApplication.getApplication().exit();
                startActivity(intent2);
                Type.USWE_INDEX = 0;
                SPutils.setInt(this, "USWE_INDEX", Type.USWE_INDEX);
                clearRemind();
                finish();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void onListener() {
        llSet01.setOnClickListener(this);
        llSet03.setOnClickListener(this);
        llSet02.setOnClickListener(this);
        llSet04.setOnClickListener(this);
        tvSumbit.setOnClickListener(this);
        llSelectNew.setOnClickListener(this);
    }

    /**
     * 获取最新版本
     */
    private void getUpCode() {
        // Asks the server for its latest release so its version code can be compared with the
        // installed one. The request is tagged with this activity so that onDestroy can cancel it.
        String updataUrl = "http://api.farm-app.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.version.getVersion";
        int version = AppUtils.getVersionCode(this);
        OkGo.<String>get(updataUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            VersionInfo versionInfo = JsonParseUtil.jsonToBeen(s, VersionInfo.class);
                            VersionInfo.ResultBean result = versionInfo.getResult();
                            // Only result code 1 updates state; any other code, or any exception
                            // while parsing, keeps the current fields and view.
                            if (result.getCode() == 1) {
                                VersionInfo.ResultBean.InfoBean info = result.getInfo();
                                VersionInfo.ResultBean.InfoBean.DataBean data = info.getData();
                                // A non-numeric versionCode throws NumberFormatException, which
                                // the catch below absorbs, leaving state unchanged.
                                int codes = Integer.parseInt(data.getVersionCode());
                                // Example: with installed code 5, a server value of "6" fills the
                                // update fields, shows the point view and colours the label blue.
                                // A server value of "5" or "4" hides the point.
                                if (codes > version) {
                                    updateLevel = data.getUpdateLevel();
                                    desc = data.getDesc();
                                    url = data.getUrl();
                                    versionName = data.getVersionName();
                                    tvVersionName.setText(getString(R.string.my_19) + data.getVersionName());
                                    tvVersionName.setTextColor(MySetActivity.this.getResources().getColor(R.color.blue));
                                    point.setVisibility(View.VISIBLE);
                                    isUpdata = true;
                                } else {
                                    isUpdata = false;
                                    point.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void clearRemind() {
        String userId = UserInforUtils.getUserId(this);
        // LitePal binds every placeholder as a string, hence 1 + "" and 0 + "". The query selects
        // this user's reminders for Type.UNIACID with mode 1 and alarmed 0.
        List<RemindBean> remindBeen = DataSupport.where("uid = ? and uniacid = ? and mode = ? and alarmed = ?", userId, Type.UNIACID, 1 + "", 0 + "").find(RemindBean.class);
        // Each selected reminder is stopped by its rid through the binder; with no connected
        // service the loop is skipped.
        if (remindBeen != null && remindBeen.size() > 0 && mBinder != null) {
            for (int i = 0; i < remindBeen.size(); i++) {
                mBinder.stopRemind(remindBeen.get(i).getRid());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity, here the version check from getUpCode,
        // before the activity is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        // Releases the connection bound in initView.
        unbindService(conn);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean ischange) {
        switch (compoundButton.getId()) {
            case R.id.st_swtich:
                SPutils.setBoolean(this, "app_updata_auto", ischange);
                break;
            case R.id.st_language:
                // Checked maps to language type 1 and stored "1"; unchecked maps to type 2 and
                // stored "0". The preference is written after toSetLanguage and before initOKGO,
                // which reads it.
                if(ischange){
                    toSetLanguage(1);
                    SPutils.setString(this,"LAUGAGE","1");
                }else{
                    toSetLanguage(2);
                    SPutils.setString(this,"LAUGAGE","0");
                }
                // Exits, reopens MainActivity and rebuilds OkGo's common headers so later requests
                // carry the newly chosen language, then closes this screen.
                MyApplication.getApplication().exit();
                startActivity(new Intent(MySetActivity.this,MainActivity.class));
                initOKGO();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the global "langue" header from the stored language: "0" or a missing value gives
     * zh-cn, and anything else gives en. Connect, read and write timeouts are each 10 * 1000 =
     * 10000 ms, and cookies go to a PersistentCookieStore.
     */
    private void initOKGO() {
        HttpHeaders headers = new HttpHeaders();
        String langString= SPutils.getString(this,"LAUGAGE","0");
        if("0".equals(langString)){
            headers.put("langue", "zh-cn");//全局公共头
        }else {
            headers.put("langue", "en");//全局公共头
        }
        try {
            OkGo.getInstance()
                    .addCommonHeaders(headers)
                    .setConnectTimeout(10 * 1000)
                    .setReadTimeOut(10 * 1000)
                    .setWriteTimeOut(10 * 1000)
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads in two steps. A POST asks the server for the file named patch.jar and reads the
     * download link from result.info.data. A GET then saves the file under that name in
     * AppUtils.getFilePath() while the progress bar tracks it.
     */
    private void loadRobust() {
        pbLoad.setVisibility(View.VISIBLE);
        String updataUrl = "http://api.farm-app.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.version.getFile";
        OkGo.<String>post(updataUrl)
                .params("filename", "patch.jar")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtil.e(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Expects {"result":{"code":1,"info":{"data":"<link>"}}}; a missing
                            // key throws JSONException and falls into the catch below.
                            JSONObject result = jsonObject.getJSONObject("result");
                            int code = result.getInt("code");
                            if (code == 1) {
                                JSONObject info = result.getJSONObject("info");
                                String urlString = info.getString("data");

                                OkGo.<File>get(urlString).execute(new FileCallback(AppUtils.getFilePath(), "patch.jar") {
                                    @Override
                                    public void onSuccess(File file, Call call, Response response) {
                                        pbLoad.setVisibility(View.GONE);
                                        Uiutils.showToast(getString(R.string.set_09));
                                    }

                                    @Override
                                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                        // progress is a fraction from 0 to 1; 0.457 becomes 45
                                        // because the int cast truncates.
                                        int loadNumber = (int) (progress * 100);
                                        pbLoad.setProgress(loadNumber);
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        pbLoad.setVisibility(View.GONE);
                                        Uiutils.showToast(getString(R.string.set_08));
                                    }
                                });

                            }else{
                                // Any code other than 1 shows the set_08 toast without starting a
                                // download.
                                Uiutils.showToast(getString(R.string.set_08));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Uiutils.showToast(getString(R.string.set_08));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        pbLoad.setVisibility(View.GONE);
                        Uiutils.showToast(getString(R.string.set_08));
                    }
                });

    }
    /**
     * When the requested type differs from the current one, I18NUtils switches the locale, saves
     * the type and restarts MainActivity. When it matches, only the type is saved.
     */
    private void toSetLanguage(int lan) {
        if (!I18NUtils.isSameLanguage(this, lan)) {
            I18NUtils.setLocale(this, lan);
            I18NUtils.putLanguageType(this, lan);
            //需要重新加载MainActvity
            I18NUtils.toRestartMainActvity(this);
        }else {
            I18NUtils.putLanguageType(this, lan);
        }
    }


}
