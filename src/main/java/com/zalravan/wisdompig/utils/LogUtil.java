package com.zalravan.wisdompig.utils;

import android.util.Log;

/**
 * 日志工具，按级别控制输出
 */
public class LogUtil {

    private static final String TAG = "WisdomPig";

    /**
     * 日志级别：DEBUG_LEVEL 全部输出；RELEASE_LEVEL 只输出 e（错误）日志
     */
    public enum LogLevel {
        DEBUG_LEVEL,
        RELEASE_LEVEL
    }

    private static LogLevel logLevel = LogLevel.DEBUG_LEVEL;

    public static void setLogLevel(LogLevel level) {
        if (level != null) {
            logLevel = level;
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (logLevel == LogLevel.DEBUG_LEVEL) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
