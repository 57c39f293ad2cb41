/*
 * Downloads an APK, shows its progress in a status-bar notification and then offers to install it.
 * onStartCommand reads the app name, URL and updata_auto flag and prepares the notification
 * builder. With updata_auto set, it starts the download itself. Otherwise downAPK is called from
 * outside, and its callbacks rely on a Callback given through setCallback and on the binder made
 * in onBind. Progress goes out as a broadcast, as notification id 0, and in the non-automatic case
 * through the binder and the callback.
 */
package com.zalravan.wisdompig.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.UpDataDialogActivity;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.utils.AppUtils;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更新下载服务
 */
public class UpdateService extends Service {
    private String appName = null;
    private String appUrl;
    private NotificationManager updateNotificationManager = null;
    private Notification updateNotification = null;
    /**
     * Percentage shown in the notification: 0 to 100 while downloading, 100 on success, 0 on
     * error.
     */
    int mprogress = 0;
    private Intent updateIntent = null;
    private PendingIntent updatePendingIntent = null;
    Callback callback;
    private MyBinder myBinder;
    private Notification.Builder builder;
    /**
     * True starts the download from onStartCommand and skips the Callback and binder. False makes
     * the download callbacks use both, so setCallback and onBind must have happened before
     * downAPK.
     */
    private boolean updata_auto;

    /**
     * Thresholds for getSize: 1024, 1024*1024 and 1024*1024*1024 bytes.
     */
    private static final float SIZE_BT = 1024L;
    private static final float SIZE_KB = SIZE_BT * 1024L;
    private static final float SIZE_MB = SIZE_KB * 1024L;


    public class MyBinder extends Binder {
        private boolean download;
        int progress = 0;


        public void downloadProgress(long currentSize, long totalSize, float progress1, long networkSpeed) {
            // Stores a whole percent, truncated: a fraction of 0.456 becomes 45.
            progress = (int) (progress1 * 100);

        }

        public int getProgress() {
            return progress;
        }

        /**
         * Returns the last stored percentage, the same value getProgress gives.
         */
        public int onError() {
            return progress;
        }

        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        myBinder = new MyBinder();
        return myBinder;
    }

    // 创建通知到状态栏中

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The builder and updateNotificationManager used by the download callbacks are only set
        // here. downAPK therefore needs an earlier start with a non-null intent.
        if (intent != null) {
            appName = intent.getStringExtra("appname");
            appUrl = intent.getStringExtra("url");
            updata_auto = intent.getBooleanExtra("updata_auto", false);
            updateNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            updateIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // While downloading, a tap opens the app's launch activity. Request code 0 is shared
            // with the install intent set on success.
            updatePendingIntent = PendingIntent.getActivity(this, 0, updateIntent, 0);
            builder = new Notification.Builder(this)
                    .setContentTitle(getString(R.string.downloading) + "..." + appName)
                    .setContentText("0MB (0%)")
                    .setSmallIcon(R.mipmap.down_sm)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))//设置图标（大图标）
                    .setWhen(System.currentTimeMillis())//设置通知时间
                    .setOngoing(true)//设置为正在进行的通知
                    .setContentIntent(updatePendingIntent);//设置点击后的操作

            if (updata_auto)
                downAPK();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void downAPK() {
        OkGo.get(appUrl)
                .execute(new FileCallback(AppUtils.getEnCachePath(), "wisdompig.apk") {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        if (!updata_auto) {
                            callback.downloaded(true);
                            callback.downLaodedOver(true);
                        }
                        //打开更新对话框
                        Intent intent = new Intent(MyApplication.applicationContext, UpDataDialogActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //调用getUriForFile将File转换成content://uri
                            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            intent1.setDataAndType(FileProvider.getUriForFile(MyApplication.applicationContext
                                    , "com.zalravan.wisdompig.fileprovider", file), "application/vnd.android.package-archive");

                        } else {
                            intent1.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // Replaces the tap action so the finished notification opens the package
                        // installer. Auto-cancel removes it once tapped.
                        updatePendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent1, 0);
                        mprogress = 100;
                        builder.setContentTitle(getString(R.string.click_install))
                                .setContentText(getString(R.string.download_completion))
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setProgress(100, mprogress, false)
                                .setContentIntent(updatePendingIntent);
                        updateNotification = builder.build();
                        // Every state uses notification id 0, so each update replaces the one
                        // before.
                        updateNotificationManager.notify(0, updateNotification);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!updata_auto)
                            callback.downloaded(false);
                        mprogress = 0;
                        // Indeterminate progress shows a moving bar instead of a percentage. The
                        // notification is no longer ongoing, so the user can dismiss it.
                        builder.setContentTitle(appName + getString(R.string.download_failure))
                                .setContentText("")
                                .setProgress(0, mprogress, true)
                                .setOngoing(false)
                                .setAutoCancel(true);
                        updateNotification = builder.build();
                        updateNotificationManager.notify(0, updateNotification);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        Intent intent = new Intent();
                        // progress arrives as a fraction: 0.456 gives p = 45, which is broadcast,
                        // passed to the callback and shown.
                        int p = (int) (progress * 100);
                        intent.putExtra("progress", p);
                        intent.setAction("com.zalravan.wisdompig.UpdataService");
                        sendBroadcast(intent);
                        if (!updata_auto) {
                            // myBinder exists only after onBind, and callback only after
                            // setCallback.
                            myBinder.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                            callback.downloaded(true);
                            callback.onProgress(p);
                            callback.downLaodedOver(false);
                        }
                        mprogress = p;
                        builder.setContentTitle(getString(R.string.downloading) + "..." + appName)
                                .setOngoing(true)
                                .setAutoCancel(false)
                                .setProgress(100, mprogress, false)
                                .setContentText(UpdateService.getSize(currentSize) + " (" + p + "%)");
                        updateNotification = builder.build();
                        updateNotificationManager.notify(0, updateNotification);
                    }
                });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void downloaded(boolean download);

        void onProgress(int progress);

        void downLaodedOver(boolean over);
    }

    /**
     * Example: 1536 of 3072 bytes gives 1.5KB/3.0KB (50.0%).
     */
    public static String getMsgSpeed(long currentSize, long totalSize) {
        StringBuffer sb = new StringBuffer();
        sb.append(getSize(currentSize)).append("/").append(getSize(totalSize)).append(" ").
                append(getPercentSize(currentSize, totalSize));
        return sb.toString();
    }

    public static String getSize(long sizes) {
        // Each branch divides by the unit below its upper bound. It keeps one decimal by
        // multiplying by ten, applying Math.round and dividing by 10.0: 1536 gives 1.5KB and 512
        // gives 512.0B. Negative sizes and sizes of 1024 MB or more fall through to an empty
        // string.
        if (sizes >= 0 && sizes < SIZE_BT) {
            return Math.round(sizes * 10) / 10.0 + "B";
        } else {
            if (sizes >= SIZE_BT && sizes < SIZE_KB) {
                return Math.round((sizes / SIZE_BT) * 10) / 10.0 + "KB";
            } else {
                if (sizes >= SIZE_KB && sizes < SIZE_MB) {
                    return Math.round((sizes / SIZE_KB) * 10) / 10.0 + "MB";
                } else
                    return "";
            }
        }
    }

    public static String getPercentSize(long currentSize, long totalSize) {
        // A zero total gives (0.0%) instead of dividing by zero. Otherwise, for example, 1 of 3
        // gives (33.3%).
        return "(" + (totalSize == 0 ? "0.0" : new DecimalFormat("0.0").format((double) currentSize / (double) totalSize * 100)) + "%)";
    }
}
