/*
 * Fires scheduled reminders. A bound client uses the binder to set or cancel an AlarmManager alarm
 * that starts this service again. Each start carrying a TASK extra shows a toast, marks the
 * matching RemindBean row as alarmed, posts a notification and broadcasts an update. The fields
 * flag and type carry the notification id and icon from onStartCommand into upDataRemind and
 * showNotification, so those two must run after the extras are read. onCreate and onDestroy both
 * check whether the app's :sub process is running.
 */
package com.zalravan.wisdompig.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.WelcomeActivity;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.utils.Uiutils;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RemindService extends Service {
    private String task;
    private boolean isRunning;
    /**
     * Holds the NOTIFICATION_ID extra once a reminder arrives. It then serves as notification id,
     * PendingIntent request code and the RemindBean rid.
     */
    int flag = R.mipmap.event_48_1;
    /**
     * Read as a code from the TYPE extra, then replaced by the matching small-icon resource.
     */
    int type = 1;

    public class MyBinder extends Binder {

        /**
         * The request code id and the intent together identify the PendingIntent. RTC_WAKEUP fires
         * at wall-clock time dtart_trigger in milliseconds and can wake the device.
         * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same id.
         */
        public void setAlarm(Intent intent, int id, long dtart_trigger) {
            PendingIntent pi = PendingIntent.getService(getApplicationContext(), id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //得到闹钟Manager
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, dtart_trigger, pi);
        }

        public void stopRemind(int id) {
            // 闹钟以id为请求码设置，同样的请求码和Intent得到同一个PendingIntent
            Intent intent = new Intent(getApplicationContext(), RemindService.class);
            intent.setAction("ELITOR_CLOCK");
            PendingIntent pi = PendingIntent.getService(getApplicationContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //通过闹钟Manager 取消提醒
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.cancel(pi);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        helpBrother();//保护兄弟
    }

    //每次启动服务时都会走这里,开启通知
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            task = intent.getStringExtra("TASK");//获取要提醒的事项
        }
        // A start without a TASK extra, such as one with a null intent, only reaches the default
        // return.
        if (intent != null && task != null) {
            // A missing NOTIFICATION_ID gives -1, which is then used as notification id and as the
            // rid matched in upDataRemind.
            flag = intent.getIntExtra("NOTIFICATION_ID", -1);
            type = intent.getIntExtra("TYPE", 1);
            // Example: TYPE 2 becomes R.mipmap.event_48_2. A missing TYPE counts as 1.
            if (type == 1) {
                type = R.mipmap.event_48_1;
            } else if (type == 2) {
                type = R.mipmap.event_48_2;
            } else if (type == 3) {
                type = R.mipmap.event_48_3;
            }
            Uiutils.showToast(task);//弹出提示
            // Runs before the broadcast, so receivers reading RemindBean rows already see alarmed
            // set.
            upDataRemind();
            showNotification(task);//显示通知
            //发送提醒更新广播
            Intent intent1 = new Intent();
            intent1.setAction("com.zalravan.wisdompig.updata.remind");
            sendBroadcast(intent1);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //显示通知
    private void showNotification(String message) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("flag", flag);
        // Using flag as request code keeps a separate PendingIntent per reminder. Tapping a
        // notification therefore opens WelcomeActivity with that reminder's own flag extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(this).
                setSmallIcon(type).
                setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))//设置图标（大图标）
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)//点击后自动取消通知
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)//设置点击后的操作
                .setNumber(1)//显示数量
                .build();

        //通过Notification Manager 显示通知
        manager.notify(flag, notification);
    }

    private void upDataRemind() {
        ContentValues values = new ContentValues();
        values.put("alarmed", 1);
        // Sets alarmed to 1 on every RemindBean whose rid equals flag, which is passed as a string
        // for the ? placeholder.
        DataSupport.updateAll(RemindBean.class, values, "rid = ?", flag + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helpBrother();
    }

    //检查 :sub 进程是否在运行
    private void helpBrother() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // 遍历系统运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // isRunning is reset at each step and the loop breaks on a match. It therefore ends true
        // only if some process is named the package plus :sub. With an empty list the field keeps
        // its earlier value.
        for (int i = 0; i < appProcesses.size(); i++) {
            isRunning = false;
            if (appProcesses.get(i).processName.equals(getPackageName()
                    + ":sub")) {
                isRunning = true;
                break;
            }
        }
        if (isRunning) {
        }
    }
}
