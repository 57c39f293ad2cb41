/*
 * Gates a caller's action behind camera, location or storage access. Each public method runs the
 * given IPermissionCallBack.doYourTask once access is present or granted, and otherwise hands the
 * Activity to PermissionsUtil.gotoSetting. The location and storage requests check their
 * permission pair through PermissionsUtil and request it when either is missing. The camera
 * request first tries to open the hardware camera itself and only falls back to the permission
 * flow if that fails. The callback may run synchronously inside the call or later from the
 * permission listener, so callers should not rely on either timing.
 */
package com.zalravan.wisdompig.utils;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Build;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IPermissionCallBack;

public class SystwnPermissionUtils {
    /*
    * 请求相机权限
    * */
    public static void requestCemera(final Activity context, final IPermissionCallBack callBack) {
        //判断相机是否可以使用
        if (isCameraCanUse()) {
            // A successful probe open means the camera works right now, so no permission check is
            // made at all.
            callBack.doYourTask();
        } else if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 permissions are granted at install time and cannot be requested at
            // runtime, so a failed probe is answered with an error dialog whose button calls
            // PermissionsUtil.gotoSetting.
            DialogUtils.alertErrorDialog(context, context.getString(R.string.permission_application), context.getString(R.string.prompt_102),
                    context.getString(R.string.setting),new IDialogExitListenner() {
                        @Override
                        public void exit() {
                            PermissionsUtil.gotoSetting(context);
                        }
                    });
        } else {
            // On API 23 and up, with CAMERA already held, the task runs directly; otherwise the
            // permission is requested at runtime.
            if (PermissionsUtil.hasPermission(context, Manifest.permission.CAMERA)) {
                callBack.doYourTask();
            } else {
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        callBack.doYourTask();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        // A denial never runs the task; the user is routed to
                        // PermissionsUtil.gotoSetting instead.
                        PermissionsUtil.gotoSetting(context);
                    }
                }, Manifest.permission.CAMERA);
            }
        }
    }

    /*
    * 请求定位
    * */
    public static void requestLocation(final Activity context, final IPermissionCallBack callBack) {
        // Fine and coarse location are checked together, so if either is missing both are
        // requested in one call, and only the granted branch runs the task.
        if (PermissionsUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            callBack.doYourTask();
        } else {
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            callBack.doYourTask();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            PermissionsUtil.gotoSetting(context);
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * 判断相机是否可用
     */
    private static boolean isCameraCanUse() {
        // The probe opens the default camera and writes its own parameters back; any exception
        // marks it unusable. If Camera.open returns null because there is no back-facing camera,
        // getParameters throws and the result is also false.
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        // The camera is released whether or not the probe succeeded, so the real camera screen can
        // open it afterwards; mCamera is null here only when open threw or returned null.
        if (mCamera != null) {
            mCamera.release();
        }
        return isCanUse;
    }

    /*
   * 请求存储权限
   * */
    public static void requestReadWrite(final Activity context, final IPermissionCallBack callBack) {
        // Same flow as requestLocation, with write and read external storage requested as one
        // pair.
        if (PermissionsUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            callBack.doYourTask();
        } else {
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    callBack.doYourTask();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    PermissionsUtil.gotoSetting(context);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
    }
}
