/*
 * Checks phone numbers and email addresses against fixed patterns. Both checks return false for
 * null or empty input and trim surrounding whitespace before matching, so " 13800000000 " passes
 * the phone check.
 */
package com.zalravan.wisdompig.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegExpUtils {

    // 手机号：1 开头的 11 位数字，第二位 3-9
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 邮箱
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 是否是手机号
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 是否是邮箱地址
     */
    public static boolean isEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }
}
