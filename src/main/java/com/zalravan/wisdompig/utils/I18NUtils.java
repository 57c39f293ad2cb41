package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zalravan.wisdompig.activity.common.MainActivity;

import java.util.Locale;

/**
 * 多语言切换。
 * 语言类型（MySetActivity 传入）：1 英文，2 中文；保存到 SP 的 "LAUGAGE"：英文 "1"，中文 "0"
 */
public class I18NUtils {

    private static final int LANGUAGE_ENGLISH = 1;
    private static final int LANGUAGE_CHINESE = 2;

    /**
     * 启动时按已保存的 "LAUGAGE" 设置语言；还没有保存时跟随系统，不做修改
     */
    public static void setLocale(Context context) {
        String laugage = SPutils.getString(context, "LAUGAGE", "");
        if ("0".equals(laugage)) {
            setLocale(context, LANGUAGE_CHINESE);
        } else if ("1".equals(laugage)) {
            setLocale(context, LANGUAGE_ENGLISH);
        }
    }

    /**
     * 把语言应用到 context（及 Application）的资源上
     */
    public static void setLocale(Context context, int language) {
        Locale locale = getLocale(language);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext.getResources() != context.getResources()) {
            updateResources(appContext.getResources(), locale);
        }
    }

    /**
     * 当前 context 的语言是否就是所选语言
     */
    public static boolean isSameLanguage(Context context, int language) {
        Locale current = context.getResources().getConfiguration().locale;
        return current != null && current.getLanguage().equals(getLocale(language).getLanguage());
    }

    /**
     * 保存所选语言
     */
    public static void putLanguageType(Context context, int language) {
        SPutils.setString(context, "LAUGAGE", language == LANGUAGE_ENGLISH ? "1" : "0");
    }

    /**
     * 切换语言后重新打开首页，清掉旧的页面
     */
    public static void toRestartMainActvity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static Locale getLocale(int language) {
        if (language == LANGUAGE_ENGLISH) {
            return Locale.ENGLISH;
        }
        return Locale.CHINESE;
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
