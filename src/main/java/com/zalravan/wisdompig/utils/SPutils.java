/*
 * Reads and writes string, boolean and int values in one private SharedPreferences file named by
 * FILE_NAME. Every call looks the file up again through the given context. Each setter commits
 * synchronously, so a read right after a set sees the new value; the commit result is ignored.
 * Getters return defValue when the key is absent.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取（全部保存在同一个文件 "config" 中）
 */
public class SPutils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).commit();
    }
}
