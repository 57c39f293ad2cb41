/*
 * Sets up app-wide services at startup and exposes the instance and its context through static
 * fields. onCreate stores the instance first, applies the stored locale, then configures the HTTP
 * client, Glide's view tag, the version-based guide flags, the local database, the QR library and
 * push. Language is handled in two places: initOKGO fixes the request language header once, while
 * laugage() runs on each configuration change and applies Chinese or English to the resources
 * through zn() and en(). Activities that register with addActivity can be finished together by
 * exit().
 */
package com.zalravan.wisdompig.baseappliscation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.request.target.ViewTarget;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.I18NUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;

import org.litepal.LitePal;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in onCreate; getApplication() builds a plain instance with new when this is still null,
     * and that instance has not run onCreate or attachBaseContext.
     */
    protected static MyApplication application;
    /**
     * Assigned in onCreate and read by guide(), laugage(), en() and zn(), so en() or zn() called
     * before onCreate throws a NullPointerException.
     */
    public static Context applicationContext;
    public static Handler handler = new Handler();
    private String oldVersionName = "1.0";
    private String versionName;
    /**
     * Activities registered through addActivity, so that exit() can finish them all. Each leaves
     * the list through removeActivity when it is destroyed.
     */
    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        application = this;
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(true)
                .setSupportSP(true);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Runs before initOKGO, whose fallback language for the request header is read from the
        // resources' locale.
        I18NUtils.setLocale(this);
        initOKGO();
        ViewTarget.setTagId(R.id.glide_tag);
        guide();
        LitePal.initialize(this);
        //获取网络状态
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            int type = networkInfo.getType();//网络类型
            String extraInfo = networkInfo.getExtraInfo();//接入点的名称
        }
        ZXingLibrary.initDisplayOpinion(this);
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        LogUtil.setLogLevel(LogUtil.LogLevel.RELEASE_LEVEL);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Configures global OkGo settings. The "langue" header follows the saved "LAUGAGE" value: "0"
     * sends "zh-cn", and any other value, such as "1", sends "en". A missing key follows the
     * language the resources show, as I18NUtils.setLocale leaves them. Each timeout is 10000 ms,
     * which is 10 s.
     */
    private void initOKGO() {
        OkGo.init(this);
        HttpHeaders headers = new HttpHeaders();
        if ("0".equals(SPutils.getString(this, "LAUGAGE", "zh".equals(getResources().getConfiguration().locale.getLanguage()) ? "0" : "1"))) {
            headers.put("langue", "zh-cn");
        } else {
            headers.put("langue", "en");
        }
        // If any call in the chain throws, the error is only printed and the settings after that
        // call are not applied.
        try {
            // Common headers go on every request OkGo sends; only onCreate calls initOKGO, so a
            // later language change made by laugage() leaves this header as it was.
            OkGo.getInstance()
                    .addCommonHeaders(headers)
                    .setConnectTimeout(10000)
                    .setReadTimeOut(10000)          //全局的读取超时时间
                    .setWriteTimeOut(10000)            //全局的写入超时时间
                    .setCookieStore(new PersistentCookieStore());     //cookie持久化存储
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MyApplication getApplication() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    /**
     * Compares the current version name with the one saved last time; on first launch the saved
     * value is "", so it counts as new. Example: stored "1.2" and running "1.3" saves "1.3", sets
     * isFrist and update to true and isLogin to false; a second launch of "1.3" only sets isFrist
     * to false.
     */
    private void guide() {
        versionName = AppUtils.getVersionName(applicationContext);
        oldVersionName = SPutils.getString(applicationContext, "oldVersionName", "");
        if (!versionName.equals(oldVersionName)) {
            SPutils.setString(applicationContext, "oldVersionName", versionName);
            SPutils.setBoolean(applicationContext, "isFrist", true);//更新时候显示引导页面
            SPutils.setBoolean(applicationContext, "isLogin", false);
            SPutils.setBoolean(applicationContext, "update", true);
        } else {
            SPutils.setBoolean(applicationContext, "isFrist", false);//不显示引导
        }

    }

    /**
     * Adding the same activity twice keeps two entries, and removeActivity drops only the first of
     * them.
     */
    public void addActivity(Activity ac) {
        activityList.add(ac);
    }

    public void removeActivity(Activity ac) {
        activityList.remove(ac);
    }

    /**
     * The list is not cleared here; an entry leaves only when its activity calls removeActivity.
     */
    public void exit() {
        for (Activity ac : activityList) {
            ac.finish();
        }

    }

    /**
     * Replaces the default uncaught-exception handler for all threads without keeping the old one:
     * the trace is printed, every registered activity is finished and the process is killed.
     */
    private void getAnyException() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                ex.printStackTrace();
                exit();//关闭所有Activity并杀进程
                Process.killProcess(Process.myPid());
            }
        });

    }

    /**
     * Keeps the saved choice only while the system country equals the one stored with it;
     * otherwise derives the language from the country and stores both. Example: LAUGAGE "1" with
     * SYSTEMLAUGAGE "US" and the system still on US applies English; switching the system to "CN"
     * applies Chinese and stores "0" and "CN". Only the country counts, so zh_TW gives "TW" and
     * English.
     */
    private void laugage() {

        String laugage = SPutils.getString(applicationContext, "LAUGAGE", "");
        String country = getResources().getConfiguration().locale.getCountry();//当前语言
        String system_country = SPutils.getString(applicationContext, "SYSTEMLAUGAGE", "");
        // A saved value other than "0" or "1" passes this test but applies no language.
        if (!laugage.equals("") && system_country.equals(country)) {
            String laugage2 = SPutils.getString(applicationContext, "LAUGAGE", "");
            if (laugage2.equals("0")) {
                zn(null);
            } else if (laugage2.equals("1")) {
                en(null);
            }
        } else {//未保存语言或系统语言改变时
            if (country.equals("CN")) {
                zn(null);
                SPutils.setString(applicationContext, "LAUGAGE", "0");
            } else {
                en(null);
                SPutils.setString(applicationContext, "LAUGAGE", "1");
            }
            SPutils.setString(applicationContext, "SYSTEMLAUGAGE", country);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        laugage();
    }

    /**
     * Writes Locale.ENGLISH into the application resources' configuration and pushes it with
     * updateConfiguration; the two API 17+ branches set the locale identically and differ only in
     * their log line.
     */
    public static void en(View view) {
        Resources resources = applicationContext.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(Locale.ENGLISH);
                LogUtil.e("-------------------------------2222");
            } else {
                configuration.setLocale(Locale.ENGLISH);
                LogUtil.e("-------------------------------1");
            }
            LogUtil.e("-------------------------------3");
        } else {
            configuration.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Same steps as en() with Locale.CHINESE, whose language is "zh" and whose country is empty.
     */
    public static void zn(View view) {
        Resources resources = applicationContext.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(Locale.CHINESE);
        } else {
            configuration.locale = Locale.CHINESE;

        }
        resources.updateConfiguration(configuration, displayMetrics);
    }


}
