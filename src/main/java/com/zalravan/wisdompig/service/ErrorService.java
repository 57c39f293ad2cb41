/*
 * Uploads a stored crash log in the background and records in preferences whether the server
 * accepted it. onStartCommand reads uid and uniacid from the starting intent, then posts them with
 * the erro.txt file from the crash folder on a worker thread. The JSON reply's result.code sets
 * the isError flag, and the service stops itself once the request finishes.
 */
package com.zalravan.wisdompig.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.SPutils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no uid or uniacid to send, so the service stops at once and asks
        // not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String uid = intent.getStringExtra("uid");
        String uniacid = intent.getStringExtra("uniacid");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The folder is the external storage root plus sdcard/crash/, and the uploaded
                // file is that folder plus erro.txt.
                String path = Environment.getExternalStorageDirectory()+"/sdcard/crash/";
                OkGo.post("http://www.pigfarm.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.log.getLog")
                        .params("uid", uid)
                        .params("uniacid",uniacid)
                        .params("log", new File(path+"erro.txt"))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // Expects a body like {"result":{"code":1}}. Code 1 clears
                                    // isError and any other code sets it, so a rejected upload is
                                    // remembered. A body without these keys throws, leaving the
                                    // flag unchanged.
                                    JSONObject json=new JSONObject(s);
                                    JSONObject js2=json.getJSONObject("result");
                                    int result=js2.getInt("code");
                                    if (result==1){
                                        SPutils.setBoolean(ErrorService.this,"isError",false);
                                        stopSelf();
                                    }else {
                                        SPutils.setBoolean(ErrorService.this,"isError",true);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LogUtil.e("json="+s);
                            }

                            @Override
                            public void onAfter(String s, Exception e) {
                                super.onAfter(s, e);
                                stopSelf();
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                LogUtil.e("onError");
                            }
                        });
            }
        }).start();
        // The upload continues asynchronously, so this returns at once with the default start
        // mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
