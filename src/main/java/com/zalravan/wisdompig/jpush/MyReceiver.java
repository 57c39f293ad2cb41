/*
 * Handles broadcasts from the JPush SDK by matching the intent action against a fixed set of JPush
 * action strings. Most actions are only logged. When a notification is received, its extra JSON is
 * rebroadcast under the action "message_num". When a notification is opened, WelcomeActivity
 * starts with the original extras. Any exception thrown during handling is caught and dropped, so
 * a malformed intent ends handling silently.
 */
package com.zalravan.wisdompig.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalravan.wisdompig.activity.common.WelcomeActivity;
import com.zalravan.wisdompig.utils.LogUtil;

public class MyReceiver extends BroadcastReceiver {

    private String result;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // getExtras can return null; any dereference of bundle below then throws, and the
            // catch swallows it.
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the ID key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String json = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.e(json + "-//------" + bundle.getString("cn.jpush.android.ALERT"));
                // Forwards the extra JSON string, which may be null, to in-app receivers as a
                // broadcast.
                processCustomMessage(context, json);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户点击打开了通知");
                //启动到弹出界面
                Intent i = new Intent(context, WelcomeActivity.class);
                //主要是将本次调用中的extra中附带的数据通过putExtras工具传递。
                i.putExtras(bundle);
                // NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP
                // drops activities stacked above an existing WelcomeActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the connection extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.e("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the string in extra "message" under action "message_num"; every receiver registered
     * for that action gets it.
     */
    private void processCustomMessage(Context context, String string) {
        Intent intent = new Intent();
        intent.setAction("message_num");
        intent.putExtra("message", string);
        context.sendBroadcast(intent);
    }

}
