package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 页面语言：按 SP 中 "LAUGAGE"（"0" 中文，"1" 英文）给 Activity 的 context 设置语言
 */
public class LanguageUtils {

    /**
     * 在 Activity.attachBaseContext 中调用，返回带有所选语言的 context；未选择语言时跟随系统
     */
    public static Context attachBaseContext(Context context) {
        String laugage = SPutils.getString(context, "LAUGAGE", "");
        Locale locale;
        if ("0".equals(laugage)) {
            locale = Locale.CHINESE;
        } else if ("1".equals(laugage)) {
            locale = Locale.ENGLISH;
        } else {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
