/*
 * Debounces clicks across the whole app. isFastClick compares the uptime clock with one static
 * time that every caller shares. Rejected taps do not move that time, so taps at 0, 300 and 600 ms
 * are accepted, rejected and accepted.
 */
package com.zalravan.wisdompig.utils;

import android.os.SystemClock;

/**
 * 防止按钮重复点击
 */
public class ButtonUtils {

    // 两次点击的最小间隔（毫秒）
    private static final long MIN_CLICK_DELAY_TIME = 500;

    // 上一次被放行的点击时间；初始值保证第一次点击一定放行
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 是否是快速点击
     *
     * @return true 距离上一次放行的点击不足 500ms，本次点击应忽略；false 正常点击
     */
    public static synchronized boolean isFastClick() {
        long time = SystemClock.uptimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
