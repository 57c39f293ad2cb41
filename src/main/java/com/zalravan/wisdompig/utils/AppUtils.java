/*
 * Static helpers that read the app's own package data, vibrate, switch a window to full screen,
 * build a token from a stored time, and run the update flow. The update flow starts in
 * showUpDataDialg, whose update buttons call showDownProgress. That method starts and binds
 * UpdateService and drives a progress dialog from the service's callbacks. showProgress is a
 * separate in-app download through OkGo, and haveInstallAPK checks the file it writes:
 * wisdompig.apk under getEnCachePath. Several helpers read MyApplication.applicationContext, so
 * that static must be set before they run.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.service.UpdateService;
import com.zalravan.wisdompig.widget.MyTextView;
import com.zalravan.wisdompig.widget.ropeprogressview.RopeProgressBar;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

/**
 * App工具类
 * 版本号
 * 震动
 */

public class AppUtils {


    /**
     * 获取版本名
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Returns null when the package lookup fails, so callers must handle a null name.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取versionCode
     */
    public static int getVersionCode(Context context) {
        // -1 is what comes back when the package lookup fails.
        int versionCode = -1;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 震动
     */
    public static void startVibrator() {
        Vibrator vibrator = (Vibrator) MyApplication.applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
        // In this pattern form the first value is a delay and the second the buzz length, so it
        // waits 50 ms, then vibrates 50 ms; -1 means no repeat.
        long[] pattern = {50, 50};
        vibrator.vibrate(pattern, -1);
    }

    /**
     * 判断是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Collects every installed package name and checks membership, so only an exact name match
        // gives true; a null list from the system gives false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        //判断是否存在指定包名的软件
        return pName.contains(packageName);
    }

    /**
     * 全屏
     */
    public static void fullScreen(Activity activity) {
        // Only this activity's window gets the fullscreen flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void startActivity(Context context, Intent intent,
                                     Pair<View, String>... sharedElements) {
        // The context is cast to Activity because scene transitions need one, so any other Context
        // throws ClassCastException. Each pair links a view on this screen to a transition name in
        // the target.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, sharedElements);
        ActivityCompat.startActivity(context, intent, options.toBundle());
    }


    /**
     * 显示升级提示
     *
     * @param activity
     * @param updateLevel
     * @param title
     * @param downloadPath
     */


    public static void showUpDataDialg(final Activity activity, final String updateLevel, String title,
                                       String code, final String downloadPath, final IDialogOnClick click) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        builder.setView(view);

        LinearLayout llTwo = view.findViewById(R.id.ll_two);
        LinearLayout llOne = view.findViewById(R.id.ll_one);

        final TextView tvDialog;
        final TextView tvDialogLeft;
        tvDialogLeft = view.findViewById(R.id.tv_dialog_left);
        tvDialog = view.findViewById(R.id.tv_dialog);
        tvDialogLeft.setText(activity.getString(R.string.update_now));
        tvDialog.setText(activity.getString(R.string.update_now));


        TextView tvDialogRight3 = view.findViewById(R.id.tv_dialog_right);
        tvDialogRight3.setText(activity.getString(R.string.update_renew));

        ImageView ivDialog = view.findViewById(R.id.iv_dialog);
        MyTextView tvDialogContent = view.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_code = view.findViewById(R.id.tv_dialog_code);
        // The version line joins the resource text, the code and a second resource text with no
        // spacing added.
        tv_dialog_code.setText(activity.getString(R.string.new_ersion) + code + activity.getString(R.string.arrives));
        tvDialogContent.setText(title);

        // Only the exact string "common" counts as an optional update. Any other value, null
        // included, is treated as forced and shows the llOne row instead of llTwo.
        if ("common".equals(updateLevel)) {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        } else {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        }
        ivDialog.setBackgroundResource(R.mipmap.vison);

        final AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back never cancels the dialog. In the optional case the next lines still let a touch
        // outside close it, which skips both click callbacks.
        alertDialog.setCancelable(false);
        if ("common".equals(updateLevel)) {
            alertDialog.setCanceledOnTouchOutside(true);
        } else {
            alertDialog.setCanceledOnTouchOutside(false);
        }

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Integer math on screen pixels: on a 1080 by 1920 screen the width is 1080 / 5 * 4 = 864
        // and the height 1920 / 3 = 640.
        attributes.height = Uiutils.getScreenHeight(activity) / 3;
        attributes.width = Uiutils.getScreenWidth(activity) / 5 * 4;
        window.setAttributes(attributes);
        alertDialog.show();

        // Both update buttons act alike: clear LOADRESED, open the background download dialog,
        // close this dialog, then call sure. The download dialog appears before this one is
        // dismissed.
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPutils.setBoolean(activity, "LOADRESED", false);
                showDownProgress(activity, downloadPath);
                alertDialog.dismiss();
                click.sure();
            }
        });
        tvDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPutils.setBoolean(activity, "LOADRESED", false);
                showDownProgress(activity, downloadPath);
                alertDialog.dismiss();
                click.sure();
            }
        });

        tvDialogRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced update the process ends here, so cancel and dismiss below are never
                // reached. For an optional one the "update" flag is cleared first.
                if (!"common".equals(updateLevel)) {
                    System.exit(0);
                } else {
                    SPutils.setBoolean(activity, "update", false);
                }
                click.cancel();
                alertDialog.dismiss();
            }
        });


        // Only forced updates consume the back key. Returning true stops the event, while false
        // leaves other keys to normal handling.
        if (!"common".equals(updateLevel)) {
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 不处理 返回键
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * 下载
     *
     * @param activity
     * @param downloadPath
     */
    public static void showProgress(final Activity activity, String downloadPath) {
        // 进度条对话框
        final ProgressDialog dialog = new ProgressDialog(activity);
        // The horizontal bar uses the default maximum of 100, which matches the percent set in
        // downloadProgress.
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(activity.getString(R.string.downloading));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The download is written as wisdompig.apk under getEnCachePath, the same file
        // haveInstallAPK checks.
        OkGo.get(downloadPath)
                .execute(new FileCallback(getEnCachePath(), "wisdompig.apk") {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From API 24 a file URI handed to another app throws
                        // FileUriExposedException. A FileProvider content URI with read permission
                        // granted is used instead, and its authority must match the declared
                        // provider.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(activity, "com.zalravan.wisdompig.fileprovider", file);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            // Below API 24 the raw file URI is passed with the new-task flag.
                            // setFlags replaces rather than adds, so each branch keeps just its
                            // one flag.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        activity.startActivityForResult(intent, 0);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The progress dialog closes first, then two toasts show a generic failure
                        // text followed by the exception text.
                        super.onError(call, response, e);
                        dialog.dismiss();
                        Uiutils.showToast(activity.getString(R.string.download_failure));
                        Uiutils.showToast(e.toString());
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize,
                                                 float progress, long networkSpeed) {
                        LogUtil.e("totalSize=" + totalSize);
                        LogUtil.e("progress=" + progress);
                        // The progress fraction is scaled to percent and truncated, so 0.456
                        // becomes 45.
                        dialog.setProgress((int) (progress * 100));
                    }

                });

    }

    /**
     * 后台升级
     *
     * @param activity
     * @param downloadPath
     */
    public static void showDownProgress(final Activity activity, String downloadPath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyActivityDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.down_progress_dialog, null);
        final RopeProgressBar progressBar = view.findViewById(R.id.progress_bar);
        final TextView tvNext = view.findViewById(R.id.tv_next);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvNextDesc = view.findViewById(R.id.tv_next_desc);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // One intent both starts and binds the service and carries the download URL and app name
        // as extras. Starting it first keeps it running after the unbind that follows dismissal.
        final Intent intent = new Intent(activity, UpdateService.class);
        intent.putExtra("url", downloadPath);
        intent.putExtra("appname", activity.getResources().getString(R.string.app_name));
        activity.startService(intent);
        final ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Assumes the binder is UpdateService.MyBinder; any other binder throws
                // ClassCastException. The callback is registered before downAPK is called, so it
                // is in place when the download begins.
                UpdateService downloadService = ((UpdateService.MyBinder) service).getService();
                downloadService.setCallback(new UpdateService.Callback() {
                    @Override
                    public void onProgress(int progress) {
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void downloaded(boolean isLoader) {
                        // True switches the dialog to its background text and shows the extra
                        // description. False shows the failure title in red and turns the next
                        // button into cancel.
                        progressBar.setDowning(isLoader);
                        if (isLoader) {
                            tvNext.setText(activity.getString(R.string.backstage_downloading));
                            tvNextDesc.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setText(activity.getString(R.string.download_failure));
                            tvTitle.setTextColor(activity.getResources().getColor(R.color.red));
                            tvNext.setText(activity.getString(R.string.dialog_cancel));
                            tvNextDesc.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void downLaodedOver(boolean over) {
                        // The dialog closes only when over is true.
                        if (over) {
                            if (activity != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
                downloadService.downAPK();

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // However the dialog closes, whether from the button, the finished download or elsewhere,
        // the listener unbinds the service.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                activity.unbindService(connection);
            }
        });


        // The next button only closes the dialog. The dismiss listener then unbinds, but the
        // started service is not stopped here.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * 功能：获取应用缓存路径
     * PS：不需要任何权限，切随应用被卸载而清空
     */
    public static String getEnCachePath() {
        String cachePath;
        // The external cache dir is null when shared storage is unavailable. The code then falls
        // back to the internal cache, then to the system data directory, so a path string is
        // always returned.
        File cacheFile = MyApplication.applicationContext.getExternalCacheDir();
        if (cacheFile == null) {
            File file = MyApplication.applicationContext.getCacheDir();
            if (file == null) {
                cachePath = Environment.getDataDirectory().getPath();
            } else {
                cachePath = file.getAbsolutePath();
            }
        } else {
            cachePath = cacheFile.getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 热更新文件路径
     *
     * @return
     */
    public static String getFilePath() {
        // The robust folder under internal files storage is created if absent, and its path is
        // returned either way.
        String base = MyApplication.applicationContext.getFilesDir().getPath();
        String robustPath = base + "/robust";
        File file = new File(robustPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return robustPath;
    }

    /**
     * 获取网络时间
     */
    public static long getWebsiteDatetime() {
        try {
            // The Date header of an HTTP response from this host serves as the network time.
            URL url = new URL("http://www.ntsc.ac.cn");//取得资源对象
            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // getDate gives milliseconds since the epoch, or 0 when the response has no Date
            // header; the Date round trip returns the same value.
            long ld = uc.getDate(); //取得网站日期时间
            Date date = new Date(ld); //转换为标准时间对象
            return date.getTime();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any connect or read failure falls back to the device clock.
        return System.currentTimeMillis();
    }

    public static String getToken(String allstr) {
        Random random = new Random();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        String.valueOf(str.charAt(random.nextInt(str.length())));

        // Three character positions in the hash that get replaced by random letters or digits;
        // which three depends on the weekday.
        int[] ranindex = {-1, -1, -1};
        String s = "";
        // The stored WEB_TIME string, or the current time when absent, must parse as a long, or
        // Long.valueOf throws.
        long currTime = Long.valueOf(SPutils.getString(MyApplication.applicationContext, "WEB_TIME", String.valueOf(System.currentTimeMillis())));
        // 星期按中文格式输出（如“周二”），以便按“周”拆分
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddE", Locale.CHINA);
        // With Locale.CHINA the E field prints the weekday as 周 plus one character. Splitting on 周
        // yields the yyyyMMdd digits and that character, and week holds the digits.
        s = simpleDateFormat.format(new Date(currTime));
        String[] htgj1 = s.split("周");
        String week = htgj1[0];

        // Days whose character is in 二四六 use positions 2, 4 and 16; every other day, including 日,
        // uses 3, 6 and 18. Both sets need a hash string of at least 19 characters.
        if ("二四六".contains(htgj1[1])) {
            ranindex[0] = 2;
            ranindex[1] = 4;
            ranindex[2] = 16;
        } else {
            ranindex[0] = 3;
            ranindex[1] = 6;
            ranindex[2] = 18;
        }
        // Appends allstr to the date digits before hashing, or the fixed string when allstr is
        // null.
        if (allstr != null) {
            week += allstr;
        } else {
            week += "YOUR_TOKEN_SALT";
        }
        char[] md5 = MD5Utils.getMd5(week).toCharArray();


        // Each pass overwrites the same three positions, so the result is the hash with those
        // positions holding the last random picks and every other character unchanged.
        for (int i = 0; i < md5.length; i++) {
            String s1 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            md5[ranindex[0]] = s1.charAt(random.nextInt(s1.length()));

            s1 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            md5[ranindex[1]] = s1.charAt(random.nextInt(s1.length()));

            s1 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            md5[ranindex[2]] = s1.charAt(random.nextInt(s1.length()));
        }
        return String.valueOf(md5);
    }

    /**
     * 检查缓存的安装包是否比当前版本新，并记录更新状态
     */
    public static void haveInstallAPK(Context context) {
        File filePath = new File(AppUtils.getEnCachePath(), "wisdompig.apk");
        if (filePath.exists()) {
            try {
                PackageManager packageManager = context.getPackageManager();
                // The installed version is read by a fixed package name rather than
                // context.getPackageName().
                PackageInfo info = packageManager.getPackageInfo("com.zalravan.wisdompig", 0);
                int versionCode = info.versionCode;// 版本号
                //获取要安装的版本号
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(AppUtils.getEnCachePath() + "/wisdompig.apk", PackageManager.GET_ACTIVITIES);
                int moveVersionCode = packageInfo != null ? packageInfo.versionCode : -1;
                // A cached archive with a higher version code sets app_updata_state to false; an
                // equal, older or unreadable one sets true. If the file is absent or an exception
                // is caught, the flag is left unchanged.
                if (moveVersionCode > versionCode) {
                    SPutils.setBoolean(context, "app_updata_state", false);
                } else {
                    SPutils.setBoolean(context, "app_updata_state", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
