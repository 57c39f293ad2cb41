/*
 * Sends HTTP requests with OkGo and passes the response body, as a String, to an onResultListener.
 * useGet shows its loading dialog at once and uses OkGo's first-cache-then-request mode. postJson
 * and postHead append the url argument, with spaces removed, to one fixed server address. These
 * two show the dialog only if no reply has come after one second, using a Timer whose task
 * switches to the Activity's UI thread. postJson keeps its flag and timer per call, while postHead
 * uses the class-wide isLoad2 and timer2. All three methods show a toast instead of sending when
 * the network is unavailable.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.baseappliscation.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class HttpUtils {



    static boolean isLoad;
    /**
     * Shared by every postHead call. Each call overwrites both fields, and each call's onAfter
     * clears the flag and cancels whichever timer is stored at that moment.
     */
    static boolean isLoad2;

    static Timer timer;
    static Timer timer2;

    public static void useGet(final Context context, String url, final boolean loading, final HttpUtils.onResultListener listener) {
        // Availability is checked with the application context. The caller's context is used only
        // for the dialog and the toasts.
        if (NetUtils.isNetworkAvailable(MyApplication.applicationContext)) {
            if (loading){
                DialogUtils.showLoading(context, null);
            }
            OkGo.get(url)//
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String back, Call call, Response response) {
                            // The dialog is dismissed on success and on error. The listener gets
                            // the raw body only when it is not null.
                            DialogUtils.dismissLoading(null);
                            if (listener != null) {
                                listener.onResponse(back);
                                LogUtil.e("@string/back" + back);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On error no toast is shown and the listener is never called.
                            super.onError(call, response, e);
                            DialogUtils.dismissLoading(null);
                        }

                    });
        } else {
            Uiutils.showToast(context.getString(R.string.request_error_03));
        }
    }


    /**
     * Post 传输json封装好的数据
     *
     * @param isLoading 是否出现加载动画
     * @param params 请求参数，转换成json发送
     */
    public static void postJson(final Context context, String url, final boolean isLoading, Object params, final HttpUtils.onResultListener listener) {
        if (NetUtils.isNetworkAvailable(MyApplication.applicationContext)) {
            // A one-element array lets the anonymous callbacks change the flag, since captured
            // locals must be final.
            final boolean[] pending = {true};
            final Timer timer = new Timer();
            // After 1000 ms the task checks pending on the UI thread and shows the dialog only if
            // the request is still running, so quick replies never flash it. context must be an
            // Activity, or the cast throws ClassCastException.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pending[0]) {
                                if (isLoading) {
                                    DialogUtils.showLoading(context, null);
                                }
                            }
                        }
                    });
                }
            }, 1000);

            // 请求的参数转换成json  发送给服务器
            final String json = GsonUtil.gsonString(params);

            LogUtil.e("请求的url=>http://app-server.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api." + url);
            LogUtil.e("请求的params=>" + json);

            // Spaces are stripped only from the sent URL, not from the one logged above.
            OkGo.post("http://app-server.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api." + url.replace(" ", ""))
                    .upJson(json)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String result, Call call, Response response) {
                            DialogUtils.dismissLoading(null);
                            LogUtil.e("result=>" + result);
                            // A response not marked successful, or an exception thrown by the
                            // listener (for example a failed JSON mapping), ends in the generic
                            // error toast instead of reaching the caller.
                            if (response.isSuccessful()) {
                                if (listener != null) {
                                    try {
                                        listener.onResponse(result);
                                    }catch (Exception e){
                                        LogUtil.e(e.toString()+ "<---json解析失败，无法映射到指定对象--->");
                                        Uiutils.showToast(context.getString(R.string.request_error));
                                    }

                                }
                            } else
                                Uiutils.showToast(context.getString(R.string.request_error));
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                            // onAfter runs after success or error, so the flag is cleared and the
                            // timer cancelled either way. If the delayed task already showed the
                            // dialog, the dismiss calls in the callbacks remove it.
                            pending[0] = false;
                            timer.cancel();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            DialogUtils.dismissLoading(null);
                            LogUtil.e("onError");
                            // Transport or server failures show request_error_01, which is a
                            // different message from the request_error used for parse failures.
                            Uiutils.showToast(context.getString(R.string.request_error_01));
                        }
                    });
        } else{
            Uiutils.showToast(context.getString(R.string.request_error_03));
        }
    }



    /**
     * 上传 头像
     *
     * @param params
     * @param listener
     */
    public static void postHead(final Context context, String url, Map<String, String> params, Map<String, File> file, final HttpUtils.onResultListener listener) {

        if (NetUtils.isNetworkAvailable(MyApplication.applicationContext)) {
            isLoad2 = true;
            timer2 = new Timer();
            timer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoad2) {
                                DialogUtils.showLoading(context, null);
                            }
                        }
                    });
                }
            }, 1000);

            LogUtil.e("请求的url=>http://app-server.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api." + url);

            // Each form field is logged before the request is built.
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String paramskey = entry.getKey().toString();
                String paramsval = entry.getValue();
                LogUtil.e("请求的paramskey=>" + paramskey);
                LogUtil.e("请求的paramsval=>" + paramsval);

            }
            PostRequest params1 = OkGo.post("http://app-server.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api." + url.replace(" ", ""))
                    .params(params);

            //给上传的文件添加上传名称
            if (file != null && file.size() > 0) {
                // Each file is sent under its map key. The upload name is the key, then the
                // current milliseconds, then a fixed suffix, so repeated uploads of one key get
                // different names.
                for (Map.Entry<String, File> entry : file.entrySet()) {
                    String key = entry.getKey();
                    File v = entry.getValue();
                    params1.params(key, v, key + System.currentTimeMillis() + "avaters.jpg");
                }
            }

            params1.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    DialogUtils.dismissLoading(null);
                    LogUtil.e("result=>" + s);
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            try {
                                listener.onResponse(s);
                            }catch (Exception e){
                                LogUtil.e(e.toString()+ "<---json解析失败，无法映射到指定对象--->");
                                Uiutils.showToast(context.getString(R.string.request_error));
                            }

                        }
                    } else
                        Uiutils.showToast(context.getString(R.string.request_error));
                }

                @Override
                public void onAfter(String s, Exception e) {
                    super.onAfter(s, e);
                    // Clears the shared flag and cancels the shared timer when this upload ends,
                    // whatever the outcome.
                    timer2.cancel();
                    isLoad2 = false;
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    DialogUtils.dismissLoading(null);

                    LogUtil.e("onError");
                    Uiutils.showToast(context.getString(R.string.request_error_01));
                }
            });

        } else {
            Uiutils.showToast(context.getString(R.string.request_error_03));
        }

    }

    /**
     * Receives the response body. Any exception it throws inside the POST methods is caught and
     * turned into an error toast.
     */
    public interface onResultListener{
        void onResponse(String result);
    }



}
