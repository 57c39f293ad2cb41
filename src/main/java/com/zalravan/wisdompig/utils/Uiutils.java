/*
 * Helpers for toasts, screen and system bar sizes, px-to-sp conversion and soft-keyboard mode.
 * Screen sizes come from the context's display metrics. Bar heights come from system dimen
 * resources looked up by name in getSystemDimen. Whether a navigation bar exists is decided by
 * comparing the real display size with the usable size. showToast takes the application context
 * from MyApplication, so it needs no context from the caller.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalravan.wisdompig.baseappliscation.MyApplication;

/**
 * 界面相关工具：吐司、屏幕尺寸、状态栏/虚拟导航栏高度、单位换算、软键盘模式
 */
public class Uiutils {

    /**
     * 用 Application 的 context 弹出吐司，可在任意线程调用
     */
    public static void showToast(final String msg) {
        final Context context = MyApplication.applicationContext;
        // Nothing is shown before MyApplication has set its context, or for an empty message.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Off the main looper, the toast is posted to MyApplication.handler instead of being made
        // on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px，不含虚拟导航栏）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 是否有底部虚拟导航栏：屏幕真实高度大于应用可用高度时认为有
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Any shortfall in either dimension counts. A real height of 2340 px against 2200 usable
        // gives 140 > 0, so true; the width check covers a bar at the side in landscape.
        return realMetrics.heightPixels - metrics.heightPixels > 0
                || realMetrics.widthPixels - metrics.widthPixels > 0;
    }

    /**
     * 底部虚拟导航栏高度（px）
     */
    public static int getBottonBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    /**
     * px 转 sp
     */
    public static float px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale: 36 px at a scaledDensity of 3.0 gives 12
        // sp.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    /**
     * 进入页面时不自动弹出软键盘，弹出时页面上移而不是压缩布局
     */
    public static void setSoftInput(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    // 读取系统 dimen 资源，没有时返回 0
    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // The name is looked up in the android package, not in the app's own resources.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
