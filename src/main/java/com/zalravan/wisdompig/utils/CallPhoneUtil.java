/*
 * Builds a tel: URI from the trimmed number and opens the dial screen with it. Any Context works,
 * because a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an
 * activity is started from outside an activity.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话
 */
public class CallPhoneUtil {

    /**
     * 打开系统拨号界面并填入号码（ACTION_DIAL 不需要 CALL_PHONE 权限，由用户确认拨出）
     *
     * @param phoneNum 电话号码，为空时不做任何操作
     */
    public static void callPhone(Context context, String phoneNum) {
        if (context == null || TextUtils.isEmpty(phoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
